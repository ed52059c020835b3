/*
 * Fetches a money-making ranking for a given type and pushes it to the view. Construction
 * registers the presenter with the view. getMakeMoneyRank then shows a dialog, sends the request
 * on an IO thread and handles the reply on the Android main thread. The dialog is dismissed on
 * both success and failure.
 */
package com.jalvinor.bangfu.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.MoneyRankResp
import com.jalvinor.bangfu.module.MakeRankModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

class MakeRankPresenter(val context: Context,
                        val view: MakeRankModel.View) : MakeRankModel.Presenter {
    /**
     * Registering in init means the view holds this presenter as soon as the presenter is
     * constructed.
     */
    init {
        view.setPresenter(this)
    }
    override fun getMakeMoneyRank(type: Int) {
        view.showDialog()
        RetrofitHttp.getInstance().initRetrofit().getMakeMoneyRank(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseEntry<List<MoneyRankResp>>>(context) {
                    override fun onSuccess(rankResps: BaseEntry<List<MoneyRankResp>>) {
                        view.dismissDialog()
                        LogUtil.d("赚钱排行榜成功：" + rankResps.data)
                        // Only code 200 counts as success. Any other code with a non-empty msg
                        // clears the list and toasts msg. A non-200 reply with an empty msg leaves
                        // the current list unchanged.
                        if (200 == rankResps.code) {
                            view.setMoneyRank(rankResps.data)
                        } else if (rankResps.msg.isNotEmpty()) {
                            view.setMoneyRank(emptyList())
                            ToastUtil.showMsg(context, rankResps.msg)
                        }
                    }

                    // Transport errors also clear the list, so a failed request shows an empty
                    // ranking rather than the previous one.
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        view.setMoneyRank(emptyList())
                        LogUtil.d("赚钱排行榜失败：" + e.message)
                    }
                })
    }
}
