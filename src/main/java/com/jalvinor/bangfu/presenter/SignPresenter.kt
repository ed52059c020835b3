/*
 * Drives the sign-in screen. Each of the three requests shows the view's progress dialog, runs a
 * call from RetrofitHttp's API on the io scheduler, and delivers the result back on the Android
 * main thread. The view is handed this presenter during construction, so it can call
 * haixingCallBack, signInfo or signUp afterwards. Every response is first checked for code 200:
 * success forwards the data to one view method, and any other code toasts the server message. A
 * transport failure only hides the dialog and logs.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.SIgnInfoResp
import com.jalvinor.bangfu.module.SignModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignPresenter(context: Context, view: SignModel.View) :  SignModel.Presenter{
    @JvmField val context: Context
    @JvmField val view: SignModel.View

    /**
     * Registering with the view inside init means the view holds its presenter as soon as the
     * constructor returns, before any request can be made.
     */
    init {
        this.context = context
        this.view = view
        this.view.setPresenter(this)
    }

    override fun haixingCallBack(type: Int, isSign: Int) {
        view.showDialog()
        // subscribeOn moves the request onto the io scheduler, and observeOn brings onFailure and
        // onSuccess back to the main thread, where the view and toasts may be touched.
        RetrofitHttp.getInstance().initRetrofit().haixingCallBack(type,isSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<String>>(context){
                    // The network-connection flag is not used here, and the view learns nothing of
                    // the failure beyond the dialog being dismissed.
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("海星回调失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<String>) {
                        view.dismissDialog()
                        LogUtil.d("海星回调成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // The type argument is passed back unchanged, so the view can tell
                            // which callback request this result belongs to.
                            view.callBackSuc(type,regEntry.data)
                        }else{
                            // When the message is empty, a non-200 response passes silently with
                            // no toast.
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }

    override fun signInfo() {
        view.showDialog()
        RetrofitHttp.getInstance().initRetrofit().signInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<SIgnInfoResp>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("签到信息失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<SIgnInfoResp>) {
                        view.dismissDialog()
                        LogUtil.d("签到信息成功："+regEntry.data)
                        if (200 == regEntry.code){
                            view.setSignInfo(regEntry.data)
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }

    override fun signUp() {
        view.showDialog()
        RetrofitHttp.getInstance().initRetrofit().signUp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<Any>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("签到失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<Any>) {
                        view.dismissDialog()
                        LogUtil.d("签到成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // signUp sends no payload to the view; only the 200 code decides
                            // whether signSuc is called.
                            view.signSuc()
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }
}
