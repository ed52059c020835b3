/*
 * Drives phone binding in two steps. First it asks the server to send a verification code to a
 * number, then it submits that code together with the number. Each request shows a dialog whose
 * text comes from a string resource. The request runs on the io scheduler and returns on the main
 * thread, where the dialog is dismissed on both success and failure. A 200 code triggers codeSuc
 * or bindingSuc on the view, and any other code shows the server message as a toast. Network
 * failures only log and leave the view otherwise untouched.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.module.BindingPhoneModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BindingPhonePresenter(private val context: Context, private val view: BindingPhoneModel.View):BindingPhoneModel.Presenter {

    init {
        view.setPresenter(this)
    }

    override fun getPhoneCode(phone: String) {
        view.showDialog(context.resources.getString(R.string.app_sending))
        // The second argument is the fixed literal 2, sent alongside the phone number on every
        // call.
        RetrofitHttp.getInstance().initRetrofit().getPhoneCode(phone,2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<Any>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("发送失败：" + e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<Any>) {
                    view.dismissDialog()
                    LogUtil.d("发送成功："+regEntry.data)
                    if (200 == regEntry.code){
                        ToastUtil.showMsg(mContext,mContext.resources.getString(R.string.login_send_code_suc))
                        // codeSuc is the only signal the view gets that a code was sent. It is not
                        // called on failure, so the view must not assume a code is on its way
                        // until this fires.
                        view.codeSuc()
                    }else{
                        // Unlike the other presenters, this toast is shown without first checking
                        // whether the message is empty.
                        ToastUtil.showMsg(context,regEntry.msg)
                    }
                }

            })
    }

    override fun bindingPhone(code: String, phone: String) {
        view.showDialog(context.resources.getString(R.string.app_loading))
        RetrofitHttp.getInstance().initRetrofit().bindingPhone(code, phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<Any>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("绑定手机号失败：" + e.message)
                }

                override fun onSuccess(resp: BaseEntry<Any>) {
                    LogUtil.d("绑定手机号成功：" + resp.data)
                    view.dismissDialog()
                    if (200 == resp.code) {
                        // The phone passed to bindingSuc is the method argument the caller
                        // supplied, not a value read from the response, whose data is only logged.
                        view.bindingSuc(phone)
                    } else {
                        ToastUtil.showMsg(context, resp.msg)
                    }
                }

            })
    }

}
