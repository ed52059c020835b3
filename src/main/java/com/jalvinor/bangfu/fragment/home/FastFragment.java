/*
 * Shows a three-column grid of "fast make" entries whose items come from TestDataUtil, built once
 * the fragment's lazy load runs.
 */
package com.jalvinor.bangfu.fragment.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.FastMakeAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentFastBinding;
import com.jalvinor.bangfu.utils.TestDataUtil;

public class FastFragment extends AppBaseFragment<FragmentFastBinding> {

    public FastMakeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fast;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void lazyLoadData() {

        //列表数据
        adapter = new FastMakeAdapter(TestDataUtil.getFastData());
        binding.fastRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.fastRecycler.setAdapter(adapter);
    }
}
