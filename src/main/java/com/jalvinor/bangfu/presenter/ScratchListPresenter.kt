/*
 * Loads the member's scratch-card info and then the maximum coin amount, and passes both to the
 * view. `getMemberGuaInfo` shows a dialog and closes it in either callback. Only when it gets a
 * 200 code does it call `getGuagualeMaxCoin`, which has no dialog. Both requests run on the IO
 * scheduler and report back on the main thread.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.api.AllApi
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.ScratchListResp
import com.jalvinor.bangfu.module.ScratchListModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScratchListPresenter(private val context: Context, private val view: ScratchListModel.View):
    ScratchListModel.Presenter {
    init {
        // This links the view to the presenter as soon as the presenter is built.
        view.setPresenter(this)
    }

    override fun getMemberGuaInfo() {
        view.showDialog()
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        api_service.getMemberGuaInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseEntry<ScratchListResp>>(
                    context
                ) {

                override fun onSuccess(respEntry: BaseEntry<ScratchListResp>) {
                    // The dialog is closed before the result is checked, so it closes for a 200
                    // code and for any other code.
                    view.dismissDialog()
                    LogUtil.d("获取刮刮乐信息成功：${respEntry.data}")

                    if (200 == respEntry.code) {//请求成功
                        view.setGuaInfo(respEntry.data)
                        // The max-coin request runs only after the info has been set in the view.
                        // The two values therefore arrive in this order, and a non-200 code skips
                        // the second request.
                        getGuagualeMaxCoin()
                    }else{
                        if (respEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, respEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("获取刮刮乐信息失败：${e.message}")
                }
            })

    }

    /**
     * This method is also on the presenter interface, so the view can call it on its own without
     * loading the info first.
     */
    override fun getGuagualeMaxCoin() {
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        api_service.getGuagualeMaxCoin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseEntry<Any>>(
                    context
                ) {

                override fun onSuccess(respEntry: BaseEntry<Any>) {
                    LogUtil.d("获取刮刮乐最大金额成功：${respEntry.data}")

                    if (200 == respEntry.code) {//请求成功
                        // The data is typed `Any`, so the view receives its `toString()` text
                        // rather than a typed value.
                        view.setMaxCoin(respEntry.data.toString())
                    }else{
                        if (respEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, respEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    // A failure here is only logged. The view keeps whatever max-coin value it
                    // already had.
                    LogUtil.d("获取刮刮乐最大金额失败：${e.message}")
                }
            })
    }
}
