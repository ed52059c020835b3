/*
 * Uses the same layout and list setup as the app page, but without the ad list request. On first
 * lazy load it builds a clickable menu list and a content list from TestDataUtil, and initParam
 * styles the refresh header and footer. Refresh and load-more end their spinner after one second
 * without reloading anything.
 */
package com.jalvinor.bangfu.fragment.high;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.HighMakeAdapter;
import com.jalvinor.bangfu.adapter.HighMenuAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentHighMakeGameBinding;
import com.jalvinor.bangfu.utils.TestDataUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

public class HighGameFragment extends AppBaseFragment<FragmentHighMakeGameBinding> {

    public HighMakeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_high_make_game;
    }

    @Override
    public void initParam() {
        initRefreshLayout();
    }

    @Override
    public void lazyLoadData() {
        HighMenuAdapter menuAdapter = new HighMenuAdapter(TestDataUtil.getHighMenus(HighGameFragment.this.mContext));
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.menuRecycler.setAdapter(menuAdapter);
        // A click shows the index in a toast, stores it as the selected position and redraws all
        // rows so the highlight moves.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToastUtil.showMsg(HighGameFragment.this.mContext, "点击了" + position);

            menuAdapter.setPosition(position);
            menuAdapter.notifyDataSetChanged();
        });


        // The adapter is kept in a public field, and each lazy load replaces it.
        adapter = new HighMakeAdapter(TestDataUtil.getHighMakeData());
        binding.dataRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRecycler.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        binding.refreshLayoutView.setHeaderHeight(50);
        binding.refreshLayoutView.setFooterHeight(40);
        binding.refreshHeader.setTextSizeTitle(14);
        binding.refreshHeader.setTextSizeTime(10);
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        binding.refreshFooter.setTextSizeTitle(14);
        // Both listeners only post a one-second delayed finish on a new Handler, so the spinner
        // shows briefly and the lists stay unchanged.
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(this::finishRefreshing, 1000));
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayoutView.finishLoadMore();
            }
        }, 1000));
    }

    public void finishRefreshing() {
        binding.refreshLayoutView.finishRefresh();
    }
}
