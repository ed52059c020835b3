/*
 * Loads the list of invited-friend details and hands it to the view. Construction registers the
 * presenter with the view. getFriendVisitInfo shows a dialog, runs getFriendDetail on an IO thread
 * and handles the reply on the Android main thread.
 */
package com.jalvinor.bangfu.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.VisitDetailResp
import com.jalvinor.bangfu.module.RewardDetailModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

class RewardDetailPresenter(val context: Context,
                            val view: RewardDetailModel.View) : RewardDetailModel.Presenter {
    init {
        view.setPresenter(this)
    }

    override fun getFriendVisitInfo() {
        view.showDialog()
        RetrofitHttp.getInstance().initRetrofit().getFriendDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseEntry<List<VisitDetailResp>>>(context) {
                    override fun onSuccess(resps: BaseEntry<List<VisitDetailResp>>) {
                        view.dismissDialog()
                        LogUtil.d("获取邀请明细列表成功：" + resps.data)
                        // Only code 200 passes the list to setFriendInfo. Other codes toast a
                        // non-empty msg and leave the view's list as it was.
                        if (200 == resps.code) {
                            view.setFriendInfo(resps.data)
                        } else if (resps.msg.isNotEmpty())
                            ToastUtil.showMsg(context, resps.msg)
                    }

                    // A transport error only dismisses the dialog and logs, so the view is not
                    // told to clear or refresh its list.
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("获取邀请明细列表失败：" + e.message)
                    }
                })
    }
}
