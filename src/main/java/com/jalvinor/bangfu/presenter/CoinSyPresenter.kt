/*
 * Drives the coin-earnings screen. Each method builds the Retrofit API, runs one request on the io
 * scheduler and delivers the result to the bound view on the main thread. exchangeCoins wraps its
 * request in the view's progress dialog and, on a 200 code, chains into getUserInfo so the view
 * gets fresh user data. getCoinsList shows the dialog only when asked and tags each page with its
 * type. Non-200 replies with a message become a toast, and transport failures are only logged.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp
import com.jalvinor.bangfu.module.CoinSyModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @instructions: 金币收益
 */
class CoinSyPresenter(val context: Context, val view: CoinSyModel.View) : CoinSyModel.Presenter {

    /**
     * Hands this presenter to the view during construction, so creating the presenter is enough to
     * wire the pair.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * Sends the exchange of `coins` with the dialog shown; each callback dismisses it first, so
     * the dialog closes on both success and failure.
     */
    override fun exchangeCoins(coins: Int) {

        view.showDialog()

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.coinDuihuan(coins)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<Any?>>(context) {
                // Network or parsing failures are only logged; the user sees nothing beyond the
                // dialog closing.
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("兑换金币失败：${e.message}")
                }

                override fun onSuccess(regEntry: BaseEntry<Any?>) {

                    view.dismissDialog()

                    LogUtil.d("兑换金币成功：${regEntry.data}")

                    val code = regEntry.code

                    // A 200 code counts as success; any other code with an empty msg produces
                    // nothing visible.
                    if (200 == code){
                        //操作成功
                        ToastUtil.showMsg(context, context.resources.getString(R.string.coins_exchange_suc))
                        // After a successful exchange, reloads the user's coins, which reloads
                        // type 0 and shows the dialog again while the list refreshes.
                        getUserInfo()

                    }else if (regEntry.msg.isNotEmpty()) {
                        // Shows the server's own message; the return only ends the callback.
                        ToastUtil.showMsg(context, regEntry.msg)
                        return
                    }
                }

            })
    }

    /**
     * Loads one page of coin records of the given type; isDialog decides both the show and the
     * dismiss, so a call with false never touches the dialog.
     */
    override fun getCoinsList(type: Int, page: Int, pageSize: Int, isDialog: Boolean) {

        if (isDialog) view.showDialog()

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.getCoinsSyList(type, page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<CoinsExchangeResp>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {

                    if (isDialog) view.dismissDialog()

                    LogUtil.d("获取金币收益列表失败：${e.message}")
                }

                override fun onSuccess(regEntry: BaseEntry<CoinsExchangeResp>) {

                    if (isDialog) view.dismissDialog()

                    LogUtil.d("获取金币收益列表成功：${regEntry.data}")

                    val code = regEntry.code

                    // The type passed in is handed back with the data, so the view can tell which
                    // list the page belongs to; a call with type 1 ends in setCoinsList(data, 1).
                    if (200 == code){

                        //更新数据
                        view.setCoinsList(regEntry.data, type)

                    }else if (regEntry.msg.isNotEmpty()) {
                        ToastUtil.showMsg(context, regEntry.msg)
                        return
                    }
                }

            })
    }

    /**
     * Fetches the user's info without any dialog; on a 200 code the view gets the data and on any
     * other code it gets null, so every reply that arrives reaches the view, with null standing
     * for a refused request.
     */
    override fun getUserInfo() {

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.getUserInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<UserInfoResp>>(context) {
                // A failed request leaves the view untouched and is only logged.
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    LogUtil.d("用户信息信息失败：${e.message}")
                }

                override fun onSuccess(regEntry: BaseEntry<UserInfoResp>) {
                    LogUtil.d("用户信息成功：${regEntry.data}")

                    val code = regEntry.code
                    if (200 == code){

                        view.setUserInfo(regEntry.data)
                    }else {
                        view.setUserInfo(null)

                        if (regEntry.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, regEntry.msg)
                            return
                        }
                    }

                }
            })
    }

}
