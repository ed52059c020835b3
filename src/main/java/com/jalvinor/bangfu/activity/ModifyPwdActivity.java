/*
 * Lets the signed-in user set or change their password with an SMS code sent to the phone in the
 * cached user info. The presenter field is assigned only in setPresenter, because the
 * ModifyPwdPresenter built in initParam is not stored here. The send-code button asks the
 * presenter for a code. On codeSuc a countdown greys the button out and blocks repeats through
 * isCodeRepeat until it finishes. The change button checks that both fields are non-empty before
 * calling modifyPwd, and modifySuc shows a success dialog.
 */
package com.jalvinor.bangfu.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityModifyPwdBinding;
import com.jalvinor.bangfu.dialog.SucDialog;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.module.ModifyPwdModel;
import com.jalvinor.bangfu.presenter.ModifyPwdPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.TimeRunnableUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

public class ModifyPwdActivity extends AppBaseActivity<ActivityModifyPwdBinding> implements ModifyPwdModel.View {

    public ModifyPwdModel.Presenter presenter;
    public UserInfoResp infoResp;
    /**
     * Gates the send-code button: it starts true, turns false on each countdown tick, and turns
     * true again when the countdown finishes.
     */
    public boolean isCodeRepeat = true;

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void initData() {
        infoResp = AppUtil.getUserInfoResp(mContext);
    }

    @Override
    public void initParam() {
        // The new presenter is discarded, so presenter stays null until setPresenter runs, and
        // both click branches dereference it.
        new ModifyPwdPresenter(mContext, this);

        String title = getIntent().getStringExtra("title");
        binding.headView.setTitle(title);

        // Checked masks the password and unchecked shows it as plain text.
        binding.cbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Swapping the transformation method moves the cursor, so this puts it back after the
            // last character.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.tv_change:
                // Both inputs are trimmed, so whitespace alone counts as empty. The password is
                // checked first, so when both are empty only the password toast shows.
                String pwd = binding.etPwd.getText().toString().trim();
                String code = binding.etPhoneCode.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.pwd_edt_hint));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.login_phone_code_null));
                    return;
                }
                presenter.modifyPwd(code, pwd);
                break;
            case R.id.tv_getCode:
                // Taps while a countdown is running are ignored.
                if (isCodeRepeat) {
                    checkSendCode();
                }
                break;
        }
    }

    private void checkSendCode() {
        // Clears any earlier code and moves focus back to the code field before a new code is
        // requested.
        binding.etPhoneCode.setText("");
        binding.etPhoneCode.clearFocus();
        binding.etPhoneCode.requestFocus();
        // The code goes to the cached user's phone, not to any number typed on this screen.
        presenter.getPhoneCode(infoResp.getUserInfo().getMemberPhone());
    }

    @Override
    public void codeSuc() {
        // Each doDelayed tick formats its sc value into login_reset_send on the button, and
        // finishDelayed restores the label and blue colour.
        TimeRunnableUtil.getInstance(59, new TimeRunnableUtil.TimeListener() {
            @Override
            public void doDelayed(int sc) {
                binding.tvGetCode.setText(String.format(mContext.getResources().getString(R.string.login_reset_send), sc));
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
    public void modifySuc() {
        SucDialog sucDialog = new SucDialog(mContext);
        sucDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopRunHandle is static, so this halts the shared countdown and its callbacks stop
        // touching this screen's views.
        TimeRunnableUtil.stopRunHandle();
    }

    @Override
    public void showDialog(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void setPresenter(ModifyPwdModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_modify_pwd;
    }
}
