/*
 * Drives the account screen: it shows the user's profile, balance, coins and invite codes, lists
 * task groups from the index response, and handles taps on the account, support and settings rows.
 * initParam creates MinePresenter. lazyLoadData sets up refresh and the adapters, then asks the
 * presenter for user info, index info and version info. The answers come back through setUserInfo,
 * setUserIndexInfo, setNewVersion, setVisitCodeSuc and callBackSuc. The static taskIntent turns a
 * task's url string into an action and reads the static mainActivity, videoAD and loginResp that
 * an instance fills in.
 */
package com.jalvinor.bangfu.fragment.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.iBookStar.views.YmConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.weltazo.mengplus.manager.WeltaZoManager;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.activity.CBSortActivity;
import com.jalvinor.bangfu.activity.CoinsSyActivity;
import com.jalvinor.bangfu.activity.CommonWebViewActivity;
import com.jalvinor.bangfu.activity.LoginActivity;
import com.jalvinor.bangfu.activity.ScratchListActivity;
import com.jalvinor.bangfu.activity.SettingActivity;
import com.jalvinor.bangfu.activity.WithDrawActivity;
import com.jalvinor.bangfu.adapter.MineJjTaskAdapter;
import com.jalvinor.bangfu.adapter.MineRcTaskAdapter;
import com.jalvinor.bangfu.adapter.MineTjAdapter;
import com.jalvinor.bangfu.adapter.MineXsTaskAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentMineBinding;
import com.jalvinor.bangfu.dialog.ContactCustomerDialog;
import com.jalvinor.bangfu.dialog.CopySucDialog;
import com.jalvinor.bangfu.dialog.InviteCodeDialog;
import com.jalvinor.bangfu.dialog.NewVersionDialog;
import com.jalvinor.bangfu.dialog.NoticeDialog;
import com.jalvinor.bangfu.dialog.ProtocolDialog;
import com.jalvinor.bangfu.entity.resp.LoginResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.UserIndexInfoResp;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.module.MineModel;
import com.jalvinor.bangfu.presenter.MinePresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.CacheClearUtil;
import com.jalvinor.bangfu.utils.ClipboardUtil;
import com.jalvinor.bangfu.utils.HxSDKUtil;
import com.jalvinor.bangfu.utils.LogUtil;
import com.jalvinor.bangfu.utils.NumberUtil;
import com.jalvinor.bangfu.utils.SPUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends AppBaseFragment<FragmentMineBinding> implements MineModel.View {

    /**
     * Null until initParam runs; every data request in this class goes through it.
     */
    public MineModel.Presenter presenter;
    /**
     * Shared by all instances and by the static taskIntent; it hosts the loading dialog and the
     * tab switches.
     */
    public static MainActivity mainActivity;
    /**
     * Created once in loadVideo and reused: it preloads again after each close, and taskIntent
     * checks isPreloaded before showing it.
     */
    public static RewardVideoAD videoAD;
    /**
     * Latest version response, filled from the cache at load or from the presenter; while it is
     * null the support rows ignore taps.
     */
    public NewVersion version;
    public UserInfoResp infoResp;
    /**
     * Read from the stored login at the end of lazyLoadData; it supplies the user id for the
     * fallback avatar and for the reader.
     */
    public static LoginResp loginResp;
    public MineRcTaskAdapter rcAdapter;
    public MineXsTaskAdapter xsAdapter;
    public MineJjTaskAdapter jjAdapter;
    public MineTjAdapter tjAdapter;
    /**
     * Type code sent to the presenter when the reward video closes; the only value this code sets
     * is 3, in the "ksp" task.
     */
    public static int hxType;

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // Sends each tap, by view id, to a screen, a dialog or a presenter call.
        switch(v.getId()){
            case R.id.tv_no_login:
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.layout_invite_my:
                // Copies the user's own visit code, taken from the infoResp that setUserInfo
                // stored.
                ClipboardUtil.getInstance(mContext).copyText("copyInvite",infoResp.getUserInfo().getVisitCode());
                ToastUtil.showMsg(mContext,mContext.getResources().getString(R.string.invite_copy_code));
                break;
            case R.id.layout_exchange:
                startActivity(new Intent(mContext, CoinsSyActivity.class));
                break;
            case R.id.layout_invite:
                // An empty invite-code field means no recommender code is bound yet. setUserInfo
                // and setVisitCodeSuc keep that field current, so once a code is bound a tap only
                // shows a toast.
                if(TextUtils.isEmpty(binding.tvInviteCode.getText().toString())){
                    showInviteCodeDialog();
                }else{
                    ToastUtil.showMsg(mContext,mContext.getResources().getString(R.string.binding_invite_code));
                }
                break;
            case R.id.layout_withdraw:
                // Request code 275 is matched in onActivityResult, which shows the balance that
                // the withdraw screen returns.
                startActivityForResult(new Intent(mContext, WithDrawActivity.class), 275);
                break;
            case R.id.layout_customer:
                ContactCustomerDialog dialog = new ContactCustomerDialog(mContext);
                // Without a version response there is no phone number, so the tap does nothing.
                if (version == null) break;
                dialog.setPhone(version.getSupplyPhone());
                dialog.setListener(() -> AppUtil.callPhone(mContext, version.getSupplyPhone()));
                dialog.show();
                break;
            case R.id.layout_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.layout_suggestions:
                if (version == null) break;
                ClipboardUtil.getInstance(mContext).copyText("copyEmail",version.getSupplyEmail());
                CopySucDialog sucDialog = new CopySucDialog(mContext);
                sucDialog.setType(2);
                sucDialog.show();
                break;
            case R.id.layout_cooperation:
                if (version == null) break;
                ClipboardUtil.getInstance(mContext).copyText("copyQQ",version.getSupplyQQ());
                CopySucDialog qqDialog = new CopySucDialog(mContext);
                qqDialog.setType(1);
                qqDialog.show();
                break;
            case R.id.layout_cache:
                showDialog(mContext.getResources().getString(R.string.app_clearing));
                // The clearing runs on the thread that took the tap, one second after the loading
                // dialog appears, and the dialog is dismissed afterwards.
                new Handler().postDelayed(() -> {
                    CacheClearUtil.clearAllCache(mContext);
                    ToastUtil.showMsg(getActivity(),mContext.getResources().getString(R.string.app_clear_suc));
                    dismissDialog();
                },1000);
                break;
            case R.id.layout_version:
                presenter.getNewVersion(true,true);
                break;
            // The protocol link and the privacy link both open the same ProtocolDialog.
            case R.id.tv_user_protocol:
                new ProtocolDialog(mContext).show();
                break;
            case R.id.tv_privacy:
                new ProtocolDialog(mContext).show();
                break;
            default:break;
        }
    }

    @Override
    public void showDialog(String msg) {
        // Loading dialogs belong to the static mainActivity, so initParam must have set it before
        // this runs.
        mainActivity.showLoadingDialog(msg);
    }

    @Override
    public void dismissDialog() {
        mainActivity.dismissLoadingDialog();
    }

    @Override
    public void setPresenter(MineModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initParam() {
        // the presenter registers itself through setPresenter
        new MinePresenter(mContext, this);
        // mainActivity is static; each new instance points it at its own activity.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void lazyLoadData() {
        // Pull-to-refresh reloads user, index and version data. setUserIndexInfo and setNewVersion
        // both stop the spinner, so whichever answer arrives first ends it.
        binding.refreshLayout.setScrollUpChild(binding.scroll);
        binding.refreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.dark_red4),
                mContext.getResources().getColor(R.color.orange2),
                mContext.getResources().getColor(R.color.dark_green1));
        binding.refreshLayout.setOnRefreshListener(() -> {
            presenter.getUserInfo();
            presenter.getIndexInfo(false);
            presenter.getNewVersion(false,false);
        });

        // The adapters must exist before the index request, because setUserIndexInfo fills them.
        initTaskAdapter();
        presenter.getUserInfo();
        presenter.getIndexInfo(true);
        //********+下划线********
        binding.tvUserProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvUserProtocol.getPaint().setAntiAlias(true);
        binding.tvPrivacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvPrivacy.getPaint().setAntiAlias(true);
        binding.tvVersionCode.setText(AppUtil.getVersionName(mContext));
        // Shows the cached version first with isUser false, so the contact rows and the update dot
        // fill in before the network answer, with no dialog or toast.
        setNewVersion(AppUtil.getNewVersionResp(mContext), false);
        presenter.getNewVersion(false,false);
        loadVideo();
        loginResp = AppUtil.getLoginResp(mContext);
    }

    /**
     * Sets up three vertical expandable task lists, plus a three-column grid for recommended tasks
     * that matches the three-item cap in setUserIndexInfo.
     */
    private void initTaskAdapter(){
        rcAdapter = new MineRcTaskAdapter();
        binding.layoutRc.rcRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.layoutRc.rcRecycler.setAdapter(rcAdapter);

        xsAdapter = new MineXsTaskAdapter();
        binding.layoutXs.xsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.layoutXs.xsRecycler.setAdapter(xsAdapter);

        jjAdapter = new MineJjTaskAdapter();
        binding.layoutJj.jjRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.layoutJj.jjRecycler.setAdapter(jjAdapter);

        tjAdapter = new MineTjAdapter(new ArrayList<>());
        binding.rcRecommendTask.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.rcRecommendTask.setAdapter(tjAdapter);
    }

    private void loadVideo() {
        // The SDK call needs an activity; with none, no ad is created and videoAD keeps whatever
        // value it had.
        if (mainActivity == null) {
            return;
        }
        videoAD = HxSDKUtil.getHxRewardVideoAD(mainActivity, new HxSDKUtil.HxVideoListener() {
            @Override
            public void onADClosed() {
                // Reports the closed video to the presenter with the current hxType, then preloads
                // the next ad so the next tap can show it at once.
                presenter.haixingCallBack(hxType,1);
                videoAD.preloadAD();
            }

            @Override
            public void onFailed() {
                // Closes the loading dialog that the "ksp" task opened and tells the user that
                // loading failed.
                dismissLoadingDialog();
                ToastUtil.showMsg(mContext,mContext.getResources().getString(R.string.app_load_failed));
            }

            @Override
            public void onPreload() {
                LogUtil.d("预加载成功");
                // Also closes any loading dialog that is still open.
                dismissLoadingDialog();
            }
        });
        // Starts the first preload as soon as the ad object is created.
        videoAD.preloadAD();
    }

    private void showInviteCodeDialog() {
        InviteCodeDialog dialog = new InviteCodeDialog(mContext);
        dialog.setListener(new InviteCodeDialog.DialogDisListener() {
            @Override
            public void inviteCode(String inviteCode) {
                // Empty input is ignored, and the user's own visit code is rejected here before
                // the presenter is asked to bind anything.
                if(!TextUtils.isEmpty(inviteCode)) {
                    if (inviteCode.equals(infoResp.getUserInfo().getVisitCode())) {
                        ToastUtil.showMsg(mContext,"不能邀请自己");
                        return;
                    }
                    presenter.bindingVisitCode(inviteCode);
                }
            }

            @Override
            public void dialogDismiss() {
            }
        });
        dialog.show();
    }

    @Override
    public void setUserInfo(UserInfoResp infoResp) {
        // A null response leaves the screen and the stored infoResp unchanged.
        if(infoResp != null) {
            this.infoResp = infoResp;
            // Kept through SPUtil as well as in the field.
            SPUtil.putObject(mContext, infoResp);
            binding.tvNoLogin.setVisibility(View.GONE);
            binding.tvIdCode.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);
            // The user id from the login response picks the fallback avatar drawable, used when
            // the icon URL fails to load.
            String userId = loginResp.getUser_id() + "";
            Glide.with(mContext).load(infoResp.getUserInfo().getMemberIcon())
                    .error(ContextCompat.getDrawable(mContext, AppUtil.getHeadRes(mContext, userId)))
                    .into(binding.ivUserAvatar);
            binding.tvName.setText(infoResp.getUserInfo().getMemberName());
            binding.tvIdCode.setText(String.format(mContext.getResources().getString(R.string.mine_invite_code), infoResp.getUserInfo().getVisitCode()));
            binding.tvRealBalance.setText(NumberUtil.formatNumber(infoResp.getUserInfo().getTmoney()));
            binding.tvRealCoins.setText(infoResp.getUserInfo().getGoldCoin() + "");
            // A blank recommender code clears the field, so the next tap on the invite row opens
            // the dialog again.
            if (!TextUtils.isEmpty(infoResp.getUserInfo().getRecomCode())) {
                binding.tvInviteCode.setText(infoResp.getUserInfo().getRecomCode());
            } else {
                binding.tvInviteCode.setText("");
            }
        }
    }

    @Override
    public void setVisitCodeSuc(String code) {
        binding.tvInviteCode.setText(code);
        // Disables the row so that a bound code cannot be sent a second time.
        binding.layoutInvite.setClickable(false);
        binding.layoutInvite.setEnabled(false);
    }

    @Override
    public void setUserIndexInfo(UserIndexInfoResp indexResp) {
        // Ends a pull-to-refresh even when the response is null.
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.setRefreshing(false);
        }
        if(indexResp != null){
            // Each of the three task groups is handled the same way. A null or empty list hides
            // the group. Otherwise every bean becomes a collapsed expand node with that bean as
            // its only child, and setNewInstance replaces the adapter's list. For example, two
            // daily tasks give two header nodes, each with one child.
            if(indexResp.getIndexInfo().getRichangjob() != null && indexResp.getIndexInfo().getRichangjob().size() > 0){
                binding.layoutRc.layoutRcTask.setVisibility(View.VISIBLE);
                List<BaseNode> rcChildNode = new ArrayList<>();
                for (int i = 0; i < indexResp.getIndexInfo().getRichangjob().size(); i++) {
                    UserIndexInfoResp.IndexInfoBean.RichangjobBean rc = indexResp.getIndexInfo().getRichangjob().get(i);
                    List<BaseNode> chList = new ArrayList<>();
                    if(rc != null){
                        chList.add(rc);
                    }
                    BaseExpandNode expandNode = new UserIndexInfoResp.IndexInfoBean(chList,rc.getIcon(),rc.getTitle(),rc.getIntegral());
                    expandNode.setExpanded(false);
                    rcChildNode.add(expandNode);
                }
                rcAdapter.setNewInstance(rcChildNode);
            }else{
                binding.layoutRc.layoutRcTask.setVisibility(View.GONE);
            }

            if(indexResp.getIndexInfo().getXinshoujob() != null && indexResp.getIndexInfo().getXinshoujob().size() > 0){
                binding.layoutXs.layoutXsTask.setVisibility(View.VISIBLE);
                List<BaseNode> xsChildNode = new ArrayList<>();
                for (int i = 0; i < indexResp.getIndexInfo().getXinshoujob().size(); i++) {
                    UserIndexInfoResp.IndexInfoBean.XinshoujobBean rc = indexResp.getIndexInfo().getXinshoujob().get(i);
                    List<BaseNode> chList = new ArrayList<>();
                    if(rc != null){
                        chList.add(rc);
                    }
                    BaseExpandNode expandNode = new UserIndexInfoResp.IndexInfoBean(chList,rc.getIcon(),rc.getTitle(),rc.getIntegral());
                    expandNode.setExpanded(false);
                    xsChildNode.add(expandNode);
                }
                xsAdapter.setNewInstance(xsChildNode);
            }else{
                binding.layoutXs.layoutXsTask.setVisibility(View.GONE);
            }

            if(indexResp.getIndexInfo().getJinjiejob() != null && indexResp.getIndexInfo().getJinjiejob().size() > 0){
                binding.layoutJj.layoutJjTask.setVisibility(View.VISIBLE);
                List<BaseNode> jjChildNode = new ArrayList<>();
                for (int i = 0; i < indexResp.getIndexInfo().getJinjiejob().size(); i++) {
                    UserIndexInfoResp.IndexInfoBean.JinjiejobBean rc = indexResp.getIndexInfo().getJinjiejob().get(i);
                    List<BaseNode> chList = new ArrayList<>();
                    if(rc != null){
                        // NOVEL_IS_OPEN is true when any advanced task is the novel ("hlxs").
                        if("hlxs".equals(rc.getUrl())) {
                            SPUtil.setBoolean(getContext(), "NOVEL_IS_OPEN", true);
                        }else if(i == 0){
                            SPUtil.setBoolean(getContext(), "NOVEL_IS_OPEN", false);
                        }
                        chList.add(rc);
                    }

                    BaseExpandNode expandNode = new UserIndexInfoResp.IndexInfoBean(chList,rc.getIcon(),rc.getTitle(),rc.getIntegral());
                    expandNode.setExpanded(false);
                    jjChildNode.add(expandNode);
                }
                jjAdapter.setNewInstance(jjChildNode);
            }else{
                binding.layoutJj.layoutJjTask.setVisibility(View.GONE);
            }

            if(indexResp.getIndexInfo().getTuijianjob() != null && indexResp.getIndexInfo().getTuijianjob().size() > 0){
                binding.layoutRec.setVisibility(View.VISIBLE);
                binding.rcRecommendTask.setVisibility(View.VISIBLE);
                // At most three recommended tasks are shown. A list of five shows its first three
                // through subList, which is a view on the response's own list.
                tjAdapter.setNewInstance(indexResp.getIndexInfo().getTuijianjob().size() > 3 ? indexResp.getIndexInfo().getTuijianjob().subList(0,3) : indexResp.getIndexInfo().getTuijianjob());
            }else{
                binding.layoutRec.setVisibility(View.GONE);
                binding.rcRecommendTask.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches tabs on mainActivity, launches an activity, shows a toast, plays the reward video
     * or opens a web view, depending on the url. Because it is static, it needs an instance to
     * have run initParam and lazyLoadData first.
     */
    public static void taskIntent(Context context,String title,String url){
        // A null or empty url does nothing.
        if(TextUtils.isEmpty(url)){
            return;
        }
        switch(url){
            case "yq":
                mainActivity.selectVisitFragment();
                break;
            case "qd":
                //跳转到签到页面
                mainActivity.selectSignFragment();
                break;
            case "ge":
                mainActivity.selectHFragment();
                break;
            case "sjcb":
                // This is started from mainActivity, so the 274 result goes to the activity and
                // not to this fragment's onActivityResult.
                mainActivity.startActivityForResult(new Intent(context, CBSortActivity.class),274);
                break;
            case "zs":
                ToastUtil.showMsg(context,context.getResources().getString(R.string.mine_part_time));
                break;
            case "gg":
                //跳转到刮刮乐
                context.startActivity(new Intent(context, ScratchListActivity.class));
                break;
            case "xw":
                ToastUtil.showMsg(context,context.getResources().getString(R.string.mine_part_time));
                break;
            case "ksp":
                //跳转到看视频红包的地方
                hxType = 3;
                showLoadingDialog(context.getResources().getString(R.string.app_loading));
                // A preloaded ad is shown at once; otherwise loadAD starts, and the listener
                // closes the loading dialog when loading fails.
                if(videoAD.isPreloaded()) {
                    videoAD.showAD(mainActivity);
                }else{
                    videoAD.loadAD();
                }
                break;
            case "hxyx":
                WeltaZoManager.start(mContext);
                break;
            case "hlxs":
                YmConfig.setOutUserId(loginResp.getUser_id()+"");
                YmConfig.openReader();
                break;
            default:
                // Any other url starting with "http", including "https", opens in the in-app web
                // view under the task title; anything else gets an error toast.
                if(url.startsWith("http")){
                    Intent intent = new Intent(context,CommonWebViewActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("url",url);
                    context.startActivity(intent);
                }else{
                    ToastUtil.showMsg(context,"链接地址有误！");
                }
                break;
        }
    }

    @Override
    public void setNewVersion(NewVersion resp, boolean isUser) {
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.setRefreshing(false);
        }
        if(resp != null){
            version = resp;
            SPUtil.putObject(mContext, version);
            String currentVersion = AppUtil.getVersionName(mContext);
            // The pattern splits on a literal dot, since a bare dot would match every character.
            String[] currentStr = currentVersion.split("\\.");
            String[] newStr = this.version.getVersions().split("\\.");
            if(currentStr.length > 0 && newStr.length > 0){
                // compare major, minor and patch in order
                int compare = 0;
                // Missing parts count as 0, and the loop stops at the first difference. Installed
                // "1.2" against server "1.10" gives 1 vs 1, then 10 vs 2, so compare is positive
                // and the update is offered. A part that is not a number makes parseInt throw
                // NumberFormatException.
                for (int i = 0; i < 3 && compare == 0; i++) {
                    compare = Integer.compare(i < newStr.length ? Integer.parseInt(newStr[i]) : 0, i < currentStr.length ? Integer.parseInt(currentStr[i]) : 0);
                }
                if(compare > 0) {
                    // 新版本可用
                    binding.ivCircle.setVisibility(View.VISIBLE);
                    if(isUser) {
                        NewVersionDialog dialog = new NewVersionDialog(mContext);
                        dialog.setNewVersion(version);
                        dialog.show();
                    }
                }else{
                    // When a background check finds no update, the dot is left as it was.
                    if(isUser) {
                        binding.ivCircle.setVisibility(View.GONE);
                        ToastUtil.showMsg(mContext,mContext.getResources().getString(R.string.common_last_update));
                    }
                }
            }
            // The contact email and the "QQ: " line are refreshed even when the versions could not
            // be compared.
            binding.tvSuggestions.setText(version.getSupplyEmail());
            binding.tvCooperation.setText("QQ: " + version.getSupplyQQ());
        }
    }

    @Override
    public void callBackSuc(int type,String bonusStr) {
        // Every successful callback refreshes user info so that the balance and coins update; only
        // type 3, the one the "ksp" task sets, also shows the bonus dialog.
        presenter.getUserInfo();
        if(3 == type){
            NoticeDialog dialog = new NoticeDialog(mContext,mainActivity);
            dialog.setBonusValue(bonusStr + "");
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the withdraw request (275) is handled here. RESULT_OK carries the new balance as a
        // string extra, formatted the same way setUserInfo formats the balance.
        if(requestCode == 275){
            if (resultCode == Activity.RESULT_OK) {
                String balance = data.getStringExtra("balance");
                binding.tvRealBalance.setText(NumberUtil.formatNumber(balance));
            }
        }
    }

}
