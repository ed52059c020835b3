/*
 * Contract for paged withdrawal records: withdrawRecord takes pageNum, pageSize and an isShow
 * flag, and setWithdrawRecord takes a non-null list.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.WithDrawRecordResp

interface WithDrawRecordModel {

    interface View : BaseView<Presenter> {

        fun setWithdrawRecord(data: List<WithDrawRecordResp>)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {
        fun withdrawRecord(pageNum: Int, pageSize: Int, isShow: Boolean)
    }
}
