/*
 * Loads one page of withdraw records and passes it to the view. The request runs on the IO
 * scheduler and the callbacks run on the main thread, so the view is touched only there. Each
 * callback ends in one setWithdrawRecord call.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.WithDrawRecordResp
import com.jalvinor.bangfu.module.WithDrawRecordModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for the withdraw record screen; it registers itself with the view on construction.
 */
class WithDrawRecordPresenter(private val context: Context, private val view: WithDrawRecordModel.View)
    : WithDrawRecordModel.Presenter {

    init {
        // Hands the view its presenter during construction, so the view can call withdrawRecord as
        // soon as the presenter exists.
        view.setPresenter(this)
    }

    override fun withdrawRecord(pageNum: Int, pageSize: Int, isShow: Boolean) {
        // Both callbacks capture isShow, so the dialog is dismissed only when it was shown here.
        if (isShow) {
            view.showDialog()
        }
        RetrofitHttp.getInstance().initRetrofit().getWithdrawRecord(pageNum, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<List<WithDrawRecordResp>>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    if (isShow) {
                        view.dismissDialog()
                    }
                    LogUtil.d("获取提现记录失败：" + e.message)
                    // An empty list stops the view's refresh or load-more spinner.
                    view.setWithdrawRecord(emptyList())
                }

                override fun onSuccess(regEntry: BaseEntry<List<WithDrawRecordResp>>) {
                    if (isShow) {
                        view.dismissDialog()
                    }
                    LogUtil.d("获取提现记录成功：" + regEntry.data)
                    // Only code 200 counts as success. Any other code still gives the view an
                    // empty list, and it shows the server's message as a toast when that message
                    // is not empty.
                    if (200 == regEntry.code) {
                        view.setWithdrawRecord(regEntry.data)
                    } else {
                        view.setWithdrawRecord(emptyList())
                        if (regEntry.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }
                }

            })
    }
}
