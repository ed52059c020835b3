/*
 * Loads the user's profile and binds a WeChat account, refreshing the profile after a successful
 * bind. Every error path in both methods calls `setUserInfo(null)`, so the view must accept null
 * as "no profile". `bindingWechat` shows a loading dialog and closes it in both callbacks.
 * `getUserInfo` shows no dialog. Requests run on the IO scheduler, and callbacks run on the main
 * thread.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.api.AllApi
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.UserInfoResp
import com.jalvinor.bangfu.module.SettingModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingPresenter(private val context: Context, private val view: SettingModel.View):SettingModel.Presenter {

    init {
        // Registering here gives the view its presenter as soon as the presenter is created.
        view.setPresenter(this)
    }

    /**
     * This can be called on its own, or by `bindingWechat` after a successful bind.
     */
    override fun getUserInfo() {
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        api_service.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseEntry<UserInfoResp>>(
                    context
                ) {

                override fun onSuccess(regEntry: BaseEntry<UserInfoResp>) {
                    LogUtil.d("用户信息成功：${regEntry.data}")

                    if (200 == regEntry.code) {//请求成功
                        view.setUserInfo(regEntry.data)
                    }else{
                        // A null is passed when the code is not 200, so the view can clear or
                        // reset its profile display.
                        view.setUserInfo(null)
                        if (regEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    // A transport failure also resets the view to null, the same as a non-200
                    // code.
                    view.setUserInfo(null)
                    LogUtil.d("用户信息信息失败：${e.message}")
                }
            })
    }

    /**
     * The code is forwarded to the API unchanged.
     */
    override fun bindingWechat(code: String) {
        view.showDialog(context.resources.getString(R.string.app_loading))
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        api_service.bindingWechat(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseEntry<Any>>(
                    context
                ) {

                override fun onSuccess(regEntry: BaseEntry<Any>) {
                    // The dialog closes before the refresh starts, and `getUserInfo` opens none,
                    // so the profile reloads in the background.
                    view.dismissDialog()
                    LogUtil.d("用户信息成功：${regEntry.data}")

                    if (200 == regEntry.code) {//请求成功
                        // The refreshed profile reaches the view through `getUserInfo`'s own
                        // callbacks, and this callback sets no data itself.
                        getUserInfo()
                    }else{
                        view.setUserInfo(null)
                        if (regEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    // The view is reset before the dialog closes here, while the success path
                    // closes the dialog first.
                    view.setUserInfo(null)
                    view.dismissDialog()
                    LogUtil.d("用户信息信息失败：${e.message}")
                }
            })
    }

}
