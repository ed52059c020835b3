/*
 * Contract with a single request, getFriendVisitInfo, which takes no arguments; the View receives
 * a non-null list of VisitDetailResp in setFriendInfo.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.VisitDetailResp

interface RewardDetailModel {

    interface View : BaseView<Presenter> {

        fun showDialog()

        fun dismissDialog()

        fun setFriendInfo(list: List<VisitDetailResp>)
    }

    interface Presenter {
        fun getFriendVisitInfo()
    }
}
