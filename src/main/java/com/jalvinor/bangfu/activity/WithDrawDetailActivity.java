/*
 * Shows the user's withdrawal records in a list with pull-to-refresh and load-more. Paging keeps
 * pageNum at 1 and grows pageSize instead, so every request fetches from the start. Each answer
 * then replaces the whole adapter list in setWithdrawRecord. The presenter reaches this class only
 * through setPresenter and must be set before initData sends the first request.
 */
package com.jalvinor.bangfu.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.WithDrawRecordAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityWithdrawRecordBinding;
import com.jalvinor.bangfu.entity.resp.WithDrawRecordResp;
import com.jalvinor.bangfu.module.WithDrawRecordModel;
import com.jalvinor.bangfu.presenter.WithDrawRecordPresenter;

import java.util.ArrayList;
import java.util.List;

public class WithDrawDetailActivity extends AppBaseActivity<ActivityWithdrawRecordBinding> implements WithDrawRecordModel.View {

    public WithDrawRecordModel.Presenter presenter;
    /**
     * pageNum stays 1 on every path; pageSize grows by 10 per load-more and resets to 10 on
     * refresh.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public WithDrawRecordAdapter recordAdapter;

    @Override
    public void setPresenter(WithDrawRecordModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initData() {
        // The first request passes true, while refresh and load-more pass false.
        presenter.withdrawRecord(pageNum,pageSize,true);

        recordAdapter = new WithDrawRecordAdapter(new ArrayList<>());
        binding.recyclerRecord.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerRecord.setAdapter(recordAdapter);

        binding.refreshLayoutView.setHeaderHeight(50);
        binding.refreshLayoutView.setFooterHeight(40);
        binding.refreshHeader.setTextSizeTitle(14);
        binding.refreshHeader.setTextSizeTime(10);
        binding.refreshFooter.setTextSizeTitle(14);

        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            pageSize = 10;
            presenter.withdrawRecord(pageNum,pageSize,false);
        });

        // Load-more asks for one bigger first page: after two loads the request is page 1 with
        // size 30, and the answer replaces what is shown.
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            pageSize += 10;
            presenter.withdrawRecord(pageNum,pageSize,false);
        });

    }

    @Override
    public void initParam() {
        new WithDrawRecordPresenter(mContext,this);
    }

    @Override
    public void setWithdrawRecord(List<? extends WithDrawRecordResp> list) {
        // Whichever indicator is running is stopped first, so the spinner ends even for an empty
        // or null list.
        if (binding.refreshLayoutView.isRefreshing()){
            binding.refreshLayoutView.finishRefresh();
        }else if (binding.refreshLayoutView.isLoading()){
            binding.refreshLayoutView.finishLoadMore();
        }

        // An empty answer, including one from a refresh, swaps the list for the empty-state
        // layout.
        if (list == null || list.size() <= 0){
            binding.layoutNo.setVisibility(View.VISIBLE);
            binding.recyclerRecord.setVisibility(View.GONE);
        }else {
            binding.layoutNo.setVisibility(View.GONE);
            binding.recyclerRecord.setVisibility(View.VISIBLE);
            recordAdapter.setNewInstance((List<WithDrawRecordResp>) list);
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
