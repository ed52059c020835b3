/*
 * Contract for the rank screens: the Presenter makes three requests with no data but a week
 * number, and the View's setters take rank data, of which setCBRespList and setLastDataList accept
 * null.
 */
package com.jalvinor.bangfu.module

import com.jalvinor.bangfu.base.BaseView
import com.jalvinor.bangfu.entity.resp.CBRankResp
import com.jalvinor.bangfu.entity.resp.CBSortResp
import com.jalvinor.bangfu.entity.resp.CbLastResp

interface CBRankModel {

    interface View : BaseView<Presenter> {

        fun setCBRespList(data: CBSortResp?)

        /**
         * currentWeekNum is passed next to the list, so the View still gets the week number when
         * data is null.
         */
        fun setLastDataList(data: List<CbLastResp>?, currentWeekNum: Int)

        fun setCBRankData(list: List<CBRankResp>)

        fun showDialog()

        fun dismissDialog()
    }

    interface Presenter {

        fun chongbangxinxi()

        fun indexRankTop()

        fun selectByWeekNum(num: Int)
    }
}
