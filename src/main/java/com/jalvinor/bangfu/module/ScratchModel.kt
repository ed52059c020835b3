/*
 * Contract in which setCyuData hands the View a list of strings, coinDuihuan takes an Int
 * goldCoin, and setCoinSuc carries no data.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView

interface ScratchModel {

    interface View : BaseView<Presenter> {

        fun setCyuData(data: List<String>)

        fun setCoinSuc()

        fun dismissDialog()

        fun showDialog(msg: String)
    }

    interface Presenter {

        fun randomCyuStr()

        fun coinDuihuan(goldCoin: Int)
    }
}
