/*
 * Contract for a scratch-card list: both requests take no arguments, and the View receives a coin
 * amount as a String and a ScratchListResp.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.ScratchListResp

interface ScratchListModel {

    interface View : BaseView<Presenter> {

        fun setMaxCoin(coin: String)

        fun showDialog()

        fun dismissDialog()

        fun setGuaInfo(info: ScratchListResp)
    }

    interface Presenter {

        fun getGuagualeMaxCoin()

        fun getMemberGuaInfo()
    }
}
