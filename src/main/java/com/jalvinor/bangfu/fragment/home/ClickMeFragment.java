/*
 * Drives the home tab's main page, showing the user's balance and coin totals, a banner carousel,
 * a two-page "playable / ranking" pager and buttons into earning activities. A presenter fetches
 * the data and calls back into the view methods (setUserInfo, setBannerData, callBackSuc), which
 * fill the bound layout. Pull-to-refresh re-requests user info and banners, and setUserInfo stops
 * the spinner. A reward video ad is preloaded once the fragment starts loading; closing it reports
 * to the presenter and preloads the next one. Clicks arrive through onClickView, which
 * HomeFragment also forwards to the visible child.
 */
package com.jalvinor.bangfu.fragment.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iBookStar.views.YmConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXGameHomeActivity;
import com.weltazo.mengplus.manager.WeltaZoManager;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.activity.BalanceDetailActivity;
import com.jalvinor.bangfu.activity.CBSortActivity;
import com.jalvinor.bangfu.activity.WebViewActivity;
import com.jalvinor.bangfu.activity.WithDrawActivity;
import com.jalvinor.bangfu.adapter.MyViewPager;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentClickMeBinding;
import com.jalvinor.bangfu.dialog.ContactCustomerDialog;
import com.jalvinor.bangfu.entity.resp.BannerResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.module.ClickMeModel;
import com.jalvinor.bangfu.presenter.ClickMePresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.ClipboardUtil;
import com.jalvinor.bangfu.utils.HxSDKUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.ToastUtil;
import com.jalvinor.bangfu.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickMeFragment extends AppBaseFragment<FragmentClickMeBinding> implements ClickMeModel.View {


    public MainActivity mainActivity;
    public ClickMeModel.Presenter presenter;
    public List<Fragment> playRankFragments;  //可玩/排行数据
    public RewardVideoAD videoAD;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_click_me;
    }

    @Override
    public void initParam() {
        // The created presenter is not kept here; the presenter field is only assigned in
        // setPresenter, so every later presenter call relies on that constructor calling
        // setPresenter.
        new ClickMePresenter(mContext, this);
        mainActivity = (MainActivity) getActivity();

        binding.refreshLayout.setScrollUpChild(binding.scroll);
        binding.refreshLayout.setColorSchemeColors(
                mContext.getResources().getColor(R.color.dark_red4),
                mContext.getResources().getColor(R.color.orange2),
                mContext.getResources().getColor(R.color.dark_green1));
        // Banners are reloaded alongside user info, but only setUserInfo turns the refreshing
        // indicator off.
        binding.refreshLayout.setOnRefreshListener(() -> {
            presenter.getUserInfo(false);
            presenter.getBanner();
        });
    }

    @Override
    public void lazyLoadData() {
        // Runs first so the ad starts preloading early; it needs mainActivity from initParam and
        // leaves videoAD null if that is missing.
        loadVideo();

        initPRViewPager();

        //用户信息
        presenter.getUserInfo(true);

        //今日有效提现卡券
        binding.tvCardCoupon.setText(
                String.format(mContext.getResources().getString(R.string.today_enable_coupon), " 0 "));

        //金币产出记录
        presenter.getCoinsList(0, 1, 10);

        //获取banner
        presenter.getBanner();
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.my_balance:
                startActivity(new Intent(mContext, WithDrawActivity.class));
                break;
            case R.id.my_coins:
                startActivity(new Intent(mContext, BalanceDetailActivity.class));
                break;
            case R.id.tv_video_make_money:
                // The loading dialog is closed by the ad listener's onPreload or onFailed callback
                // set up in loadVideo.
                showLoadingDialog(mContext.getResources().getString(R.string.app_loading));
                if (videoAD.isPreloaded()) {
                    videoAD.showAD(mainActivity);
                } else {
                    videoAD.loadAD();
                }
                break;
            case R.id.ic_new_home_task:
            case R.id.iv_enjoy:
                ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.mine_part_time));
                break;
            case R.id.iv_today_task:
                WeltaZoManager.start(mContext);
                break;
            case R.id.iv_small_game:
                // Concatenating with "" turns the numeric user id into the string the game SDK
                // expects.
                HXGameSDK.setCallbackParams(AppUtil.getLoginResp(mContext).getUser_id() + "", "");
                HXGameHomeActivity.actionStart(mainActivity, "小游戏");
                break;
            case R.id.tv_read_make_money:
                YmConfig.setOutUserId(AppUtil.getLoginResp(mContext).getUser_id()+"");
                YmConfig.openReader();
                break;
            case R.id.tv_top_make_money:
                // The result is delivered to MainActivity rather than this fragment, tagged with
                // request code 274.
                mainActivity.startActivityForResult(new Intent(mContext, CBSortActivity.class), 274);
                break;
            case R.id.ll_service:
                NewVersion resp = AppUtil.getNewVersionResp(mContext);
                // Without a cached version response there is no support phone number, so the
                // dialog is not shown.
                if (resp == null) break;
                ContactCustomerDialog dialog = new ContactCustomerDialog(mContext);
                dialog.setPhone(resp.getSupplyPhone());
                dialog.setListener(new ContactCustomerDialog.OnContactPhoneListener() {
                    @Override
                    public void onCall() {
                        AppUtil.callPhone(mContext, resp.getSupplyPhone());
                    }
                });
                dialog.show();
                break;
        }

    }

    /**
     * List order fixes the pager indices: 0 is PlayingFragment and 1 is MoneyRankFragment, which
     * the radio-group listener below relies on.
     */
    private void initPRViewPager() {
        playRankFragments = new ArrayList<>();
        PlayingFragment pf = new PlayingFragment();
        MoneyRankFragment rf = new MoneyRankFragment();
        playRankFragments.add(pf);
        playRankFragments.add(rf);
        binding.viewPager.setAdapter(new MyViewPager(getChildFragmentManager(), playRankFragments));
        binding.viewPager.setCurrentItem(0);
        binding.rgPlayRank.setOnCheckedChangeListener((group, checkId) -> {
            switch (checkId) {
                case R.id.rb_play:
                    binding.viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_top:
                    binding.viewPager.setCurrentItem(1);
                    break;
            }
        });
    }

    /**
     * Builds the reward video ad with callbacks that close the loading dialog and starts a
     * preload, so a later tap can show it at once.
     */
    private void loadVideo() {
        if (mainActivity==null){
            return;
        }
        videoAD = HxSDKUtil.getHxRewardVideoAD(mainActivity, new HxSDKUtil.HxVideoListener() {
            @Override
            public void onADClosed() {
                // The reward is reported to the presenter, then the next ad is preloaded so the
                // following tap does not have to wait for a load.
                presenter.haixingCallBack(3, 1);
                videoAD.preloadAD();
            }

            @Override
            public void onPreload() {
                dismissLoadingDialog();
            }

            @Override
            public void onFailed() {
                dismissLoadingDialog();
                ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.app_load_failed));
            }
        });
        videoAD.preloadAD();
    }

    /**
     * Maps a banner's type code to a MainActivity tab, or for "jlq" copies the title to the
     * clipboard after a toast; an empty or unknown code does nothing.
     */
    private void taskIntent(String type, String title) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "qd":
                mainActivity.selectSignFragment();
                break;
            case "yq":
                mainActivity.selectVisitFragment();
                break;
            case "ge":
                mainActivity.selectHFragment();
                break;
            case "wd":
                mainActivity.selectMineFragment();
                break;
            case "jlq":
                ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.banner_qq));
                ClipboardUtil.getInstance(mContext).copyText("bannerQQ", title);
                break;
        }
    }

    @Override
    public void setBannerData(List<? extends BannerResp> originData) {
        // A null or empty list hides the carousel instead of showing an empty one.
        if (originData != null && originData.size() > 0) {
            binding.xbanner.setVisibility(View.VISIBLE);
            binding.xbanner.setBannerData(originData);
            binding.xbanner.loadImage((banner, model, view, position) -> {
                // Guards against the carousel asking for a position past the list it was given.
                if (originData == null || position >= originData.size()) {
                    return;
                }
                // Each banner image is loaded through Glide with corners rounded to radius 5.
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 5));
                Glide.with(mContext).load(originData.get(position).getImage()).apply(options).into((ImageView) view);
            });
            binding.xbanner.setOnItemClickListener((banner, model, view, position) -> {
                String title = "";
                if (position >= originData.size() || TextUtils.isEmpty(originData.get(position).getPath())) {
                    return;
                }
                //微网页和根据类型跳转
                String url = "";
                // The path is either JSON holding title and path, or a plain type code; for a
                // plain code such as "qd" parsing fails, title and url stay "", and the click
                // falls through to taskIntent("qd", "") which selects the sign tab.
                try {
                    // Removing backslashes lets an escaped string such as {\"title\":...} parse as
                    // JSON.
                    String content = originData.get(position).getPath().replace("\\", "");
                    JSONObject jsControl = new JSONObject(content);
                    title = jsControl.getString("title");
                    url = jsControl.getString("path");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only code "1" with a non-empty url opens the web page; any other case treats the
                // raw path as a taskIntent type code.
                if (originData.get(position).getCode().equals("1") && !TextUtils.isEmpty(url)) {
                    WebViewActivity.getInstanceActivity(mContext, url, title);
                } else {
                    taskIntent(originData.get(position).getPath(), title);
                }
            });
        } else {
            binding.xbanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoAD != null) {
            videoAD.destroy();
        }
    }

    @Override
    public void showDialog() {
        mainActivity.showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        mainActivity.dismissLoadingDialog();
    }

    @Override
    public void setPresenter(ClickMeModel.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Whatever the action, a successful callback refreshes the shown balances.
     */
    @Override
    public void callBackSuc(int action, String msg) {
        presenter.getUserInfo(false);
    }

    @Override
    public void setUserInfo(UserInfoResp resp) {
        // The spinner is stopped even when resp is null, so a failed refresh still ends.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (resp != null) {
            // Caches the latest user info before the fields are updated.
            SPUtil.putObject(mContext, resp);

            binding.tvMyBalance.setText(NumberUtil.formatNumber(resp.getUserInfo().getTmoney()));
            binding.tvGrandTotal.setText(NumberUtil.formatNumber(resp.getUserInfo().getProfitsMoney()));
            binding.tvCoins.setText( String.format(mContext.getResources().getString(R.string.my_coins_total),
                    resp.getUserInfo().getGoldCoin()));
            binding.tvTodayMoney.setText(String.format(mContext.getResources().getString(R.string.my_today_total),
                    NumberUtil.formatNumber(resp.getUserInfo().getTotalMoney())));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoAD != null) {
            videoAD.destroy();
        }
    }

    /**
     * Called by HomeFragment each time the "click me" tab is tapped, so the novel button's
     * visibility is re-read from the stored flag on every tap.
     */
    public void scrollTop(){
        //回到顶部
        binding.scroll.smoothScrollTo(0, 0);

        //是否显示看小说赚钱
        boolean isNovel = SPUtil.getBoolean(mContext, "NOVEL_IS_OPEN");
        binding.tvReadMakeMoney.setVisibility(isNovel?View.VISIBLE:View.GONE);
    }
}
