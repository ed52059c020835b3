/*
 * Handles the login screen: requesting an SMS code, and logging in by phone code, by username and
 * password, or through userWxLogin. Each request runs on the io scheduler with results on the main
 * thread, and every callback closes the progress dialog first. The three login calls read the raw
 * body instead of a typed entry. They check that it is JSON and reject a non-200 code with the
 * server's msg. Otherwise they parse it with Gson into LoginResp, store the object and its
 * access_token in preferences, then call loginSuc(true).
 */
package com.jalvinor.bangfu.presenter

import android.content.Context
import com.google.gson.Gson
import com.jalvinor.bangfu.R
import com.jalvinor.bangfu.base.BaseEntry
import com.jalvinor.bangfu.base.BaseObserver
import com.jalvinor.bangfu.entity.resp.LoginResp
import com.jalvinor.bangfu.module.LoginModel
import com.jalvinor.bangfu.network.RetrofitHttp
import com.jalvinor.bangfu.utils.AppUtil
import com.jalvinor.bangfu.utils.LogUtil
import com.jalvinor.bangfu.utils.SPUtil
import com.jalvinor.bangfu.utils.ToastUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * @instructions: 登录
 */
class LoginPresenter(val context: Context, val view: LoginModel.View) : LoginModel.Presenter {

    init {
        view.setPresenter(this)
    }

    /**
     * Requests a code for the phone behind a sending dialog; success is reported both by toast and
     * by codeSuc.
     */
    override fun getPhoneCode(phone: String) {
        view.showDialog(context.resources.getString(R.string.app_sending))

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.getPhoneCode(phone, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<BaseEntry<Any?>>(context) {
                // Failures are only logged; the user sees nothing but the dialog closing.
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("发送失败：${e.message}")
                }

                override fun onSuccess(regEntry: BaseEntry<Any?>) {

                    view.dismissDialog()

                    LogUtil.d("发送成功：${regEntry.data}")

                    val code = regEntry.code

                    if (200 == code){
                        //操作成功
                        ToastUtil.showMsg(mContext, mContext.resources.getString(R.string.login_send_code_suc))
                        view.codeSuc()

                    }else {
                        // Any non-200 code shows msg here without first checking that it is
                        // non-empty.
                        ToastUtil.showMsg(context, regEntry.msg)
                    }

                }

            })
    }

    /**
     * Phone-code login; the response is taken as a raw ResponseBody so the code field can be read
     * before the body is mapped to LoginResp.
     */
    override fun userLogin(phone: String, code: String) {

        view.showDialog(context.resources.getString(R.string.app_logining))

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.userLogin(phone, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(context) {
                // Any failure shows the generic login-failed string; the error itself only reaches
                // the log.
                override fun onFailure(e: Throwable?, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("登录失败：${e!!.message}")
                    ToastUtil.showMsg(context, mContext.resources.getString(R.string.common_login_failed))
                }

                override fun onSuccess(body: ResponseBody?) {

                    view.dismissDialog()

                    // string() consumes the body, so it is read once and the text is reused for
                    // both the JSONObject check and Gson.
                    val string = body!!.string()

                    LogUtil.d("登录成功")

                    // An empty or non-JSON body ends the callback with no toast and no loginSuc,
                    // leaving the screen as it was.
                    if (string.isNotEmpty() && AppUtil.isJSONValid(string)) {

                        val jsonObj = JSONObject(string)

                        // The code check applies only when both code and msg are present; a body
                        // lacking either goes straight to Gson as a success. Example:
                        // {"code":401,"msg":"x"} toasts x and stops, while {"access_token":"t"} is
                        // stored and logs the user in.
                        if (jsonObj.has("code") && jsonObj.has("msg")){
                            val status = jsonObj.getInt("code")
                            val msg = jsonObj.getString("msg")
                            if (status != 200) {
                                ToastUtil.showMsg(mContext, msg)
                                return
                            }
                        }

                        // Storing the full LoginResp and then its token under ACCESS_TOKEN puts
                        // both in place before loginSuc(true) lets the view move on.
                        val result = Gson().fromJson(string, LoginResp::class.java)

                        //保存用户信息
                        SPUtil.putObject(mContext, result)

                        //保存Token
                        SPUtil.setString(mContext, "ACCESS_TOKEN", result.access_token)

                        view.loginSuc(true)

                    }
                }

            })
    }

    /**
     * Same flow as userLogin with username and password as the credentials; the saved object and
     * token key are identical, so either path leaves the same stored state.
     */
    override fun userPwdLogin(username: String, password: String) {

        view.showDialog(context.resources.getString(R.string.app_logining))

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.userPwdLogin(username, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(context) {
                override fun onFailure(e: Throwable?, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    LogUtil.d("登录失败：${e!!.message}")
                    ToastUtil.showMsg(context, mContext.resources.getString(R.string.common_login_failed))
                }

                override fun onSuccess(body: ResponseBody?) {

                    view.dismissDialog()

                    val string = body!!.string()

                    LogUtil.d("登录成功")

                    if (string.isNotEmpty() && AppUtil.isJSONValid(string)) {

                        val jsonObj = JSONObject(string)

                        if (jsonObj.has("code") && jsonObj.has("msg")){
                            val status = jsonObj.getInt("code")
                            val msg = jsonObj.getString("msg")
                            if (status != 200) {
                                ToastUtil.showMsg(mContext, msg)
                                return
                            }
                        }

                        val result = Gson().fromJson(string, LoginResp::class.java)

                        //保存用户信息
                        SPUtil.putObject(mContext, result)

                        //保存Token
                        SPUtil.setString(mContext, "ACCESS_TOKEN", result.access_token)

                        view.loginSuc(true)

                    }
                }

            })
    }


    /**
     * Logs in with the code, SMS code and phone; unlike the other logins, its failure path reads
     * the server's error body.
     */
    override fun userWxLogin(code: String, smsCode: String, phone: String) {
        view.showDialog(context.resources.getString(R.string.app_logining))

        val api = RetrofitHttp.getInstance().initRetrofit()
        api.userWxLogin(code, smsCode, phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(context) {
                override fun onFailure(e: Throwable, isNetWorkConnected: Boolean) {
                    view.dismissDialog()
                    // 只有带错误内容的HTTP错误才解析
                    val responseErr = (e as? HttpException)?.response()?.errorBody() ?: return
                    // The error text is logged before the JSON check, so error pages that are not
                    // JSON still appear in the log.
                    val string = responseErr.string()
                    LogUtil.d("错误信息：${string}")

                    if (!AppUtil.isJSONValid(string)) return

                    val jsonObj = JSONObject(string)

                    if (jsonObj.has("code") && jsonObj.has("msg")){
                        val status = jsonObj.getInt("code")
                        if (status != 200) {
                            // A code of -1 is not toasted but reported as loginSuc(false), giving
                            // the view a separate branch for it; any other non-200 code shows msg.
                            // Example: an error body {"code":-1,"msg":"m"} leads to
                            // loginSuc(false).
                            if (status == -1){
                                view.loginSuc(false)
                            }else {
                                ToastUtil.showMsg(mContext, jsonObj.getString("msg"))
                            }
                            return
                        }
                    }



                }

                override fun onSuccess(body: ResponseBody?) {

                    view.dismissDialog()

                    val string = body!!.string()

                    LogUtil.d("登录成功")

                    if (string.isNotEmpty() && AppUtil.isJSONValid(string)) {

                        val jsonObj = JSONObject(string)

                        // A -1 code inside a successful HTTP reply takes this toast path, not
                        // loginSuc(false).
                        if (jsonObj.has("code") && jsonObj.has("msg")){
                            val status = jsonObj.getInt("code")
                            if (status != 200) {
                                ToastUtil.showMsg(mContext, jsonObj.getString("msg"))
                                return
                            }
                        }

                        val result = Gson().fromJson(string, LoginResp::class.java)

                        //保存用户信息
                        SPUtil.putObject(mContext, result)

                        //保存Token
                        SPUtil.setString(mContext, "ACCESS_TOKEN", result.access_token)

                        view.loginSuc(true)

                    }
                }

            })
    }


}
