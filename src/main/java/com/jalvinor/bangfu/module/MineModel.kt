package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.NewVersion
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp

/**
 * Profile screen contract: user info, version check, invite code binding and index info.
 */
interface MineModel {

    interface View : BaseView<Presenter> {

        fun setUserInfo(info: UserInfoResp?)

        /**
         * isShow is passed through from getNewVersion so the view can decide whether to show the
         * result.
         */
        fun setNewVersion(version: NewVersion, isShow: Boolean)

        fun setVisitCodeSuc(msg: String)

        fun setUserIndexInfo(info: UserIndexInfoResp)

        fun dismissDialog()

        fun showDialog(msg: String)

        /**
         * Callback results arrive as a code and a message.
         */
        fun callBackSuc(code: Int, msg: String)
    }

    interface Presenter {

        fun getUserInfo()

        /**
         * isRefresh and isShow are separate flags, one for reloading and one for showing the
         * result.
         */
        fun getNewVersion(isRefresh: Boolean, isShow: Boolean)

        fun bindingVisitCode(code: String)

        fun getIndexInfo(isRefresh: Boolean)

        fun haixingCallBack(type: Int, money: Int)
    }
}
