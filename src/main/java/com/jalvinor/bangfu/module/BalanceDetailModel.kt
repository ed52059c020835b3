/*
 * Pairs a View, bound to its Presenter type through BaseView, with a Presenter asking for paged
 * balance detail given page, pageSize and an isShow flag.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.BalanceDetailResp

interface BalanceDetailModel {

    interface View : BaseView<Presenter> {

        fun setBalanceDetailData(data: BalanceDetailResp)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {

        fun getBalanceDetail(page: Int, pageSize: Int, isShow: Boolean)
    }
}
