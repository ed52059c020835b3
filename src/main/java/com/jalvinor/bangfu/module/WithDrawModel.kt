/*
 * Contract for withdrawal: the Presenter loads the user, lists withdrawal plans and applies for
 * one, and the View takes user info and the plan list.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.UserInfoResp
import com.jalvinor.bangfu.entity.resp.WithDrawResp

interface WithDrawModel {

    interface View : BaseView<Presenter> {

        fun setUserInfo(info: UserInfoResp?)

        /**
         * The plans received here are the ones whose id is passed to shenqingtixian.
         */
        fun setWithDrawTC(data: List<WithDrawResp>)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {

        fun getUserInfo()

        fun tixiantaocan()

        /**
         * id is the withdrawal plan's; payType picks the account type.
         */
        fun shenqingtixian(id: Int, payAccount: String, payType: Int, accountName: String)
    }
}
