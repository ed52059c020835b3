/*
 * Drives a password change in two steps. getPhoneCode requests a verification code for a phone
 * number, and modifyPwd then submits that code with the new password. Each step shows a dialog
 * with a string resource, runs its request on an IO thread and handles the reply on the Android
 * main thread, dismissing the dialog in both callbacks. Code 200 is reported to the view through
 * codeSuc or modifySuc, and any other code toasts the server msg.
 */
package com.jalvinor.bangfu.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.module.ModifyPwdModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

/**
 * Description:修改密码的Presenter
 */
class ModifyPwdPresenter(val context: Context,
                         val view: ModifyPwdModel.View) : ModifyPwdModel.Presenter {
    /**
     * Registering here gives the view its presenter before either request can be issued.
     */
    init {
        view.setPresenter(this)
    }

    override fun getPhoneCode(phone: String) {
        view.showDialog(context.resources.getString(R.string.app_sending))
        RetrofitHttp.getInstance().initRetrofit().getPhoneCode(phone, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseEntry<Any>>(context) {
                    override fun onSuccess(regEntry: BaseEntry<Any>) {
                        view.dismissDialog()
                        LogUtil.d("发送成功：" + regEntry.data)
                        // On 200 the success toast is shown before codeSuc. Unlike the other
                        // presenters, a non-200 reply here toasts msg even when it is empty.
                        if (200 == regEntry.code) {
                            ToastUtil.showMsg(mContext, mContext.resources.getString(R.string.login_send_code_suc))
                            view.codeSuc()
                        } else
                            ToastUtil.showMsg(context, regEntry.msg)
                    }

                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("发送失败：" + e.message)
                    }
                })
    }

    /**
     * The phone number is not sent again; only code and pwd go with this request.
     */
    override fun modifyPwd(code: String, pwd: String) {
        view.showDialog(context.resources.getString(R.string.app_loading))
        RetrofitHttp.getInstance().initRetrofit().modifyPwd(code, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseEntry<Any>>(context) {
                    override fun onSuccess(resp: BaseEntry<Any>) {
                        view.dismissDialog()
                        if (200 == resp.code) {
                            view.modifySuc()
                        } else
                            ToastUtil.showMsg(context, resp.msg)
                    }

                    // Transport failures only dismiss the dialog and log, so the view gets neither
                    // modifySuc nor a toast from this presenter.
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("修改失败：" + e.message)
                    }
                })
    }
}
