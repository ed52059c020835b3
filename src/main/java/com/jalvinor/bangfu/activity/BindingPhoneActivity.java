/*
 * Collects a phone number and an SMS code in one of two modes, chosen by the "login" intent extra.
 * In login mode the checked phone and code go back to the caller as the activity result. Otherwise
 * they go to presenter.bindingPhone, and bindingSuc resets the form and returns "state" and
 * "phone" after a delay. Asking for a code checks the phone and has the presenter send it; codeSuc
 * then runs a 59-step TimeRunnableUtil countdown that blocks new requests through isCodeRepeat.
 * The countdown is stopped on a successful binding and in onDestroy.
 */
package com.jalvinor.bangfu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityBindingPhoneBinding;
import com.jalvinor.bangfu.module.BindingPhoneModel;
import com.jalvinor.bangfu.presenter.BindingPhonePresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.TimeRunnableUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

public class BindingPhoneActivity extends AppBaseActivity<ActivityBindingPhoneBinding> implements BindingPhoneModel.View {
    public BindingPhoneModel.Presenter presenter;
    /**
     * True only when the intent's "login" extra equals "login"; it decides what tv_change does.
     */
    public boolean isLogin;
    /**
     * True while a code may be requested; each countdown tick clears it, and the end of the
     * countdown sets it again.
     */
    public boolean isCodeRepeat = true;

    @Override
    public int setLayout() {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void setPresenter(BindingPhoneModel.Presenter presenter) {
        this.presenter = presenter;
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
    public void initData() {
        String loginFlag = getIntent().getStringExtra("login");
        if (!TextUtils.isEmpty(loginFlag) && "login".equals(loginFlag)) {  // 从登录过来的
            isLogin = true;
        } else {
            // Only binding mode replaces the header title; login mode keeps the layout's default.
            binding.headView.setTitle(mContext.getResources().getString(R.string.phone_md_title));
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.tv_getCode:  // 获取验证码
                if (isCodeRepeat) {
                    checkSendCode();
                }

                break;
            case R.id.tv_change:
                // The same empty and format checks as in checkSendCode run again, because the
                // number may have been edited after the code was sent.
                String userPhone = binding.etPhone.getText().toString().trim();
                String code = binding.etPhoneCode.getText().toString().trim();

                if (TextUtils.isEmpty(userPhone)) {
                    ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_null));
                    return;
                }
                if (!AppUtil.isMobile(userPhone)) {
                    ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_error));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_code_null));
                    return;
                }

                // In login mode nothing is sent from here; the caller receives "smsCode" and
                // "phone" and performs the login itself.
                if (isLogin) {  // 登录
                    Intent intent = new Intent();
                    intent.putExtra("smsCode", code);
                    intent.putExtra("phone", userPhone);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else { // 绑定手机号
                    presenter.bindingPhone(code, userPhone);
                }
                break;
        }
    }

    // 检查手机号码
    private void checkSendCode() {
        // The code field is cleared before validation, so even a rejected request wipes any code
        // already typed.
        binding.etPhoneCode.setText("");
        String userPhone = binding.etPhone.getText().toString().trim();

        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_null));
            return;
        }
        if (!AppUtil.isMobile(userPhone)) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_error));
            return;
        }

        // 发送验证码
        presenter.getPhoneCode(userPhone);
    }

    @Override
    public void codeSuc() {
        // The presenter calls this after a code is sent. Each tick formats its second value into
        // the button label in gray, and finishDelayed restores the original label in blue.
        TimeRunnableUtil.getInstance(59, new TimeRunnableUtil.TimeListener() {
            @Override
            public void doDelayed(int second) {
                String text = String.format(mContext.getResources().getString(R.string.login_reset_send), second);
                binding.tvGetCode.setText(text);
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

    @Override
    public void initParam() {
        new BindingPhonePresenter(mContext, this);
    }

    @Override
    public void bindingSuc(String phone) {
        ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.phone_bd_suc));
        binding.etPhone.setText("");
        binding.etPhoneCode.setText("");
        // Stops the countdown and restores the button, putting the form back in its starting
        // state.
        TimeRunnableUtil.stopRunHandle();
        binding.tvGetCode.setText(mContext.getResources().getString(R.string.login_verify_code));
        binding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        isCodeRepeat = true;
        // The result is delivered 1500 ms later so the success toast is seen before the screen
        // closes; the no-argument Handler posts to the looper of the thread running this callback.
        new Handler().postDelayed(() -> {
            Intent intent = new Intent();
            intent.putExtra("state", true);
            intent.putExtra("phone", phone);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }, 1500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared countdown so its callbacks stop updating this screen once it is
        // destroyed.
        TimeRunnableUtil.stopRunHandle();
    }
}
