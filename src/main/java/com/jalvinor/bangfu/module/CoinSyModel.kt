package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp

/**
 * Coin exchange screen contract.
 */
interface CoinSyModel {

    interface View : BaseView<Presenter> {

        /**
         * type tells the view which list the page belongs to.
         */
        fun setCoinsList(data: CoinsExchangeResp, type: Int)

        fun showDialog()

        fun dismissDialog()

        fun setUserInfo(info: UserInfoResp?)
    }

    interface Presenter {

        /**
         * isOutcome picks which side of the coin history is fetched.
         */
        fun getCoinsList(page: Int, pageSize: Int, isShow: Int, isOutcome: Boolean)

        fun exchangeCoins(id: Int)

        fun getUserInfo()
    }
}
