/*
 * Loads three ranking data sets: a past week's list selected by week number, the current top list,
 * and a single ranking-info object. Each request is subscribed on io and observed on the main
 * thread. On a network failure each resets its view slot, to null for the week list and the info
 * object and to an empty list for the top list. On a non-200 response the same reset happens only
 * when the server message is non-empty.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.CBRankResp
import com.jalvinor.bangfu.entity.resp.CBSortResp
import com.jalvinor.bangfu.entity.resp.CbLastResp
import com.jalvinor.bangfu.module.CBRankModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the ranking screens: the previous week's ranking, this week's top list and the
 * ranking list info. Every request shows a dialog and dismisses it in both callbacks.
 */
class CBRankPresenter(private val context: Context, private val view: CBRankModel.View) :CBRankModel.Presenter{

    /**
     * Registers with the view during construction, so the view can reach the presenter as soon as
     * it is created.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * 获取上一期排行
     */
    override fun selectByWeekNum(weekNum: Int) {
        view.showDialog()
        // weekNum is captured by the callbacks and handed back on every path that calls
        // setLastDataList. This lets the view tell which week the result or the null belongs to.
        RetrofitHttp.getInstance().initRetrofit().selectByWeekNum(weekNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<List<CbLastResp>>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    view.setLastDataList(null, weekNum)
                    LogUtil.d("冲榜上一期失败：" + e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<List<CbLastResp>>) {
                    view.dismissDialog()
                    LogUtil.d("冲榜上一期成功："+regEntry.data)
                    if (200 == regEntry.code){
                        view.setLastDataList(regEntry.data,weekNum)
                    }else{
                        // If the code is not 200 and the message is empty, setLastDataList is not
                        // called at all. The view keeps its previous list, although the dialog is
                        // still dismissed.
                        if (regEntry.msg.isNotEmpty()){
                            view.setLastDataList(null,weekNum)
                            ToastUtil.showMsg(context,regEntry.msg)
                        }
                    }
                }

            })
    }

    /**
     * Requests the current week's top list.
     */
    override fun indexRankTop() {
        view.showDialog()
        val retrofit = RetrofitHttp.getInstance().initRetrofit()
        retrofit.indexRankBenZhouTopTen()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<List<CBRankResp>>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    // An empty list, not null, is passed here, so the view's top-list slot
                    // receives an empty list on failure.
                    view.setCBRankData(emptyList())
                    LogUtil.d("冲榜排行失败：" + e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<List<CBRankResp>>) {
                    view.dismissDialog()
                    LogUtil.d("冲榜排行成功："+regEntry.data)
                    if (200 == regEntry.code){
                        view.setCBRankData(regEntry.data)
                    }else{
                        // As with the previous week, a non-200 response with an empty message
                        // leaves the top list unchanged rather than clearing it.
                        if (regEntry.msg.isNotEmpty()){
                            view.setCBRankData(emptyList())
                            ToastUtil.showMsg(context,regEntry.msg)
                        }
                    }
                }

            })
    }

    /**
     * Requests the ranking info as one CBSortResp object instead of a list, so failures clear it
     * with null rather than an empty list.
     */
    override fun chongbangxinxi() {
        view.showDialog()
        val retrofit = RetrofitHttp.getInstance().initRetrofit()
        retrofit.chongbangxinxi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<CBSortResp>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    view.setCBRespList(null)
                    LogUtil.d("冲榜列表排行失败：" + e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<CBSortResp>) {
                    view.dismissDialog()
                    LogUtil.d("冲榜列表排行成功："+regEntry.data)
                    if (200 == regEntry.code){
                        view.setCBRespList(regEntry.data)
                    }else{
                        // Non-200 with an empty message neither clears the info nor toasts.
                        if (regEntry.msg.isNotEmpty()){
                            view.setCBRespList(null)
                            ToastUtil.showMsg(context,regEntry.msg)
                        }
                    }
                }

            })
    }
}
