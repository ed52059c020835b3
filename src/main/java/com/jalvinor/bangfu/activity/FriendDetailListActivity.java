/*
 * Shows the friend visit detail list. initParam creates the presenter and an adapter that starts
 * empty, and initData asks the presenter for the data. setFriendInfo then either fills the list
 * or, when the data is null or empty, hides the list and shows the empty layout. showDialog uses
 * the app_get_doing text for its loading dialog.
 */
package com.jalvinor.bangfu.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.VisitDetailAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityFriendDetailBinding;
import com.jalvinor.bangfu.entity.resp.VisitDetailResp;
import com.jalvinor.bangfu.module.RewardDetailModel;
import com.jalvinor.bangfu.presenter.RewardDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 好友明细
 *
 */
public class FriendDetailListActivity extends AppBaseActivity<ActivityFriendDetailBinding> implements RewardDetailModel.View {

    public RewardDetailModel.Presenter presenter;
    public VisitDetailAdapter detailAdapter;

    @Override
    public void initData() {
        // presenter is only assigned through setPresenter, so it must already be set when this
        // runs.
        presenter.getFriendVisitInfo();
    }

    @Override
    public void initParam() {
        new RewardDetailPresenter(mContext, this);
        detailAdapter = new VisitDetailAdapter(new ArrayList<>());
        binding.recyclerDetail.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerDetail.setAdapter(detailAdapter);
    }

    @Override
    public void setFriendInfo(List<? extends VisitDetailResp> list){
        if (list != null && list.size() > 0) {
            // 有数据
            binding.recyclerDetail.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            // The cast from the wildcard list is unchecked; every element is a VisitDetailResp,
            // and the adapter's list is replaced, not appended to.
            detailAdapter.setNewInstance((List<VisitDetailResp>) list);
        } else {
            // 无数据
            binding.recyclerDetail.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_friend_detail;
    }

    @Override
    public void showDialog() {
        showLoadingDialog(mContext.getResources().getString(R.string.app_get_doing));
    }

    @Override
    public void dismissDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void setPresenter(RewardDetailModel.Presenter presenter) {
        this.presenter = presenter;
    }
}
