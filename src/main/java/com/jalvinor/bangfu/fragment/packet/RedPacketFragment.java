/*
 * Shows a sign-in red packet screen. It asks SignPresenter for sign-in info, then fills the text
 * views and a horizontal list from the SIgnInfoResp that comes back. The user can watch reward
 * videos only while getJobNum is below getTotalJobNum, and can withdraw only once the two are
 * equal. When a video closes, the presenter is told through haixingCallBack, and its success
 * callback reloads the sign-in info so the counts refresh. The static videoAD and hxType are
 * shared between the click handler and the video listener.
 */
package com.jalvinor.bangfu.fragment.packet;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.SignViewAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentWxRedPackageLayoutBinding;
import com.jalvinor.bangfu.dialog.NoticeDialog;
import com.jalvinor.bangfu.entity.resp.SIgnInfoResp;
import com.jalvinor.bangfu.module.SignModel;
import com.jalvinor.bangfu.presenter.SignPresenter;
import com.jalvinor.bangfu.utils.HxSDKUtil;
import com.jalvinor.bangfu.utils.LogUtil;
import com.jalvinor.bangfu.utils.TestDataUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 微信红包
 */
public class RedPacketFragment extends AppBaseFragment<FragmentWxRedPackageLayoutBinding> implements SignModel.View{
    /**
     * Filled only by setPresenter; the SignPresenter created in initParam is not stored by that
     * line itself.
     */
    public SignModel.Presenter presenter;
    public MainActivity mainActivity;
    public SIgnInfoResp sIgnInfoResp;
    public SignViewAdapter viewAdapter;

    public static RewardVideoAD videoAD;//视频广告

    @Override
    public void initParam() {
        new SignPresenter(mContext, this);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void lazyLoadData() {
        presenter.signInfo();
        loadVideo();
        initViewAdapter();
    }

    private void initViewAdapter() {
        viewAdapter = new SignViewAdapter(new ArrayList<>());
        binding.recyclerSign.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSign.setAdapter(viewAdapter);
    }

    /**
     * Set to 3 before a video is shown, and passed back to haixingCallBack when that video closes.
     */
    public static int hxType;
    /**
     * 加载视频
     */
    private void loadVideo() {
        // Without the hosting MainActivity no ad is created, and the static videoAD keeps whatever
        // value it had before.
        if(mainActivity == null){return;}
        videoAD = HxSDKUtil.getHxRewardVideoAD(mainActivity, new HxSDKUtil.HxVideoListener() {
            @Override
            public void onPreload() {
                LogUtil.d("预加载成功");
                dismissLoadingDialog();
            }

            @Override
            public void onADClosed() {
                // Reports the watched video with the current hxType, then preloads the next one so
                // a later tap can show it at once.
                presenter.haixingCallBack(hxType, 2);//调用接口
                videoAD.preloadAD();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
                ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.app_load_failed));
            }
        });
        // Preloading starts right away, so a first tap can usually show without waiting; onPreload
        // or onFailed closes the loading dialog.
        videoAD.preloadAD();
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()){
            case R.id.layout_sp://视频
                // Nothing happens until setSignInfo has delivered data.
                if(sIgnInfoResp == null){
                    break;
                }
                // Example: getJobNum 5 and getTotalJobNum "5" mean every task is done, so a toast
                // shows and no video plays; with 3 of "5" the video path continues.
                if(sIgnInfoResp.getJobNum() == Integer.parseInt(sIgnInfoResp.getTotalJobNum())){
                    ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.red_packet_sign_suc));
                    return;
                }
                hxType = 3;
                showLoadingDialog(mContext.getResources().getString(R.string.app_loading));
                // A preloaded ad shows now; otherwise loadAD starts, and the loading dialog stays
                // open until a listener callback closes it.
                if(videoAD.isPreloaded()){
                    videoAD.showAD(mainActivity);
                }else{
                    videoAD.loadAD();
                }
                break;
            case R.id.img_signTX://立即提现
                if(sIgnInfoResp != null){
                    // This is the opposite check from the video button: 5 of "5" calls signUp,
                    // while 3 of "5" only shows the hint.
                    if(sIgnInfoResp.getJobNum() == Integer.parseInt(sIgnInfoResp.getTotalJobNum())){
                        presenter.signUp();
                    }else{
                        ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.red_packet_hint));
                    }
                }
                break;
        }
    }

    @Override
    public void setPresenter(SignModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDialog() {
        showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wx_red_package_layout;
    }

    @Override
    public void setSignInfo(SIgnInfoResp sIgnInfo) {
        // A null response is ignored, and the previous data and views stay as they were.
        if(sIgnInfo != null){
            this.sIgnInfoResp = sIgnInfo;
            setParamSign();
            if(viewAdapter != null){
                // Passes the isJinriqiandao flag to the adapter, then redraws the whole list.
                viewAdapter.setSign(sIgnInfo.isJinriqiandao());
                viewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void callBackSuc(int intType, String bonusValue) {
        // Every success refreshes the sign-in info; only type 3, the value the video button stores
        // in hxType, also opens NoticeDialog with the bonus.
        presenter.signInfo();
        if(3 == intType){
            NoticeDialog noticeDialog = new NoticeDialog(mContext, mainActivity);
            noticeDialog.setBonusValue("" + bonusValue);
            noticeDialog.show();
        }
    }

    @Override
    public void signSuc() {
        ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.red_packet_sign_suc_1));
        // Reloads the info so the counts and the withdraw state reflect the sign-up.
        presenter.signInfo();
    }

    private void setParamSign() {
        binding.tvRedBagPrice.setText(sIgnInfoResp.getChushijinbi());
        // Replaces the list contents with rows built by TestDataUtil from getChushijinbi and
        // getJianglizhi.
        viewAdapter.setNewInstance(TestDataUtil.getViewData(sIgnInfoResp.getChushijinbi(), sIgnInfoResp.getJianglizhi()));
        // The format receives three values: total, done, then total again, for example "5", 3,
        // "5".
        binding.tvTaskComNum.setText(String.format(mContext.getResources().getString(R.string.red_packet_sign_times), sIgnInfoResp.getTotalJobNum(), sIgnInfoResp.getJobNum(), sIgnInfoResp.getTotalJobNum()));
        binding.tvSignTaskNum.setText(String.format(mContext.getResources().getString(R.string.red_packet_sign_task), sIgnInfoResp.getJobNum(), sIgnInfoResp.getTotalJobNum()));
        binding.tvSignRemark.setText(String.format(mContext.getResources().getString(R.string.red_packet_remark), sIgnInfoResp.getChushijinbi()));
    }
}
