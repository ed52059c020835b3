/*
 * Backs the personal-center screen. Each method sends one request through RetrofitHttp on an IO
 * thread and handles the reply on the Android main thread before calling back into the shared
 * view. A reply counts as success only when its code is 200; otherwise a non-empty msg is shown as
 * a toast. Where a method takes isDialog, that flag decides both whether a loading dialog is shown
 * and whether it is dismissed, so the two calls pair up. getUserInfo shows no dialog and reports
 * failure to the view as null, while the other methods' failure callbacks only dismiss the dialog
 * and log.
 */
package com.jalvinor.bangfu.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.entity.resp.NewVersion
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp
import com.jalvinor.bangfu.module.MineModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

/**
 * Description:个人中心Presenter
 */
class MinePresenter(val context: Context, val view: MineModel.View) : MineModel.Presenter {
    /**
     * The view receives this presenter during construction, before any request method can be
     * called on it.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * Binds the invite code recomCode. On code 200 it shows the success string and hands the same
     * recomCode back through setVisitCodeSuc, so the view gets the code it sent rather than
     * anything from resp.data.
     */
    override fun bindingVisitCode(recomCode: String) {
        view.showDialog("")
        RetrofitHttp.getInstance().initRetrofit().bindingVisitCode(recomCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : com.jalvinor.bangfu.base.BaseObserver<com.jalvinor.bangfu.base.BaseEntry<Any>>(context) {
                    override fun onSuccess(resp: com.jalvinor.bangfu.base.BaseEntry<Any>) {
                        view.dismissDialog()
                        LogUtil.d("绑定邀请码成功：" + resp.data)
                        if (200 == resp.code) {
                            // The success toast uses mContext from inside the observer, while the
                            // error toast below uses the presenter's context.
                            ToastUtil.showMsg(mContext, mContext.resources.getString(R.string.binding_suc))
                            view.setVisitCodeSuc(recomCode)
                        } else if (resp.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, resp.msg)
                        }
                    }

                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("绑定邀请码失败：" + e.message)
                    }
                })
    }

    /**
     * isDialog is captured by both callbacks, so a quiet refresh (false) neither shows nor
     * dismisses a dialog and leaves any dialog opened elsewhere alone.
     */
    override fun getIndexInfo(isDialog: Boolean) {
        if (isDialog)
            view.showDialog("")
        RetrofitHttp.getInstance().initRetrofit().getIndexInfo(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : com.jalvinor.bangfu.base.BaseObserver<com.jalvinor.bangfu.base.BaseEntry<UserIndexInfoResp>>(context) {
                    override fun onSuccess(regEntry: com.jalvinor.bangfu.base.BaseEntry<UserIndexInfoResp>) {
                        if (isDialog)
                            view.dismissDialog()
                        LogUtil.d("我的数据信息成功：" + regEntry.data)
                        if (200 == regEntry.code) {
                            view.setUserIndexInfo(regEntry.data)
                        } else if (regEntry.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }

                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        if (isDialog)
                            view.dismissDialog()
                        LogUtil.d("我的数据信息失败：" + e.message)
                    }
                })
    }


    /**
     * isClick plays no part in the request; it is only forwarded to setNewVersion together with
     * the returned data.
     */
    override fun getNewVersion(isDialog: Boolean, isClick: Boolean) {
        if (isDialog)
            view.showDialog("")
        RetrofitHttp.getInstance().initRetrofit().getNewVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : com.jalvinor.bangfu.base.BaseObserver<com.jalvinor.bangfu.base.BaseEntry<NewVersion>>(context) {
                    override fun onSuccess(version: com.jalvinor.bangfu.base.BaseEntry<NewVersion>) {
                        if (isDialog)
                            view.dismissDialog()
                        LogUtil.d("版本信息成功：" + version.data)
                        if (200 == version.code) {
                            view.setNewVersion(version.data, isClick)
                        } else if (version.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, version.msg)
                        }
                    }

                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        if (isDialog)
                            view.dismissDialog()
                        LogUtil.d("版本信息失败：" + e.message)
                    }
                })
    }

    /**
     * Runs without a loading dialog. Every outcome other than code 200, including a transport
     * error, calls setUserInfo(null), so null is how the view learns there is no user data.
     */
    override fun getUserInfo() {
        RetrofitHttp.getInstance().initRetrofit().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : com.jalvinor.bangfu.base.BaseObserver<com.jalvinor.bangfu.base.BaseEntry<UserInfoResp>>(context) {
                    override fun onSuccess(regEntry: com.jalvinor.bangfu.base.BaseEntry<UserInfoResp>) {
                        LogUtil.d("用户信息信息成功：" + regEntry.data)
                        if (200 == regEntry.code) {
                            view.setUserInfo(regEntry.data)
                        } else {
                            // Null is sent even when msg is empty; only the toast depends on msg
                            // being non-empty.
                            view.setUserInfo(null)
                            if (regEntry.msg.isNotEmpty())
                                ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }

                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.setUserInfo(null)
                        LogUtil.d("用户信息信息失败：" + e.message)
                    }
                })
    }

    /**
     * Sends type and isSign with the request and returns the same type alongside the response data
     * through callBackSuc, so the view can tell which request produced the result.
     */
    override fun haixingCallBack(type: Int, isSign: Int) {
        view.showDialog("")
        RetrofitHttp.getInstance().initRetrofit().haixingCallBack(type, isSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : com.jalvinor.bangfu.base.BaseObserver<com.jalvinor.bangfu.base.BaseEntry<String>>(context) {
                    override fun onSuccess(regEntry: com.jalvinor.bangfu.base.BaseEntry<String>) {
                        view.dismissDialog()
                        LogUtil.d("海星回调成功：" + regEntry.data)
                        if (200 == regEntry.code) {
                            view.callBackSuc(type, regEntry.data)
                        } else if (regEntry.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }

                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("海星回调失败：" + e.message)
                    }
                })
    }

}
