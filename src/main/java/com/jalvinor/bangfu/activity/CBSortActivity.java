/*
 * Shows a weekly ranking board: the current period's ranking with a reward for each place, plus
 * earlier periods reached by stepping back and forth. initData requests the board info;
 * setCBRespList stores it, raises the period count and asks for the top ranking. setCBRankData
 * merges that ranking with the reward list and puts a row for the signed-in member first. Stepping
 * to another period calls selectByWeekNum, and setLastDataList builds the same shape of list from
 * that period's data. A Timer ticking once a second drives a countdown through CountDownUtil.
 */
package com.jalvinor.bangfu.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.rank.CbFourRankAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityCbzLayoutBinding;
import com.jalvinor.bangfu.dialog.ContactCustomerDialog;
import com.jalvinor.bangfu.entity.resp.CBRankResp;
import com.jalvinor.bangfu.entity.resp.CBSortResp;
import com.jalvinor.bangfu.entity.resp.CbLastResp;
import com.jalvinor.bangfu.entity.resp.NewVersion;
import com.jalvinor.bangfu.module.CBRankModel;
import com.jalvinor.bangfu.presenter.CBRankPresenter;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.CountDownUtil;
import com.jalvinor.bangfu.utils.DateUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 重榜榜单页面
 */
public class CBSortActivity extends AppBaseActivity<ActivityCbzLayoutBinding> implements CBRankModel.View {
    public CBRankModel.Presenter presenter;
    public NewVersion version;

    public CbFourRankAdapter rankAdapter;

    public Timer timer;
    /**
     * Latest board info; its period count is stored one higher than received, and later methods
     * read myinfo from it, so it must be set before any ranking arrives.
     */
    public CBSortResp cbSortResp;
    /**
     * The member's own row from the latest ranking; setLastDataList takes name, id and icon from
     * it when the member is absent from the period it shows.
     */
    public CBRankResp myRank;
    /**
     * Period currently shown; it starts at 0, so the back button only shows the toast until
     * setCBRespList has run.
     */
    public int countNum;  // 查看上期获取下期用

    @Override
    public int setLayout() {
        return R.layout.activity_cbz_layout;
    }

    @Override
    public void setPresenter(CBRankModel.Presenter presenter) {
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
    public void initData() {
        rankAdapter = new CbFourRankAdapter(new ArrayList<>());
        binding.rcPmList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rcPmList.setAdapter(rankAdapter);

        // First step of the chain: the reply goes to setCBRespList, which then requests the
        // ranking.
        presenter.chongbangxinxi();

        version = AppUtil.getNewVersionResp(mContext);
        // Fills cb_date_reward with this week's Monday, the value getSundayOfThisWeek(false)
        // returns, and next Monday, all taken from the device clock.
        binding.tvDateReward.setText(String.format(mContext.getResources().getString(R.string.cb_date_reward), DateUtil.getThisWeekMonday(new Date()),
                DateUtil.getSundayOfThisWeek(false), DateUtil.getNextMonday(new Date())));

        downTimeData();
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_kefu:
                if (version == null) break;
                ContactCustomerDialog dialog = new ContactCustomerDialog(mContext);
                dialog.setPhone(version.getSupplyPhone());
                dialog.setListener(() -> {
                    AppUtil.callPhone(mContext, version.getSupplyPhone());
                });
                dialog.show();
                break;
            case R.id.tv_num_pre:
                // Example: with the current period at 6, back requests 5, then 4, and so on down
                // to 1.
                if (countNum > 1) {
                    countNum -= 1;
                    presenter.selectByWeekNum(countNum);
                } else {
                    ToastUtil.showMsg(mContext, "已经是第1期");
                }
                break;
            case R.id.tv_num_next:
                // One period forward; from the one before the current period it reloads the current.
                if (cbSortResp != null && countNum + 1 < cbSortResp.getDangqianqishu()) {
                    countNum += 1;
                    presenter.selectByWeekNum(countNum);
                } else {
                    presenter.chongbangxinxi();
                }
                break;
            case R.id.tv_woyaoCB:  // 去重榜
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    private void downTimeData() {
        // The time from now to the value getSundayOfThisWeek(true) returns seeds CountDownUtil
        // before the timer starts ticking.
        long countD = DateUtil.getDistanceTimes(DateUtil.getCurrent(), DateUtil.getSundayOfThisWeek(true));
        CountDownUtil.initData(countD);

        if (timer != null) {
            timer.cancel();
        }

        if (timer == null) {
            timer = new Timer();
            // Runs at once and then every 1000 ms; each run moves the countdown on while
            // CountDownUtil.secondNotAlready holds and cancels this task once it turns false.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (CountDownUtil.secondNotAlready) {
                        CountDownUtil.startCount((day, hour, min, second) -> {
                            binding.tvDay.setText(day + "");
                            binding.tvHour.setText(hour + "");
                            binding.tvMin.setText(min + "");
                            binding.tvSecond.setText(second + "");
                        });
                    } else {
                        cancel();
                    }
                }
            }, 0, 1000);
        }
    }

    @Override
    public void initParam() {
        new CBRankPresenter(mContext, this);
    }

    @Override
    public void setCBRespList(CBSortResp respList) {
        if (respList != null) {
            cbSortResp = respList;
            // The stored period is one more than received (5 becomes 6); countNum and the header
            // both use the raised value, since respList is the same object.
            cbSortResp.setDangqianqishu(respList.getDangqianqishu() + 1);
            countNum = cbSortResp.getDangqianqishu();
            binding.tvNumQi.setText(String.format(mContext.getResources().getString(R.string.cb_qshu), respList.getDangqianqishu()));

            // The ranking is requested only after the board info is stored, because setCBRankData
            // reads the rewards and myinfo from cbSortResp.
            presenter.indexRankTop();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setCBRankData(List<? extends CBRankResp> cbList) {
        // A null or empty ranking shows the empty layout and leaves the adapter's previous rows in
        // place.
        if (cbList != null && cbList.size() > 0) {
            binding.rcPmList.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            String money = "";
            int position = 1;

            for (int i = 0; i < cbList.size(); i++) {
                CBRankResp rankResp = cbList.get(i);
                // Only indices that have a reward entry get a rank and a reward; indices past the
                // end of the reward list get neither.
                if (cbSortResp != null && cbSortResp.getPaihangjiangli() != null && i < cbSortResp.getPaihangjiangli().size() && cbSortResp.getPaihangjiangli().get(i) != null) {
                    rankResp.setRowRank(i + 1);
                    rankResp.setRewardMoney(cbSortResp.getPaihangjiangli().get(i).getMoney());

                    // A match records the member's reward and place: a match at index 2 gives
                    // position 3.
                    if (rankResp.getMemberId() == cbSortResp.getMyinfo().getMemberId()) {
                        money = cbSortResp.getPaihangjiangli().get(i).getMoney();
                        position = i + 1;
                    }
                }

                ((List) cbList).set(i, rankResp);
            }

            // The member's own row gets reward "0" and the place after the list when no non-empty
            // reward string was matched; with 8 entries that is rank 9, since the size is read
            // before this row is added.
            myRank = new CBRankResp();
            myRank.setMemberId(cbSortResp.getMyinfo().getMemberId());
            myRank.setRewardMoney(TextUtils.isEmpty(money) ? "0" : money);
            myRank.setMemberIcon(cbSortResp.getMyinfo().getMemberIcon());
            myRank.setMemberName(cbSortResp.getMyinfo().getMemberName());
            myRank.setMoney(cbSortResp.getMyinfo().getMoney());
            myRank.setRowRank(TextUtils.isEmpty(money) ? cbList.size() + 1 : position);

            ((List) cbList).add(0, myRank);
            rankAdapter.setNewInstance((List<CBRankResp>) cbList);
        } else {
            binding.rcPmList.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLastDataList(List<? extends CbLastResp> lastList, int qishu) {
        binding.tvNumQi.setText(String.format(mContext.getResources().getString(R.string.cb_qshu), qishu));

        if (lastList != null && lastList.size() > 0) {
            binding.rcPmList.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            List<CBRankResp> rankRespList = new ArrayList<>();

            // The member's row starts one place after the list, with zero amounts and identity
            // from myRank; a match in the loop below overwrites it with that period's figures.
            CBRankResp rankResp = new CBRankResp();
            rankResp.setRowRank(lastList.size() + 1);
            rankResp.setMemberName(myRank != null && !TextUtils.isEmpty(myRank.getMemberName()) ? myRank.getMemberName() : "");
            rankResp.setMemberId(myRank == null ? 0 : myRank.getMemberId());
            rankResp.setMemberIcon(myRank == null || TextUtils.isEmpty(myRank.getMemberIcon()) ? "" : myRank.getMemberIcon());
            rankResp.setMoney("0");
            rankResp.setRewardMoney("0");

            for (int i = 0; i < lastList.size(); i++) {
                // Reads myinfo from cbSortResp, so this relies on the board info having loaded.
                if (lastList.get(i).getMemberId() == cbSortResp.getMyinfo().getMemberId()) {
                    rankResp.setRowRank(i + 1);
                    rankResp.setMemberName(lastList.get(i).getMemberName());
                    rankResp.setMemberId(lastList.get(i).getMemberId());
                    rankResp.setMemberIcon(lastList.get(i).getMemberIcon());
                    rankResp.setMoney(lastList.get(i).getToweekMoney());
                    rankResp.setRewardMoney(lastList.get(i).getTaskMoney());
                }

                CBRankResp resp = new CBRankResp();
                resp.setRowRank(i + 1);
                resp.setMemberId(lastList.get(i).getMemberId());
                resp.setMemberName(lastList.get(i).getMemberName());
                resp.setMemberIcon(lastList.get(i).getMemberIcon());
                resp.setMoney(lastList.get(i).getToweekMoney());
                resp.setRewardMoney(lastList.get(i).getTaskMoney());

                rankRespList.add(resp);
            }

            // Put first, as in setCBRankData, so both views show the member's row at the top.
            rankRespList.add(0, rankResp);
            rankAdapter.setNewInstance(rankRespList);
        } else {
            binding.rcPmList.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown timer so it does not keep firing after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
