/*
 * Shows the account's balance records in one list with pull-to-refresh and load-more. initParam
 * sets up the presenter, adapter and refresh layout, and initData asks the presenter for the first
 * page. Every response arrives in setBalanceDetailData, which closes whichever indicator is active
 * and replaces the whole adapter list. pageNum stays at 1 while pageSize grows, so each reply
 * carries every record shown so far.
 */
package com.jalvinor.bangfu.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.BalanceRecordAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityBalanceDetailBinding;
import com.jalvinor.bangfu.entity.resp.BalanceDetailResp;
import com.jalvinor.bangfu.module.BalanceDetailModel;
import com.jalvinor.bangfu.presenter.BalanceDetailPresenter;

import java.util.ArrayList;

/**
 * 余额明细
 */
public class BalanceDetailActivity extends AppBaseActivity<ActivityBalanceDetailBinding> implements BalanceDetailModel.View {
    public BalanceDetailModel.Presenter presenter;
    public BalanceRecordAdapter recordAdapter;
    /**
     * Request state shared by the initial load, refresh and load-more; nothing here ever changes
     * pageNum from 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public int setLayout() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void setPresenter(BalanceDetailModel.Presenter presenter) {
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
        // presenter is only assigned through setPresenter, so this needs that callback to have run
        // first; the initial load passes true, while refresh and load-more pass false.
        presenter.getBalanceDetail(pageNum, pageSize, true);
    }

    @Override
    public void initParam() {
        new BalanceDetailPresenter(mContext, this);

        recordAdapter = new BalanceRecordAdapter(new ArrayList<>());
        binding.recyclerRecord.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerRecord.setAdapter(recordAdapter);

        binding.refreshLayoutView.setHeaderHeight(50);
        binding.refreshLayoutView.setFooterHeight(40);
        binding.refreshHeader.setTextSizeTitle(14);
        binding.refreshHeader.setTextSizeTime(10);
        binding.refreshFooter.setTextSizeTitle(14);

        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            // Resets the widened size: after two load-mores pageSize is 30, and a refresh drops it
            // back to 10.
            pageSize = 10;
            presenter.getBalanceDetail(pageNum, pageSize, false);
        });
        // Loading more widens the single page instead of advancing the page number
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            pageSize = pageSize + 10;
            presenter.getBalanceDetail(pageNum, pageSize, false);
        });
    }

    @Override
    public void setBalanceDetailData(BalanceDetailResp detailResp) {
        if (binding.refreshLayoutView.isRefreshing()) {
            binding.refreshLayoutView.finishRefresh();
        } else if (binding.refreshLayoutView.isLoading()) {
            binding.refreshLayoutView.finishLoadMore();
        }

        // A null response, null data or an empty list all show the empty-state layout and hide the
        // list, leaving the adapter's earlier rows untouched.
        if (detailResp != null && detailResp.getData() != null && detailResp.getData().size() > 0) {
            binding.layoutNo.setVisibility(View.GONE);
            binding.recyclerRecord.setVisibility(View.VISIBLE);
            // Replaces rather than appends, which matches the widened single page: with pageSize
            // 20 the reply already holds records 1 to 20.
            recordAdapter.setNewInstance(detailResp.getData());
        } else {
            binding.layoutNo.setVisibility(View.VISIBLE);
            binding.recyclerRecord.setVisibility(View.GONE);
        }
    }
}
