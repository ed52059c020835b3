/*
 * Shows the cached user's phone, WeChat binding and password state, and offers phone binding,
 * WeChat binding and the set/change password screen. WeChat binding sets WXEntryActivity.WX_TYPE
 * to 2 and sends an SDK auth request. The reply arrives on the RxBus subscription made in
 * initData, which passes the code to the presenter only when stateType is 2. A phone-binding
 * result with state true makes the presenter reload user info. setUserInfo then saves it with
 * SPUtil, replaces infoResp and locks the bound rows.
 */
package com.jalvinor.bangfu.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivitySettingBinding;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.entity.resp.WxAuthResp;
import com.jalvinor.bangfu.module.SettingModel;
import com.jalvinor.bangfu.presenter.SettingPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.RxBusUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.ToastUtil;
import com.jalvinor.bangfu.wxapi.WXEntryActivity;

import io.reactivex.disposables.Disposable;

public class SettingActivity extends AppBaseActivity<ActivitySettingBinding> implements SettingModel.View {

    public SettingModel.Presenter presenter;
    public UserInfoResp infoResp;
    public Disposable wxAuthSubscription;

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        infoResp = AppUtil.getUserInfoResp(mContext);
        // With no cached user, or an openId already present, the WeChat row is labelled
        // phone_bd_wechat and made untappable.
        if (infoResp == null || !TextUtils.isEmpty(infoResp.getUserInfo().getOpenId())) {
            binding.tvWechat.setText(mContext.getResources().getString(R.string.phone_bd_wechat));
            binding.llWechat.setEnabled(false);
            binding.llWechat.setClickable(false);
        } else {
            binding.llWechat.setEnabled(true);
            binding.llWechat.setClickable(true);
        }

        // Without a phone the password row is hidden, and ModifyPwdActivity sends its code to this
        // cached phone.
        if (infoResp != null && !TextUtils.isEmpty(infoResp.getUserInfo().getMemberPhone())) {
            binding.tvPhone.setText(infoResp.getUserInfo().getMemberPhone());
        } else {
            binding.llPwd.setVisibility(View.GONE);
        }

        // isUpdatePassword 0 selects the "set" wording and anything else "modify"; the ll_pwd
        // branch uses the same rule for the next screen's title.
        if (infoResp == null || infoResp.getUserInfo().getIsUpdatePassword() == 0) {
            binding.tvSettingPwd.setText(mContext.getResources().getString(R.string.setting_set_pwd));
        } else {
            binding.tvSettingPwd.setText(mContext.getResources().getString(R.string.setting_modify));
        }

        wxAuthSubscription = RxBusUtil.getInstance().toFlowable(WxAuthResp.class).subscribe(wxAuthResp -> {
            // Only replies with stateType 2 reach the presenter, matching WX_TYPE 2 set before the
            // request.
            if (wxAuthResp != null && wxAuthResp.getStateType() == 2) {
                presenter.bindingWechat(wxAuthResp.getCode());
            }
        });
    }

    @Override
    public void initParam() {
        new SettingPresenter(mContext, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A closed screen no longer answers WeChat's reply.
        wxAuthSubscription.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x114 && resultCode == RESULT_OK) {
            // A missing "state" extra counts as false, so nothing reloads.
            boolean state = data.getBooleanExtra("state", false);
            if (state) {
                presenter.getUserInfo();
            }
        }
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.ll_phone:
                // 0x114 is matched in onActivityResult.
                startActivityForResult(new Intent(mContext, BindingPhoneActivity.class), 0x114);
                break;
            case R.id.ll_wechat:
                // Stops with a toast when WeChat is not installed or not supported.
                boolean wxSupport = AppUtil.isWXAppInstalledAndSupported(this, "YOUR_WECHAT_APP_ID");
                if (!wxSupport) {
                    ToastUtil.showMsg(mContext, "本设备未安装微信客户端，无法使用微信登录功能");
                    return;
                }
                // Set before sendReq; the reply comes back through the RxBus subscription, not
                // this method.
                WXEntryActivity.WX_TYPE = 2;
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "none";
                AppUtil.getIWXAPI(mContext).sendReq(req);
                break;
            case R.id.ll_pwd:
                Intent intent = new Intent(mContext, ModifyPwdActivity.class);
                // infoResp is non-null here because the row is hidden when no cached user has a
                // phone.
                String title = infoResp.getUserInfo().getIsUpdatePassword() == 0 ? mContext.getResources().getString(R.string.setting_set_pwd) : mContext.getResources().getString(R.string.setting_modify);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfoResp infoResp) {
        if (infoResp != null) {
            // Any non-null response shows binding_suc, whether it came from WeChat or phone
            // binding.
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.binding_suc));
            // Stored through SPUtil as well as in the field, so the new state outlives this
            // screen.
            SPUtil.putObject(mContext, infoResp);
            this.infoResp = infoResp;
            if (!TextUtils.isEmpty(infoResp.getUserInfo().getOpenId())) {
                binding.tvWechat.setText(mContext.getResources().getString(R.string.phone_bd_wechat));
                binding.llWechat.setEnabled(false);
                binding.llWechat.setClickable(false);
            }
            binding.tvPhone.setText(infoResp.getUserInfo().getMemberPhone());
            // The phone row is locked after every non-null update, whichever binding triggered it.
            binding.llPhone.setEnabled(false);
            binding.llPhone.setClickable(false);
        }
    }

    @Override
    public void showDialog(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void setPresenter(SettingModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }
}
