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
         * isFirst tells the view whether this is the account's first login.
         */
        fun loginSuc(isFirst: Boolean)
    }

    interface Presenter {

        fun getPhoneCode(mobile: String)

        fun userLogin(phone: String, code: String)

        fun userPwdLogin(mobile: String, pwd: String)

        /**
         * WeChat login passes the union id together with the display name and avatar.
         */
        fun userWxLogin(unionid: String, wechatName: String, headImg: String)
    }
}
