package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.SIgnInfoResp

/**
 * Sign-in contract.
 */
interface SignModel {

    interface View : BaseView<Presenter> {

        fun showDialog()

        fun dismissDialog()

        fun signSuc()

        fun setSignInfo(data: SIgnInfoResp)

        fun callBackSuc(code: Int, msg: String)
    }

    interface Presenter {

        fun signInfo()

        fun signUp()

        /**
         * Sends the reward type and the sign value to the callback.
         */
        fun haixingCallBack(type: Int, isSign: Int)
    }
}
