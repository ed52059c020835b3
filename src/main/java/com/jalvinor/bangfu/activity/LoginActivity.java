/*
 * Handles sign-in by SMS code, by password, or through WeChat. Opening the screen clears stored
 * login data and starts listening on the RxBus for WeChat authorisation results; a result with
 * state type 1 is exchanged for a login through the presenter. The presenter answers through
 * codeSuc, which starts the resend countdown, and through loginSuc. When isBind is true, loginSuc
 * opens the main screen; otherwise it opens the phone binding screen. That screen's result feeds a
 * second WeChat login, which uses the same authorisation code and the phone and SMS code the
 * binding screen returns.
 */
package com.jalvinor.bangfu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityLoginCodeBinding;
import com.jalvinor.bangfu.dialog.ProtocolDialog;
import com.jalvinor.bangfu.entity.resp.LoginResp;
import com.jalvinor.bangfu.entity.resp.WxAuthResp;
import com.jalvinor.bangfu.module.LoginModel;
import com.jalvinor.bangfu.presenter.LoginPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.RxBusUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.TimeRunnableUtil;
import com.jalvinor.bangfu.utils.ToastUtil;
import com.jalvinor.bangfu.wxapi.WXEntryActivity;

import io.reactivex.disposables.Disposable;

public class LoginActivity extends AppBaseActivity<ActivityLoginCodeBinding> implements LoginModel.View {


    public LoginModel.Presenter presenter;
    /**
     * False while the resend countdown runs, so taps on the code button are ignored until it ends.
     */
    public boolean isCodeRepeat = true;
    /**
     * Chooses which form the login button validates; starts in SMS mode and is flipped by the
     * login type button.
     */
    public boolean isPwdLogin = false;
    /**
     * Kept from the WeChat reply so onActivityResult can reuse its code for the second login call.
     */
    public WxAuthResp authResp;
    public Disposable wxAuthSubscription;

    @SuppressLint("CheckResult")
    @Override
    public void initData() {

        // Each visit to this screen removes the saved login response and access token, so an
        // earlier session does not survive a return to login.
        SPUtil.deleteKeyData(mContext, LoginResp.class.getName());
        SPUtil.deleteKeyData(mContext, "ACCESS_TOKEN");

        // Only replies with state type 1 lead to a login, and this first attempt sends an empty
        // SMS code and phone.
        wxAuthSubscription = RxBusUtil.getInstance().toFlowable(WxAuthResp.class).subscribe(wxAuthResp -> {
            if (wxAuthResp != null && wxAuthResp.getStateType() == 1) {
                // 换取 token
                this.authResp = wxAuthResp;
                presenter.userWxLogin(wxAuthResp.getCode(), "", "");
            }

        });

        String type = getIntent().getStringExtra("type");
        if ("pwd".equals(type)) {
            // isPwdLogin starts false, so this simulated tap switches the form to password mode.
            binding.tvLoginType.callOnClick();
        }
        // Runs the user protocol click as the screen opens, which shows the protocol dialog.
        binding.tvUserProtocol.callOnClick();
    }

    @Override
    public void initParam() {
        new LoginPresenter(mContext, this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_code;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            // 获取验证码
            case R.id.tv_getCode:
                if (isCodeRepeat) {
                    checkSendCode();
                }
                break;
            // 隐私协议
            case R.id.tv_privacy:
            // Both links fall through to the same protocol dialog.
            case R.id.tv_user_protocol:
                ProtocolDialog dialog = new ProtocolDialog(mContext);
                dialog.show();
                break;
            // 登录
            case R.id.tv_login:
                //是否密码登录
                if (isPwdLogin) {
                    checkPwdLogin();
                } else {
                    checkLogin();
                }
                break;
            case R.id.tv_login_type:
                // Toggles between forms: password mode hides the SMS block and shows the password
                // field, and the button text then names the other mode.
                if (!isPwdLogin) {
                    isPwdLogin = true;
                    binding.layoutSms.setVisibility(View.GONE);
                    binding.etLoginPwd.setVisibility(View.VISIBLE);
                    binding.tvLoginType.setText(mContext.getResources().getString(R.string.login_type_sms));
                } else {
                    isPwdLogin = false;
                    binding.layoutSms.setVisibility(View.VISIBLE);
                    binding.etLoginPwd.setVisibility(View.GONE);
                    binding.tvLoginType.setText(mContext.getResources().getString(R.string.login_type_pwd));
                }
                break;
            case R.id.iv_wechat:
                if (!AppUtil.isWXAppInstalledAndSupported(this, "YOUR_WX_APP_ID")) {
                    ToastUtil.showMsg(mContext, "本设备未安装微信客户端，无法使用微信登录功能");
                    return;
                }
                // Set on WXEntryActivity's static field before the request is sent.
                WXEntryActivity.WX_TYPE = 1;
                SendAuth.Req req = new SendAuth.Req();
                // Requests the user-info scope; the state value is passed back with WeChat's
                // reply.
                req.scope = "snsapi_userinfo";
                req.state = "none";
                //会受到微信终端的回调WXEntryActivity 的 onResp方法
                IWXAPI iwxapi = AppUtil.getIWXAPI(mContext);
                iwxapi.sendReq(req);
                break;
        }
    }

    /**
     * 逻辑处理：验证登录信息
     */
    private void checkLogin() {
        // Checks run in order: empty phone, phone format, then empty code. The first failure shows
        // its toast and stops, so the presenter only gets a well-formed phone and a non-empty
        // code.
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_null));
            return;
        }
        if (!AppUtil.isMobile(phone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_error));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_code_null));
            return;
        }
        presenter.userLogin(phone, code);
    }

    private void checkPwdLogin() {
        // Same checks as checkLogin, with the password in place of the code.
        String phone = binding.etPhone.getText().toString().trim();
        String pwd = binding.etLoginPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_null));
            return;
        }
        if (!AppUtil.isMobile(phone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_error));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_pwd_null));
            return;
        }
        presenter.userPwdLogin(phone, pwd);
    }

    /**
     * 逻辑处理：发送验证码
     */
    private void checkSendCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_null));
            return;
        }
        if (!AppUtil.isMobile(phone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_error));
            return;
        }

        // The old code is cleared and focus moved to the code field before the request, so the new
        // code can be typed straight away.
        binding.etPhoneCode.setText("");
        binding.etPhoneCode.clearFocus();
        binding.etPhoneCode.requestFocus();
        presenter.getPhoneCode(phone);
    }

    @Override
    public void codeSuc() {
        // Counts down from 59. Each doDelayed call shows the remaining time in grey and blocks
        // resends, and finishDelayed restores the blue prompt and allows a new request.
        TimeRunnableUtil.getInstance(59, new TimeRunnableUtil.TimeListener() {
            @Override
            public void doDelayed(int time) {
                binding.tvGetCode.setText(String.format(mContext.getResources().getString(R.string.login_reset_send), time));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                isCodeRepeat = false;
            }

            @Override
            public void finishDelayed() {
                binding.tvGetCode.setText(mContext.getResources().getString(R.string.login_verify_code));
                binding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                isCodeRepeat = true;
            }
        });
    }

    /**
     * 登录成功后，跳转主界面
     * @param isBind
     */
    @Override
    public void loginSuc(boolean isBind) {
        // Both branches post to a Handler, so navigation runs after the current callback returns.
        if (isBind) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.common_login_suc));
            // 跳转主页
            new Handler().post(() -> {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            });
        } else {
            // 跳转绑定界面
            new Handler().post(() -> {
                Intent intent = new Intent(mContext, BindingPhoneActivity.class);
                intent.putExtra("login", "login");  // 微信登录
                // Request code 0x114 ties the result back to onActivityResult, and this screen
                // stays open underneath.
                startActivityForResult(intent, 0x114);
            });
        }
    }

    /**
     * 绑定信息返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the binding screen counts; a cancelled one leaves the user
        // on this screen.
        if (requestCode == 0x114 && resultCode == Activity.RESULT_OK) {
            // 获取绑定信息，重新调用登录接口
            String smsCode = data.getStringExtra("smsCode");
            String phone = data.getStringExtra("phone");
            // Both values must be non-empty; the second WeChat login reuses the code stored in
            // authResp from the first reply.
            if (!TextUtils.isEmpty(smsCode) && !TextUtils.isEmpty(phone)) {
                presenter.userWxLogin(authResp.getCode(), smsCode, phone);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown started in codeSuc, whose callbacks write to this screen's views.
        TimeRunnableUtil.stopRunHandle();
        // A closed screen no longer answers WeChat's reply.
        wxAuthSubscription.dispose();
    }

    @Override
    public void showDialog(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(LoginModel.Presenter presenter) {
        this.presenter = presenter;
    }

}
