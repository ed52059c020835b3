/*
 * Lists scratch-card tasks from the presenter and puts a full-screen video ad in front of each
 * card. Tapping a card shows a preloaded ad, or calls loadAD if none is ready, and records the
 * card's type. When the ad closes, that type and maxCoin are sent to ScratchOffActivity if
 * remaining times are above zero. A RESULT_OK reply with a non-empty callCoin refreshes the info
 * and shows the bonus in a NoticeDialog. setGuaInfo keeps the response and task list that the tap
 * handler and the remaining-times check read.
 */
package com.jalvinor.bangfu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.ScratchListAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityScratchListBinding;
import com.jalvinor.bangfu.dialog.NoticeDialog;
import com.jalvinor.bangfu.entity.resp.ScratchListResp;
import com.jalvinor.bangfu.module.ScratchListModel;
import com.jalvinor.bangfu.presenter.ScratchListPresenter;
import com.jalvinor.bangfu.utils.HxSDKUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScratchListActivity extends AppBaseActivity<ActivityScratchListBinding> implements ScratchListModel.View {

    public ScratchListModel.Presenter presenter;
    public ScratchListAdapter listAdapter;
    public List<ScratchListResp.GuaGualeTask> guaGualeTasks;
    public FullscreenVideoAD fullscreenVideoAD;
    public ScratchListResp scratchListResp;
    public String type;
    /**
     * Integer part of the server's value, passed to ScratchOffActivity as the upper bound of the
     * random reward.
     */
    public int maxCoin;

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void initData() {
        // Results come back through setGuaInfo, which fills guaGualeTasks and scratchListResp.
        presenter.getMemberGuaInfo();

        fullscreenVideoAD = HxSDKUtil.getHxFullscreenVideo(this, new HxSDKUtil.HxVideoListener() {
            @Override
            public void onPreload() {

            }

            @Override
            public void onADClosed() {
                // Uses the type recorded by the most recent card tap; the ad is preloaded again so
                // the next tap can show at once.
                intentScratchOff(type);

                // 预加载下一个视频广告
                fullscreenVideoAD.preloadAD();
            }

            @Override
            public void onFailed() {

            }
        });
        // Initial preload so the first tap can take the showAD branch.
        fullscreenVideoAD.preloadAD();
    }

    @Override
    public void initParam() {
        new ScratchListPresenter(mContext, this);

        listAdapter = new ScratchListAdapter(new ArrayList<>());
        binding.cardRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.cardRecycler.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps do nothing until a non-empty task list has arrived through setGuaInfo.
            if (guaGualeTasks != null && guaGualeTasks.size() > 0) {
                if (fullscreenVideoAD.isPreloaded()) {
                    fullscreenVideoAD.showAD(ScratchListActivity.this);
                } else {
                    fullscreenVideoAD.loadAD();
                }

                // Stored after the ad call, but read only later in onADClosed, so it is set by the
                // time the ad closes.
                type = guaGualeTasks.get(position).getType();
            }
        });
    }

    private void intentScratchOff(String type) {
        // Checked only after the ad has been watched; scratchListResp must already have been set
        // by setGuaInfo.
        if (scratchListResp.getRemainTimes() <= 0) {
            ToastUtil.showMsg(mContext, mContext.getResources().getString(R.string.scratch_times_hint));
            return;
        }

        Intent intent = new Intent(mContext, ScratchOffActivity.class);
        intent.putExtra("maxCoin", maxCoin);
        intent.putExtra("type", type);
        // 0x111 is matched in onActivityResult to read the card's result.
        startActivityForResult(intent, 0x111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x111 && resultCode == RESULT_OK) {
            // ScratchOffActivity puts the reward here as a string in setCoinSuc. An empty or
            // missing value skips both the refresh and the dialog.
            String callCoin = data.getStringExtra("callCoin");
            if (!TextUtils.isEmpty(callCoin)) {
                // Reloads so remaining times and the coin total reflect the card just redeemed.
                presenter.getMemberGuaInfo();

                NoticeDialog ruleDialog = new NoticeDialog(mContext, this);
                ruleDialog.setBonusValue(callCoin);
                ruleDialog.show();
            }
        }
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_contact_customer:
                startActivity(new Intent(mContext, CoinsSyActivity.class));
                break;
        }
    }

    @Override
    public void setGuaInfo(ScratchListResp infoResp) {
        if (infoResp != null) {
            scratchListResp = infoResp;

            guaGualeTasks = infoResp.getGuagualeTaskList();
            // Replaces the adapter's whole list with the new tasks.
            listAdapter.setNewInstance(infoResp.getGuagualeTaskList());

            binding.tvExchangeNum.setText(String.format(mContext.getResources().getString(R.string.invite_reward_coins), "" + infoResp.getAllGuaGuaLeCoin()));
            binding.tvExchangeTimes.setText(String.format(mContext.getResources().getString(R.string.invite_limit), infoResp.getRemainTimes() + ""));
        }
    }

    /**
     * The cast truncates toward zero, so "500.0" gives 500 and "12.9" gives 12. Text that is not a
     * number throws NumberFormatException.
     */
    @Override
    public void setMaxCoin(String maxCoin) {
        // The server's number comes as text such as "500.0".
        this.maxCoin = (int) Double.parseDouble(maxCoin);
    }

    @Override
    public void showDialog() {
        showLoadingDialog("");
    }

    @Override
    public void setPresenter(ScratchListModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_scratch_list;
    }
}
