/*
 * Pairs a View for reward and visit data with a Presenter making three requests, of which
 * getVisitProfit alone takes arguments.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.MyRewardResp
import com.jalvinor.bangfu.entity.resp.VisitInfoResp

interface RewardModel {

    interface View : BaseView<Presenter> {

        fun setMyReward(list: List<MyRewardResp>)

        fun showDialog()

        fun dismissDialog()

        fun setVisitInfo(info: VisitInfoResp)

        /**
         * Takes the nested TalentVisitListBean entries of VisitInfoResp rather than a whole
         * VisitInfoResp.
         */
        fun setDarenBangData(data: List<VisitInfoResp.TalentVisitListBean>)
    }

    interface Presenter {

        fun getVisitProfit(wageType: String, isShow: Boolean)

        fun getVisitInfo()

        fun getDarenBang()
    }
}
