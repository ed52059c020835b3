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
         * isUser is getNewVersion's isClick, passed through so the view can decide whether to show
         * the result.
         */
        fun setNewVersion(version: NewVersion, isUser: Boolean)

        fun setVisitCodeSuc(code: String)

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
         * isDialog and isClick are separate flags, one for the loading dialog and one for showing
         * the result.
         */
        fun getNewVersion(isDialog: Boolean, isClick: Boolean)

        fun bindingVisitCode(code: String)

        fun getIndexInfo(isDialog: Boolean)

        fun haixingCallBack(type: Int, isSign: Int)
    }
}
