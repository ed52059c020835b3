/*
 * Backs the withdrawal screen by loading the user's info and the list of withdrawal options, and
 * by submitting a withdrawal request. Each call shows the view's dialog, runs on the io scheduler
 * and returns to the main thread, where the dialog is dismissed on both success and failure. A 200
 * code forwards the data to the view, and other codes toast the server message. After a successful
 * submission the presenter calls getUserInfo itself, so the view's user data is reloaded without
 * the screen asking.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.api.AllApi
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.UserInfoResp
import com.jalvinor.bangfu.entity.resp.WithDrawResp
import com.jalvinor.bangfu.module.WithDrawModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WithDrawPresenter(context: Context, view: WithDrawModel.View) : WithDrawModel.Presenter{

    @JvmField val context: Context
    @JvmField val view: WithDrawModel.View

    /**
     * The view receives this presenter before the constructor returns.
     */
    init {
        this.context = context
        this.view = view
        this.view.setPresenter(this)
    }

    override fun getUserInfo() {
        view.showDialog()
        val retrofit: AllApi = RetrofitHttp.getInstance().initRetrofit()
        retrofit.userInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<UserInfoResp>>(context){
                    // Unlike the other requests, this failure also pushes null to the view, so
                    // setUserInfo has to handle a null argument.
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        view.setUserInfo(null)
                        LogUtil.d("用户信息信息失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<UserInfoResp>) {
                        view.dismissDialog()
                        LogUtil.d("用户信息成功："+regEntry.data)
                        if (200 == regEntry.code){
                            view.setUserInfo(regEntry.data)
                        }else{
                            // A non-200 code takes the same null path as a transport failure, so
                            // the view cannot tell the two apart.
                            view.setUserInfo(null)
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }

    /**
     * The four arguments are passed to shenqingWithDraw in the same order, and nothing is
     * validated locally.
     */
    override fun shenqingtixian(id: Int, payAccount: String, payType: Int, accountName: String) {
        view.showDialog()
        RetrofitHttp.getInstance().initRetrofit().shenqingWithDraw(id,payAccount,payType,accountName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<Any>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("提现获取套餐失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<Any>) {
                        view.dismissDialog()
                        LogUtil.d("提现获取套餐成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // getUserInfo only starts a new request and returns at once. The
                            // success toast below therefore appears while the refreshed info is
                            // still loading, and the dialog is shown again for that reload.
                            getUserInfo()
                            ToastUtil.showMsg(mContext,mContext!!.resources.getString(R.string.draw_suc))
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }
                })
    }

    override fun tixiantaocan() {
        view.showDialog()
        RetrofitHttp.getInstance().initRetrofit().tixiantaocan()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<MutableList<WithDrawResp>>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("提现获取套餐失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<MutableList<WithDrawResp>>) {
                        view.dismissDialog()
                        LogUtil.d("提现获取套餐成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // The list is forwarded as received, so an empty list reaches the view
                            // unchanged.
                            view.setWithDrawTC(regEntry.data)
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }
}
