/*
 * Sends two user actions to the `AllApi` service: submitting a coin amount and fetching a list of
 * random strings for the view. Each action shows a dialog before its request and closes it in both
 * callbacks. Work runs on the IO scheduler, and results come back on the main thread. A non-200
 * code results only in a toast, shown when the message is non-empty.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.api.AllApi
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.module.ScratchModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ScratchPresenter(private val context: Context, private val view: ScratchModel.View):ScratchModel.Presenter {
    init {
        // The view receives this presenter at construction and calls the two actions through it.
        view.setPresenter(this)
    }

    override fun coinDuihuan(goldCoin:Int) {
        // The dialog text comes from a string resource so that it follows the app's locale.
        view.showDialog(context.resources.getString(R.string.app_get_doing))
        val api_service: AllApi =
            RetrofitHttp.getInstance().initRetrofit()
        // `goldCoin` is sent as given. No range or sign check is done here.
        api_service.guaGuaLe(goldCoin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<Any>>(context) {

                override fun onSuccess(regEntry: BaseEntry<Any>) {
                    view.dismissDialog()
                    LogUtil.d("设置金币成功：${regEntry.data}")

                    if (200 == regEntry.code) {
                        // A success only signals the view. The returned data is logged but not
                        // passed on.
                        view.setCoinSuc()
                    }else{
                        if (regEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("设置金币失败：${e.message}")
                }
            })
    }

    override fun randomCyuStr() {
        // This request shows a dialog with an empty message.
        view.showDialog("")
        val api_service: AllApi =
            RetrofitHttp.getInstance().initRetrofit()
        api_service.getRandomCyu()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<Any>>(context) {

                override fun onSuccess(regEntry: BaseEntry<Any>) {
                    view.dismissDialog()
                    LogUtil.d("获取随机成语成功：${regEntry.data}")

                    if (200 == regEntry.code) {
                        view.setCyuData(regEntry.data as List<String>)
                    }else{
                        if (regEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    // On failure the view is not told; the dialog is just closed and the error
                    // logged.
                    view.dismissDialog()
                    LogUtil.d("获取随机成语失败：${e.message}")
                }
            })
    }

}
