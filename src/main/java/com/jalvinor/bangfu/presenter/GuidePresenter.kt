/*
 * Fetches the splash data for the guide screen on the io scheduler and hands it to the bound view
 * on the main thread, inside the view's progress dialog that both callbacks dismiss.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.SplashResp
import com.jalvinor.bangfu.module.GuideModel
import com.jalvinor.bangfu.network.RetrofitHttp
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class GuidePresenter(val context: Context, val view: GuideModel.View) :
    GuideModel.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun getSplashData() {

        view.showDialog()

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.getSplash().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<SplashResp>>(context) {
                // A failed request only closes the dialog; setSplash is not called, so the view
                // keeps whatever it showed before.
                override fun onFailure(e: Throwable?, isNetWorkConnected: Boolean) {

                    view.dismissDialog()

                }

                // The reply's code is not checked; its data goes to the view as received.
                override fun onSuccess(entry: BaseEntry<SplashResp>?) {
                    view.dismissDialog()

                    view.setSplash(entry!!.data)
                }
            })
    }
}
