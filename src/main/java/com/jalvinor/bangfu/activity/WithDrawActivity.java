/*
 * Lets the user withdraw balance: pick a withdrawal package from a three-column grid, pick WeChat
 * or Alipay, type the account and submit. The presenter reaches this class only through
 * setPresenter. It loads the packages into setWithDrawTC and, after a withdrawal, hands back the
 * updated user in setUserInfo. The package choice lives in moneyId and the channel in withType;
 * both start at -1. The submit button will not call the presenter while either is still -1 or the
 * account is empty.
 */
package com.jalvinor.bangfu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.WithDrawTCAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityExchangeWithdrawBinding;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.entity.resp.WithDrawResp;
import com.jalvinor.bangfu.module.WithDrawModel;
import com.jalvinor.bangfu.presenter.WithDrawPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.ClipboardUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WithDrawActivity extends AppBaseActivity<ActivityExchangeWithdrawBinding> implements WithDrawModel.View {

    /**
     * Filled only by setPresenter; initData calls it, so it must be set by the time initData runs.
     */
    public WithDrawModel.Presenter presenter;

    public NewVersion version;
    public WithDrawTCAdapter tcAdapter;
    public List<WithDrawResp> withDrawResps;

    /**
     * Stays -1 until the radio group reports a choice; initData checks WeChat, so it is 1 after
     * setup.
     */
    public int withType = -1; //1.微信  0.支付宝
    /**
     * Id of the selected package, not its list position; -1 until packages load or one is tapped.
     */
    public int moneyId = -1;
    /**
     * Account hint for the current channel, also reused as the toast text when the account field
     * is empty.
     */
    public String hintContent;

    @Override
    public void setPresenter(WithDrawModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_exchange_withdraw;
    }

    @Override
    public void initData() {
        presenter.tixiantaocan();
        UserInfoResp userInfoResp = AppUtil.getUserInfoResp(mContext);
        if (userInfoResp != null){
            binding.tvCanWithdrawalsMoney.setText(userInfoResp.getUserInfo().getTmoney());
        }
        // Kept in a field so the copy-QQ click can reuse it.
        version = AppUtil.getNewVersionResp(mContext);

        // Without a cached version response the QQ line stays empty and the copy does nothing.
        if (version != null) binding.tvDrawCustomQq.setText(String.format(mContext.getResources().getString(R.string.draw_hint),version.getSupplyQQ()));
        tcAdapter = new WithDrawTCAdapter(new ArrayList<>());
        binding.recyclerMoney.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.recyclerMoney.setAdapter(tcAdapter);

        // Single selection: the tapped package is checked and all others are cleared, then the
        // whole list is pushed back to the adapter so every cell redraws. Taps made before any
        // packages arrive do nothing.
        tcAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (withDrawResps != null && withDrawResps.size() > 0){
                moneyId = withDrawResps.get(position).getId();
                for (int i = 0; i < withDrawResps.size(); i++) {
                    WithDrawResp withDrawResp = withDrawResps.get(i);
                    if (i == position){
                        withDrawResp.setCheck(true);
                    }else {
                        withDrawResp.setCheck(false);
                    }
                    withDrawResps.set(i,withDrawResp);
                }

                tcAdapter.setNewInstance(withDrawResps);
                tcAdapter.notifyDataSetChanged();
            }

        });

        // Each channel sets withType, the binding label and the account hint, with the channel's
        // name filled into the hint.
        binding.llWechat.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.btn_wechat:
                    withType = 1;
                    binding.tvBinding.setText(mContext.getResources().getString(R.string.draw_binding));
                    hintContent = String.format(mContext.getResources().getString(R.string.common_hint_account),mContext.getResources().getString(R.string.common_wechat));
                    binding.etAccount.setHint(hintContent);
                    break;
                case R.id.btn_alipay:
                    withType = 0;
                    binding.tvBinding.setText(mContext.getResources().getString(R.string.draw_alipay));
                    hintContent = String.format(mContext.getResources().getString(R.string.common_hint_account),mContext.getResources().getString(R.string.common_alipay));
                    binding.etAccount.setHint(hintContent);
                    break;
            }
        });
        // Checked after the listener is attached so the listener runs and WeChat, with its hint,
        // is the default.
        binding.llWechat.check(R.id.btn_wechat);
    }

    @Override
    public void initParam() {
        new WithDrawPresenter(mContext, this);
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);

        switch (view.getId()){
            case R.id.tv_draw_custom_qq://复制
                if (version == null) break;
                ClipboardUtil.getInstance(mContext).copyText("CopyQQ",version.getSupplyQQ());
                ToastUtil.showMsg(mContext,"复制QQ成功");
                break;
            case R.id.tv_money_detail://余额明细
                startActivity(new Intent(mContext,BalanceDetailActivity.class));
                break;
            case R.id.tv_withdrawdes_records://提现记录
                startActivity(new Intent(mContext,WithDrawDetailActivity.class));
                break;
            case R.id.tv_withdraw://提现
                String account = binding.etAccount.getText().toString();
                if (TextUtils.isEmpty(account)){
                    ToastUtil.showMsg(mContext,hintContent);
                }else {
                    // Checked only after the account is non-empty, so an empty account always
                    // shows the hint first.
                    if (-1 == withType || -1 == moneyId){
                        ToastUtil.showMsg(mContext,"请选择提现方式或提现金额");
                    }else {
                        // The channel label passed along is derived from withType: 1 gives WeChat,
                        // anything else Alipay.
                        presenter.shenqingtixian(moneyId,account,withType,withType == 1 ? "微信" : "支付宝");
                    }
                }
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfoResp userResp) {
        // A null response leaves the screen unchanged. On success the account field is cleared and
        // the new user info is cached before the balance is redrawn.
        if (userResp != null){
            binding.etAccount.setText("");
            SPUtil.putObject(mContext,userResp);
            binding.tvCanWithdrawalsMoney.setText(NumberUtil.formatNumber(userResp.getUserInfo().getTmoney()));
            // The mine tab shows this balance when the screen closes.
            setResult(RESULT_OK, new Intent().putExtra("balance", userResp.getUserInfo().getTmoney()));
        }
    }

    @Override
    public void setWithDrawTC(List<? extends WithDrawResp> list) {
        // The first package is preselected so moneyId is valid without a tap; null or empty input
        // keeps the previous list and selection. The cast is unchecked, and withDrawResps and the
        // adapter then share the same list.
        if (list != null && list.size() > 0){
            withDrawResps = (List<WithDrawResp>) list;
            WithDrawResp drawResp = withDrawResps.get(0);
            moneyId = drawResp.getId();
            drawResp.setCheck(true);
            withDrawResps.set(0,drawResp);
            tcAdapter.setNewInstance(withDrawResps);
        }
    }

    @Override
    public void showDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }
}
