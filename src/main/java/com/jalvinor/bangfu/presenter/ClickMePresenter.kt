/*
 * Serves a screen with four independent requests, each subscribed on io and observed on the main
 * thread. The first reports a typed callback with a sign flag. The second is a paged coin earnings
 * list that is stored through SPUtil instead of being handed to the view. The third loads user
 * info behind an optional dialog. The fourth loads a banner list parsed from a raw response body.
 * No method depends on another having run first, and only getUserInfo shows a dialog. Failures are
 * logged, and only getUserInfo and getBanner also pass an empty result to the view.
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.BannerResp
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp
import com.jalvinor.bangfu.entity.resp.UserInfoResp
import com.jalvinor.bangfu.module.ClickMeModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.AppUtil
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.SPUtil
import com.jalvinor.bangfu.utils.ToastUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ClickMePresenter(private val context: Context, private val view: ClickMeModel.View):ClickMeModel.Presenter {

    init {
        view.setPresenter(this)
    }

    /**
     * Shows no dialog. The type argument is echoed back to callBackSuc with the returned string,
     * so the view can tell which type completed. On failure the view is not notified at all.
     */
    override fun haixingCallBack(type: Int,isSign: Int) {
        RetrofitHttp.getInstance().initRetrofit().haixingCallBack(type,isSign)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :BaseObserver<BaseEntry<String>>(context){
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    LogUtil.d("海星回调失败："+e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<String>) {
                    LogUtil.d("海星回调成功："+regEntry.data)
                    if (200 == regEntry.code){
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
     * The view is never called here, neither on success nor on failure.
     */
    override fun getCoinsList(type: Int, pageNum: Int,pageSize:Int) {
        RetrofitHttp.getInstance().initRetrofit().getCoinsSyList(type, pageNum,pageSize)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<CoinsExchangeResp>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    LogUtil.d("获取金币收益列表失败：" + e.message)
                }

                override fun onSuccess(regEntry: BaseEntry<CoinsExchangeResp>) {
                    LogUtil.d("获取金币收益列表成功：" + regEntry.data)
                    if (200 == regEntry.code) {
                        // On success the list is written with SPUtil.putObject rather than
                        // displayed, so any screen showing it must read it from there.
                        SPUtil.putObject(mContext, regEntry.data)
                    }else{
                        if (regEntry.msg.isNotEmpty()){
                            ToastUtil.showMsg(context,regEntry.msg)
                        }
                    }
                }

            })
    }

    /**
     * Every outcome reaches setUserInfo. Network failure passes null, a 200 code passes the data,
     * and any other code passes null whether or not a message is present.
     */
    override fun getUserInfo(isDialog: Boolean) {
        if (isDialog) {
            view.showDialog()
        }
        val retrofit = RetrofitHttp.getInstance().initRetrofit()
        retrofit.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<UserInfoResp>>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    if (isDialog) {
                        view.dismissDialog()
                    }
                    view.setUserInfo(null)
                    LogUtil.d("用户信息信息失败：" + e.message)
                }

                override fun onSuccess(resp: BaseEntry<UserInfoResp>) {
                    if (isDialog) {
                        view.dismissDialog()
                    }
                    LogUtil.d("用户信息成功："+resp.data)
                    if (200 == resp.code){
                        view.setUserInfo(resp.data)
                    }else{
                            // This sits outside the message check, so a non-200 response with an
                            // empty message still clears the user info.
                            view.setUserInfo(null)
                        if (resp.msg.isNotEmpty()){
                            ToastUtil.showMsg(context,resp.msg)
                        }
                    }
                }

            })
    }

    /**
     * Receives a raw ResponseBody instead of a BaseEntry, so the code and message are checked by
     * hand below.
     */
    override fun getBanner() {
        val retrofit = RetrofitHttp.getInstance().initRetrofit()
        retrofit.getBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    LogUtil.d("获取轮播图失败：" + e.message)
                    view.setBannerData(emptyList())
                }

                override fun onSuccess(body: ResponseBody) {
                    // string() consumes the body. The text is kept in result and used for logging,
                    // validation and parsing, because the body cannot be read a second time.
                    val result = body.string()
                    LogUtil.d("获取轮播图成功：" + result)
                    // When the body is empty or not valid JSON, setBannerData is not called, and
                    // the view keeps its previous banners.
                    if (result.isNotEmpty() && AppUtil.isJSONValid(result)) {
                        val jsObj = JSONObject(result)
                        // The error check runs only when both keys exist. For example,
                        // {"code":500,"msg":"x"} toasts x and clears the banners, while a body
                        // with only a "banner" key skips straight to parsing.
                        if (jsObj.has("code") && jsObj.has("msg")) {
                            val code = jsObj.getInt("code")
                            if (code != 200) {
                                ToastUtil.showMsg(mContext, jsObj.getString("msg"))
                                view.setBannerData(emptyList())
                                // The return leaves onSuccess so the error response is never
                                // passed to jsonToDto.
                                return
                            }
                        }
                        // The whole text and the key "banner" go to AppUtil.jsonToDto, whose
                        // result is handed to the view as-is.
                        val bannerList: List<BannerResp> = AppUtil.jsonToDto(
                            result,
                            "banner", BannerResp::class.java
                        )
                        view.setBannerData(bannerList)
                    }
                }

            })
    }

}
