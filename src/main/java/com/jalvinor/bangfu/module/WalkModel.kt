/*
 * Pairs a View for visit info, a conversion rate given as a String and callback results with a
 * Presenter making four requests.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.VisitInfoResp

interface WalkModel {

    interface View : BaseView<Presenter> {

        fun setVisitInfo(info: VisitInfoResp)

        fun setConvertRate(rate: String)

        fun dismissDialog()

        fun showDialog()

        fun callBackSuc(code: Int, msg: String)
    }

    interface Presenter {

        fun getVisitInfo()

        fun getConvertRate()

        /**
         * goldCoin is an Int, as in ScratchModel's coinDuihuan.
         */
        fun walkGetCoin(goldCoin: Int)

        fun haixingCallBack(type: Int, isSign: Int)
    }
}
