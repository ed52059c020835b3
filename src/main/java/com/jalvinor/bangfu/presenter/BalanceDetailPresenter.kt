/*
 * Fetches one page of the balance history and passes it to the view. Construction registers the
 * presenter with the view. getBalanceDetail then runs the request on the io scheduler and handles
 * the result on the main thread through a BaseObserver. A code of 200 sends the data to the view.
 * Any other code shows the server message as a toast, but only when that message is non-empty.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.BalanceDetailResp
import com.jalvinor.bangfu.module.BalanceDetailModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BalanceDetailPresenter(private val context: Context, private val view: BalanceDetailModel.View)
    : BalanceDetailModel.Presenter {

    /**
     * The presenter registers itself with the view during construction, so the view holds a
     * reference to it before any request starts.
     */
    init {
        view.setPresenter(this)
    }

    override fun getBalanceDetail(page: Int, pageSize: Int, isDialog: Boolean) {
        // The same isDialog flag is checked again in both callbacks. This means the dialog is
        // dismissed only when it was actually shown, so callers such as pagination can load
        // quietly.
        if (isDialog) {
            view.showDialog()
        }
        RetrofitHttp.getInstance().initRetrofit().getBalanceDetail(page, pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<BalanceDetailResp>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    if (isDialog) {
                        view.dismissDialog()
                    }
                    LogUtil.d("获取余额明细失败：" + e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<BalanceDetailResp>) {
                    if (isDialog) {
                        view.dismissDialog()
                    }
                    LogUtil.d("获取余额明细成功：" + regEntry.data)
                    // For non-200 codes the view receives nothing, so whatever the view last
                    // displayed stays in place.
                    if (200 == regEntry.code) {
                        view.setBalanceDetailData(regEntry.data)
                    } else {
                        if (regEntry.msg.isNotEmpty()) {
                            ToastUtil.showMsg(context, regEntry.msg)
                        }
                    }
                }

            })
    }
}
