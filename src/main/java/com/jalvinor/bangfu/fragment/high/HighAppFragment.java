/*
 * Fills a shared two-list layout on the first lazy load: a menu list, built from TestDataUtil,
 * whose clicked row becomes the highlighted one, and a content list from the same utility. The
 * same lazy load first fetches an ad list through AdManager and only logs the outcome. initParam
 * styles the refresh header and footer, and both pull-to-refresh and load-more just end their
 * spinner after one second, so no data is reloaded.
 */
package com.jalvinor.bangfu.fragment.high;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.GetAdListListener;
import com.drabevia.sdk.mduisdk.common.AdData;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.HighMakeAdapter;
import com.jalvinor.bangfu.adapter.HighMenuAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentHighMakeGameBinding;
import com.jalvinor.bangfu.utils.LogUtil;
import com.jalvinor.bangfu.utils.TestDataUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

import java.util.List;

public class HighAppFragment extends AppBaseFragment<FragmentHighMakeGameBinding> {

    /**
     * Public, and replaced with a new adapter on each lazyLoadData call.
     */
    public HighMakeAdapter adapter;
    public MainActivity mainActivity;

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
        // The activity is looked up once and kept; loadMDSDK passes it as the first argument to
        // getSignListAsync, so this lookup must come before that call.
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        loadMDSDK();

        HighMenuAdapter menuAdapter = new HighMenuAdapter(TestDataUtil.getHighMenus(HighAppFragment.this.mContext));
        binding.menuRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.menuRecycler.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            ToastUtil.showMsg(HighAppFragment.this.mContext, "点击了" + position);

            // Stores the clicked position in the adapter and then redraws every row, so both the
            // old and the new selected rows repaint.
            menuAdapter.setPosition(position);
            menuAdapter.notifyDataSetChanged();
        });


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
        // Each gesture posts a delayed finish on a new Handler on the calling thread; nothing is
        // fetched, so the spinner simply shows for 1000 ms.
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> new Handler().postDelayed(this::finishRefreshing, 1000));
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayoutView.finishLoadMore();
            }
        }, 1000));
    }

    /**
     * 加载广告列表
     */
    private void loadMDSDK() {
        AdManager adManager = AdManager.getInstance(HighAppFragment.this.mContext);
        // Both callbacks only log, the list size on success and the message on failure; the
        // returned list is neither kept nor shown.
        adManager.getSignListAsync(mainActivity, new GetAdListListener() {
            @Override
            public void onLoadAdFailure(String s) {
                LogUtil.d("失败-->" + s);
            }

            @Override
            public void onLoadAdSuccess(List<AdData> list) {
                LogUtil.d("成功-->" + list.size());
            }
        });
    }

    /**
     * Ends the pull-to-refresh animation; the refresh listener posts this after its one-second
     * delay.
     */
    public void finishRefreshing() {
        binding.refreshLayoutView.finishRefresh();
    }
}
