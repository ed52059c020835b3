/*
 * Pairs a View for coin lists and user info with a Presenter that fetches lists, exchanges coins
 * and loads the user.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp

interface CoinSyModel {

    interface View : BaseView<Presenter> {

        /**
         * type comes back with the data, so the View can tell which list a getCoinsList(type, ...)
         * call returned.
         */
        fun setCoinsList(data: CoinsExchangeResp, type: Int)

        fun showDialog()

        fun dismissDialog()

        fun setUserInfo(info: UserInfoResp?)
    }

    interface Presenter {

        /**
         * type picks the list that is fetched; isDialog shows the loading dialog.
         */
        fun getCoinsList(type: Int, page: Int, pageSize: Int, isDialog: Boolean)

        fun exchangeCoins(coins: Int)

        fun getUserInfo()
    }
}
