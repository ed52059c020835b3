/*
 * Asks the server for the newest app version and passes it to the bound view. The request runs on
 * the io scheduler and results arrive on the main thread. No dialog is shown, so the screen stays
 * usable while it runs.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.NewVersion
import com.jalvinor.bangfu.module.MainModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @instructions: 主页面
 */
class MainPresenter(val context: Context, val view: MainModel.View) :
    MainModel.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun getNewVersion() {

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.getNewVersion().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<NewVersion>>(context) {
                // Failures are only logged, so an unreachable server leaves the view without any
                // version call.
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {

                    LogUtil.d("版本信息失败：${e.message}")
                }

                override fun onSuccess(version: BaseEntry<NewVersion>) {

                    LogUtil.d("版本信息成功：${version.data}")

                    val code = version.code

                    // On 200 the data goes straight to setNewVersion; no comparison with the
                    // installed version happens here.
                    if (200 == code){
                        //操作成功
                        view.setNewVersion(version.data)

                    }else if (version.msg.isNotEmpty()) {
                        // Other codes toast msg only when it is non-empty; the return only ends
                        // the callback.
                        ToastUtil.showMsg(context, version.msg)
                        return
                    }
                }

            })
    }

}
