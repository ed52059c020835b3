/*
 * Contract for binding a phone: getPhoneCode and bindingPhone are the requests, and codeSuc and
 * bindingSuc are the View's matching success callbacks.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView

interface BindingPhoneModel {

    interface View : BaseView<Presenter> {

        fun showDialog(msg: String)

        fun dismissDialog()

        fun bindingSuc(phone: String)

        fun codeSuc()
    }

    interface Presenter {

        fun getPhoneCode(phone: String)

        fun bindingPhone(code: String, phone: String)
    }
}
