/*
 * Contract for changing a password: getPhoneCode asks for a code, codeSuc reports it, and
 * modifyPwd takes that code with the new password.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView

interface ModifyPwdModel {

    interface View : BaseView<Presenter> {

        fun dismissDialog()

        fun showDialog(msg: String)

        fun codeSuc()

        fun modifySuc()
    }

    interface Presenter {

        fun getPhoneCode(mobile: String)

        fun modifyPwd(code: String, pwd: String)
    }
}
