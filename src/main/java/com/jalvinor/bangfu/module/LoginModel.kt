package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView

/**
 * Login contract covering code, password and WeChat sign-in.
 */
interface LoginModel {

    interface View : BaseView<Presenter> {

        fun dismissDialog()

        fun showDialog(msg: String)

        fun codeSuc()

        /**
         * isBind tells the view whether the account has a bound phone: true goes on to the main
         * screen, false asks for a phone to bind.
         */
        fun loginSuc(isBind: Boolean)
    }

    interface Presenter {

        fun getPhoneCode(mobile: String)

        fun userLogin(phone: String, code: String)

        fun userPwdLogin(mobile: String, pwd: String)

        /**
         * WeChat login passes WeChat's code, and when a phone is bound with it, its SMS code and
         * the phone.
         */
        fun userWxLogin(code: String, smsCode: String, phone: String)
    }
}
