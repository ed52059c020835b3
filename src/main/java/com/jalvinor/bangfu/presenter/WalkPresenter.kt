/*
 * Serves the walking-rewards screen with four independent requests built on one pattern. Each gets
 * the API from RetrofitHttp, runs the call on the io scheduler, and handles the BaseEntry response
 * on the main thread. A code of 200 sends the payload to the WalkModel view, any other code toasts
 * the server message when one is present, and errors are only logged. Only getConvertRate shows
 * and hides the view's dialog; the other three run without it. walkGetCoin is the one path that
 * changes local state, accumulating coins in shared preferences instead of updating the view.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.api.AllApi
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.VisitInfoResp
import com.jalvinor.bangfu.module.WalkModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.DateUtil
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.SPUtil
import com.jalvinor.bangfu.utils.ToastUtil

import java.util.Date

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalkPresenter(context: Context, view: WalkModel.View) : WalkModel.Presenter{
    @JvmField val context: Context
    @JvmField val view: WalkModel.View

    /**
     * Attaching the presenter in init lets the view issue requests as soon as construction
     * completes.
     */
    init {
        this.context = context
        this.view = view
        this.view.setPresenter(this)
    }

    override fun getConvertRate() {
        // Each showDialog here is matched by dismissDialog in both callbacks, and any new exit
        // path must dismiss too or the dialog stays up.
        view.showDialog()
        val retrofit: AllApi = RetrofitHttp.getInstance().initRetrofit()
        retrofit.convertRate
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<Any>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        view.dismissDialog()
                        LogUtil.d("获取走路赚比例失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<Any>) {
                        view.dismissDialog()
                        LogUtil.d("获取走路赚比例成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // The payload is declared as Any and cast to String, so a response
                            // whose data has another type throws from onSuccess.
                            view.setConvertRate(regEntry.data as String)
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }

    override fun getVisitInfo() {
        // No dialog is shown for this request, so the view has no visible loading state, and a
        // failure leaves it unchanged.
        val retrofit: AllApi = RetrofitHttp.getInstance().initRetrofit()
        retrofit.visitInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<VisitInfoResp>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        LogUtil.d("获取邀请明细列表失败：" + e.message)
                    }
                    override fun onSuccess(respEntry: BaseEntry<VisitInfoResp>) {
                        LogUtil.d("获取邀请明细列表成功："+respEntry.data)
                        if (200 == respEntry.code){
                            view.setVisitInfo(respEntry.data)
                        }else{
                            if (respEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,respEntry.msg)
                            }
                        }
                    }

                })
    }

    override fun haixingCallBack(type: Int, isSign: Int) {
        RetrofitHttp.getInstance().initRetrofit().haixingCallBack(type,isSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<String>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        LogUtil.d("海星回调失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<String>) {
                        LogUtil.d("海星回调成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // As in the sign flow, type is echoed back so the view can match the
                            // result to its request.
                            view.callBackSuc(type,regEntry.data)
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }

    /**
     * goldCoin is not checked here. The server's reply decides, and the local total is raised only
     * after a 200 code.
     */
    override fun walkGetCoin(goldCoin: Int) {
        RetrofitHttp.getInstance().initRetrofit().walkGetCoin(goldCoin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :BaseObserver<BaseEntry<Any>>(context){
                    override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                        LogUtil.d("获取走路赚比例失败：" + e.message)
                    }
                    override fun onSuccess(regEntry: BaseEntry<Any>) {
                        LogUtil.d("获取走路赚比例成功："+regEntry.data)
                        if (200 == regEntry.code){
                            // Remember today's date and add the earned coins to the stored total
                            SPUtil.setString(mContext,"DATE_COINS",DateUtil.getDateToStr(Date()))
                            // A missing EX_COINS key reads as 0, so a first reward of 20 stores
                            // 20, and with 30 already stored a reward of 20 stores 50. The date
                            // and the total are written as two separate preference writes.
                            val exCoins = SPUtil.getInt(mContext,"EX_COINS",0) + goldCoin
                            SPUtil.setInt(mContext,"EX_COINS",exCoins)
                        }else{
                            if (regEntry.msg.isNotEmpty()){
                                ToastUtil.showMsg(context,regEntry.msg)
                            }
                        }
                    }

                })
    }
}
