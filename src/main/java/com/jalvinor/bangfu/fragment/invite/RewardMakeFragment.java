/*
 * Fragment for the invite-rewards screen, acting as the view side of a reward presenter. It issues
 * two presenter requests on first load and again on each pull-to-refresh. The callbacks fill the
 * invite counters and hint text, a talent ranking list and a filtered list of ordinary users'
 * rewards. Click handlers reuse the stored reward list, talent count, cached version and user info
 * to open the ranking page, invite dialogs or a WeChat share. The presenter field is set only
 * through setPresenter, so that must happen before lazyLoadData runs.
 */
package com.jalvinor.bangfu.fragment.invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.activity.FriendDetailListActivity;
import com.jalvinor.bangfu.activity.TalentActivity;
import com.jalvinor.bangfu.adapter.MyRewardAdapter;
import com.jalvinor.bangfu.adapter.RewardTopAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentInviteMakeBinding;
import com.jalvinor.bangfu.dialog.InviteCodeInviteDialog;
import com.jalvinor.bangfu.dialog.QrCodeDialog;
import com.jalvinor.bangfu.entity.resp.MyRewardResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.entity.resp.VisitInfoResp;
import com.jalvinor.bangfu.module.RewardModel;
import com.jalvinor.bangfu.presenter.RewardPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.ConfigUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.jalvinor.bangfu.fragment.invite
 * @Description: 用户端－－我的邀请  界面
 */
public class RewardMakeFragment extends AppBaseFragment<FragmentInviteMakeBinding> implements RewardModel.View {
    public RewardTopAdapter topAdapter;
    public MyRewardAdapter rewardAdapter;
    public MainActivity mainActivity;
    public List<MyRewardResp> myRewardResps;
    public NewVersion version;
    public UserInfoResp infoResp;
    public String darenPeopleNum;
    public RewardModel.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_make;
    }

    @Override
    public void initParam() {
        // Keeps an already assigned host activity; otherwise the cast assumes the fragment sits in
        // MainActivity, which showDialog and dismissDialog rely on.
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        // The constructed presenter is not stored here; the presenter field is filled only when
        // setPresenter is called with it.
        new RewardPresenter(mContext, this);
    }


    @Override
    public void lazyLoadData() {
        presenter.getVisitInfo();
        presenter.getDarenBang();
        topAdapter = new RewardTopAdapter(new ArrayList<>());
        binding.userRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.userRecycler.setAdapter(topAdapter);
        rewardAdapter = new MyRewardAdapter(new ArrayList<>());
        // 设置布局管理器
        binding.rewardRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rewardRecycler.setAdapter(rewardAdapter);
        binding.refreshLayout.setScrollUpChild(binding.scroll);
        binding.refreshLayout.setColorSchemeColors(
                mContext.getResources().getColor(R.color.dark_red4),
                mContext.getResources().getColor(R.color.orange2),
                mContext.getResources().getColor(R.color.dark_green1)
        );
        // A refresh fires two separate requests, so both setMyReward and setVisitInfo stop the
        // spinner, whichever answers first.
        binding.refreshLayout.setOnRefreshListener(() -> {
            presenter.getVisitInfo();
            presenter.getDarenBang();

        });
        //获取app版本信息用于分享
        version = AppUtil.getNewVersionResp(mContext);
        infoResp = AppUtil.getUserInfoResp(mContext);
        // Shows "--" in place of the coin amount until setVisitInfo formats the real value into
        // the same string.
        binding.tvInviteHint.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.invite_hint), "--")));
    }


    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            //趣聊达人帮  排行榜页面
            case R.id.iv_invite_top_people:
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mContext, TalentActivity.class);
                // The list is null until setMyReward receives a non-empty list, and it is the full
                // list including talent entries, not the filtered one shown here.
                bundle.putSerializable("visitInfo", (Serializable) myRewardResps);
                intent.putExtras(bundle);
                intent.putExtra("darenPeople", darenPeopleNum);
                startActivity(intent);
                break;
            //快带好友来领奖 按钮
            case R.id.tv_go_invite:
                // Posting defers the scroll to the view's message queue, after pending layout
                // passes, so the section heights read below are measured values.
                binding.scroll.post(() -> {
                    // The target offset is the summed heights of the three sections above the
                    // invite area plus 30 px. For example, heights of 400, 60 and 300 scroll to y
                    // = 790.
                    binding.scroll.scrollTo(0, binding.layoutJl.getHeight() + binding.tvInvitePeople.getHeight() + binding.layoutHd.getHeight() + 30);
                });
                break;

            // 三个点按钮 好友明细
            case R.id.invite_friend_detail:
                startActivity(new Intent(mContext, FriendDetailListActivity.class));
                break;

            //邀请码对话框
            case R.id.red_black_png:
                InviteCodeInviteDialog dialog = new InviteCodeInviteDialog(mContext);
                // Reads the user info cached in lazyLoadData, so the invite code is the one stored
                // at that time.
                dialog.setInviteCode(infoResp.getUserInfo().getVisitCode());
                dialog.setInviteUrl(version.getInviteUrl());
                dialog.show();
                break;
            //二维码弹框
            case R.id.QRcode:
                QrCodeDialog qrCodeDialog = new QrCodeDialog(mContext);
                qrCodeDialog.setInviteCode(infoResp.getUserInfo().getVisitCode());
                qrCodeDialog.setInviteUrl(version.getInviteUrl());
                qrCodeDialog.show();
                break;
            //微信分享
            case R.id.wx_logo:
                AppUtil.share(ConfigUtil.SHARE_TYPE.Type_WXSceneSession, version, infoResp, mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void setMyReward(List<? extends MyRewardResp> myRewardResps) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        // A null or empty result leaves both the stored list and the adapter's current rows
        // unchanged.
        if (myRewardResps == null || myRewardResps.size() <= 0) {
            return;
        }
        this.myRewardResps = (List<MyRewardResp>) myRewardResps;
        // Only entries with isTalent equal to 0 are shown. For flags [0, 1, 0], two rows appear,
        // while all three stay in myRewardResps for the talent page.
        List<MyRewardResp> userRewards = new ArrayList<>();   //是否是达人 0是用户，1是达人
        for (int i = 0; i < this.myRewardResps.size(); i++) {
            if (this.myRewardResps.get(i).getIsTalent() == 0) {
                userRewards.add(this.myRewardResps.get(i));
            }
        }
        rewardAdapter.setNewInstance(userRewards);
    }

    @Override
    public void setVisitInfo(VisitInfoResp visitInfoResp) {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
        // A null response keeps the previous counters and hint text, including the "--"
        // placeholder on first load.
        if (visitInfoResp != null) {
            darenPeopleNum = visitInfoResp.getDarenPeopleNum();
            // The visited count is passed to the format string as is, while the reward and coin
            // values are turned into strings by concatenation first.
            binding.tvInvitePeople.setText(String.format(mContext.getResources().getString(R.string.invite_people), visitInfoResp.getVisitedCount()));
            binding.tvRewardPrice.setText(String.format(mContext.getResources().getString(R.string.invite_activity_coin), visitInfoResp.getVisitedReward() + ""));
            binding.tvInviteHint.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.invite_hint), visitInfoResp.getJianglijinbi() + "")));
        }
    }

    //达人帮
    @Override
    public void setDarenBangData(List<? extends VisitInfoResp.TalentVisitListBean> listData) {
        // An empty or null list hides the recycler and shows the empty-state layout, but it does
        // not clear the adapter's earlier rows.
        if (listData != null && listData.size() > 0) {
            binding.userRecycler.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            topAdapter.setNewInstance((List<VisitInfoResp.TalentVisitListBean>) listData);
        } else {
            binding.userRecycler.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void setPresenter(RewardModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDialog() {
        // Relies on mainActivity having been assigned in initParam.
        mainActivity.showLoadingDialog("");
    }

    @Override
    public void dismissDialog() {
        mainActivity.dismissLoadingDialog();
    }
}
