/*
 * Contract for settings: getUserInfo and bindingWechat are the requests, and the View gets user
 * info, which may be null, and a dialog message.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.UserInfoResp

interface SettingModel {

    interface View : BaseView<Presenter> {

        fun showDialog(msg: String)

        fun dismissDialog()

        fun setUserInfo(info: UserInfoResp?)
    }

    interface Presenter {

        fun getUserInfo()

        fun bindingWechat(code: String)
    }
}
