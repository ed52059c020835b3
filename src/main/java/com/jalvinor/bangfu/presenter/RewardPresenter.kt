/*
 * Loads three sets of reward data from the `AllApi` service and passes each result to the view.
 * Each request runs on the IO scheduler, and its callbacks run on the main thread. `getVisitInfo`
 * chains into `getVisitProfit` with the fixed type "0,1,2" once it finishes, whether it succeeds
 * or fails. The presenter shares only the context and view between calls, and it gets a new
 * service from `RetrofitHttp` for every request.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context

import com.jalvinor.bangfu.api.AllApi
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.MyRewardResp
import com.jalvinor.bangfu.entity.resp.VisitInfoResp
import com.jalvinor.bangfu.module.RewardModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RewardPresenter(private val context: Context, private val view: RewardModel.View):RewardModel.Presenter {
    /**
     * The view gets this presenter as soon as it is built, so it can call the methods below
     * straight after construction.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * Shows no progress dialog. If the code is not 200, the view is not updated and only a
     * non-empty message is toasted. A transport failure is only logged.
     */
    override fun getDarenBang() {
        // The service is fetched again on each call rather than kept in a field.
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        // `subscribeOn(io)` moves the network call off the UI thread. `observeOn(mainThread)` is
        // needed because the callbacks touch the view and show toasts.
        api_service.getDarenBang()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseEntry<List<VisitInfoResp.TalentVisitListBean>>>(
                    context
                ) {

                override fun onSuccess(respEntry: BaseEntry<List<VisitInfoResp.TalentVisitListBean>>) {
                    LogUtil.d("获取达人榜列表成功：${respEntry.data}")
                    // The code inside the entry reports server-side errors. Network or parsing
                    // failures arrive in `onFailure` instead.
                    if (200 == respEntry.code) {//请求成功
                        view.setDarenBangData(respEntry.data)
                    }else{
                        if (respEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, respEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    LogUtil.d("获取达人榜列表失败：${e.message}")
                }
            })
    }

    override fun getVisitInfo() {
        // This dialog is closed in both callbacks before the profit request starts, so the two
        // requests never share a dialog.
        view.showDialog()
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        api_service.getVisitInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<VisitInfoResp>>(
                context
            ) {

                override fun onSuccess(respEntry: BaseEntry<VisitInfoResp>) {
                    view.dismissDialog()
                    LogUtil.d("获取邀请明细列表成功：${respEntry.data}")

                    if (200 == respEntry.code) {//请求成功
                        view.setVisitInfo(respEntry.data)
                        // Profit is requested only once visit info has been shown, and without a
                        // dialog of its own. If the code is not 200, profit is not requested at
                        // all.
                        getVisitProfit("0,1,2",false)
                    }else{
                        if (respEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, respEntry.msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    // After a failure, the profit request still goes out, and this time it opens
                    // and closes its own dialog.
                    getVisitProfit("0,1,2",true)
                    LogUtil.d("获取邀请明细列表失败：${e.message}")
                }
            })
    }

    /**
     * `type` is passed to the API unchanged. Both callbacks check the same `isDialog` flag, so a
     * dialog opened here is also closed on success and on failure.
     */
    override fun getVisitProfit(type:String,isDialog: Boolean) {
        if(isDialog){
            view.showDialog()
        }
        val api_service: AllApi =
            RetrofitHttp.getInstance()
                .initRetrofit()
        api_service.getVisitProfit(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<BaseEntry<MutableList<MyRewardResp>>>(
                    context
                ) {

                override fun onSuccess(respEntry: BaseEntry<MutableList<MyRewardResp>>) {
                    if(isDialog) {
                        view.dismissDialog()
                    }
                    LogUtil.d("获取规则成功：${respEntry.data}")
                    if (200 == respEntry.code) {//请求成功
                        view.setMyReward(respEntry.data)
                    }else{
                        if (respEntry.msg.isNotEmpty()) {//不为空才弹出提示
                            ToastUtil.showMsg(context, respEntry.msg)
                        }
                    }
                }

                // On failure the view's reward list is left as it was.
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    if(isDialog) {
                        view.dismissDialog()
                    }
                    LogUtil.d("获取规则失败：${e.message}")
                }
            })
    }

}
