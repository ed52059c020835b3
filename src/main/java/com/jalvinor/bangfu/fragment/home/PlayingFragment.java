/*
 * Shows a top rank list in a vertical list, filled by one presenter request made in lazyLoadData.
 * The presenter field is assigned only through setPresenter, which must run before lazyLoadData.
 * Of the view callbacks, only setCBRankData changes the screen.
 */
package com.jalvinor.bangfu.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.HomeCbRankAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentPlayingBinding;
import com.jalvinor.bangfu.entity.resp.CBRankResp;
import com.jalvinor.bangfu.entity.resp.CBSortResp;
import com.jalvinor.bangfu.entity.resp.CbLastResp;
import com.jalvinor.bangfu.module.CBRankModel;
import com.jalvinor.bangfu.presenter.CBRankPresenter;

import java.util.ArrayList;
import java.util.List;

public class PlayingFragment extends AppBaseFragment<FragmentPlayingBinding> implements CBRankModel.View {

    public CBRankModel.Presenter presenter;

    public HomeCbRankAdapter rankAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playing;
    }

    @Override
    public void initParam() {
        new CBRankPresenter(mContext, this);
    }

    @Override
    public void lazyLoadData() {
        // The adapter starts with an empty list, so the list view can be attached before the
        // request returns.
        rankAdapter = new HomeCbRankAdapter(new ArrayList<>());
        binding.playRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.playRecycler.setAdapter(rankAdapter);
        presenter.indexRankTop();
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
    public void setPresenter(CBRankModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setCBRespList(CBSortResp resp) {

    }

    @Override
    public void setLastDataList(List<? extends CbLastResp> lastList, int lastCbId) {

    }

    @Override
    public void setCBRankData(List<? extends CBRankResp> rankList) {
        // Null or empty results hide the list and show the empty layout.
        if (rankList != null && rankList.size() > 0) {
            binding.playRecycler.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            // The cast only narrows the wildcard type; the received list is handed to the adapter
            // without a copy being made here.
            rankAdapter.setNewInstance((List<CBRankResp>) rankList);
        } else {
            binding.playRecycler.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }
}
