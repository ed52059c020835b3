/*
 * Pairs a View that takes user info (which may be null), banner data and callback results with a
 * Presenter that requests user info, banners, a coin list and a callback.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.BannerResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp

interface ClickMeModel {

    interface View : BaseView<Presenter> {

        fun setUserInfo(info: UserInfoResp?)

        fun setBannerData(data: List<BannerResp>)

        fun showDialog()

        fun dismissDialog()

        /**
         * Receives a code and a message, unlike the type and isSign that haixingCallBack takes.
         */
        fun callBackSuc(code: Int, msg: String)
    }

    interface Presenter {

        fun getUserInfo(isDialog: Boolean)

        fun getBanner()

        /**
         * type picks the list that is fetched, as in CoinSyModel.
         */
        fun getCoinsList(type: Int, pageNum: Int, pageSize: Int)

        /**
         * Both arguments are Ints, the same signature as haixingCallBack in MineModel, SignModel
         * and WalkModel.
         */
        fun haixingCallBack(type: Int, isSign: Int)
    }
}
