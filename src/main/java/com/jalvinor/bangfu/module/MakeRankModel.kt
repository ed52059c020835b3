/*
 * Contract for a money ranking: getMakeMoneyRank takes an Int type, and setMoneyRank receives a
 * non-null list of MoneyRankResp.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.MoneyRankResp

interface MakeRankModel {

    interface View : BaseView<Presenter> {

        fun setMoneyRank(data: List<MoneyRankResp>)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {

        fun getMakeMoneyRank(type: Int)
    }
}
