/*
 * Shows a side menu and a list of "high make" items, both filled from TestDataUtil, inside a
 * refresh layout with a header and footer. Pull-to-refresh and load-more only wait one second and
 * then end their animation, so neither changes the data.
 */
package com.jalvinor.bangfu.fragment.home;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.HighMakeAdapter;
import com.jalvinor.bangfu.adapter.HighMenuAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentHighBinding;
import com.jalvinor.bangfu.utils.TestDataUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

public class HighFragment extends AppBaseFragment<FragmentHighBinding> {

    public HighMakeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_high;
    }

    @Override
    public void initParam() {
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Header and footer sizes and text sizes are set in code here.
        binding.refreshLayoutView.setHeaderHeight(50);
        binding.refreshLayoutView.setFooterHeight(40);

        binding.refreshHeader.setTextSizeTitle(14);
        binding.refreshHeader.setTextSizeTime(10);
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);

        binding.refreshFooter.setTextSizeTitle(14);

        // Refresh fetches nothing; it only closes the header animation after one second.
        binding.refreshLayoutView.setOnRefreshListener(layout -> {
            new Handler().postDelayed(() -> {
                binding.refreshLayoutView.finishRefresh();
            }, 1000);
        });

        binding.refreshLayoutView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    /**
     * Holds the fragment and forwards each load-more event to its loadMore method.
     */
    private class LoadMoreListener implements OnLoadMoreListener {
        private HighFragment fragment;

        public LoadMoreListener(HighFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            fragment.loadMore(refreshLayout);
        }
    }

    /**
     * Ignores the given layout and ends the footer animation on the bound layout after one second,
     * leaving the list unchanged.
     */
    public void loadMore(RefreshLayout refreshLayout) {
        new Handler().postDelayed(() -> {
            binding.refreshLayoutView.finishLoadMore();
        }, 1000);
    }

    @Override
    public void lazyLoadData() {
        //菜单列表
        HighMenuAdapter menuAdapter = new HighMenuAdapter(TestDataUtil.getHighMenus(mContext));
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.menuRecycler.setAdapter(menuAdapter);
        // Stores the tapped position as selected and redraws the whole menu so the old and new
        // selection both update.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToastUtil.showMsg(mContext, "点击了"+position);
            menuAdapter.setPosition(position);
            menuAdapter.notifyDataSetChanged();
        });

        //列表数据
        adapter = new HighMakeAdapter(TestDataUtil.getHighMakeData());
        binding.dataRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.dataRecycler.setAdapter(adapter);
    }
}
