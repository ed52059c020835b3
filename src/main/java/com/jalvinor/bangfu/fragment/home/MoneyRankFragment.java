/*
 * Shows a money ranking as a four-column grid of expandable entries for today, yesterday or the
 * day before. The presenter field is filled only through setPresenter. lazyLoadData relies on it
 * when it wires the grid and radio group and asks for day 0. setMoneyRank turns each result list
 * into rows. Loading dialogs go through the parent fragment's activity, so the parent is looked up
 * before any request is made.
 */
package com.jalvinor.bangfu.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.MoneyRankAdapter;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentMoneyRankBinding;
import com.jalvinor.bangfu.entity.resp.MoneyRankResp;
import com.jalvinor.bangfu.module.MakeRankModel;
import com.jalvinor.bangfu.presenter.MakeRankPresenter;

import java.util.ArrayList;
import java.util.List;

public class MoneyRankFragment extends AppBaseFragment<FragmentMoneyRankBinding> implements MakeRankModel.View {

    public MakeRankModel.Presenter presenter;

    public ClickMeFragment clickMeFragment;

    public MoneyRankAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_money_rank;
    }

    @Override
    public void initParam() {
        // The created object is not kept here; the presenter field is assigned only in
        // setPresenter, so that must have run before lazyLoadData.
        new MakeRankPresenter(mContext, this);
    }

    @Override
    public void lazyLoadData() {
        // The parent is cached because showDialog and dismissDialog reach the loading dialog
        // through it; it must be a ClickMeFragment or the cast fails.
        if (clickMeFragment == null)
            clickMeFragment = (ClickMeFragment) getParentFragment();

        adapter = new MoneyRankAdapter();
        binding.rankRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.rankRecycler.setAdapter(adapter);

        // Today's rank loads first, matching the 0 the listener sends for today; the listener
        // sends 1 for yesterday and 2 for the day before.
        presenter.getMakeMoneyRank(0);
        binding.rgRankMenu.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_today:
                    presenter.getMakeMoneyRank(0);
                    break;
                case R.id.rb_yesterday:
                    presenter.getMakeMoneyRank(1);
                    break;
                case R.id.rb_before_yesterday:
                    presenter.getMakeMoneyRank(2);
                    break;
            }
        });
    }

    @Override
    public void dismissDialog() {
        clickMeFragment.mainActivity.dismissLoadingDialog();
    }

    @Override
    public void showDialog() {
        clickMeFragment.mainActivity.showLoadingDialog("");
    }

    @Override
    public void setPresenter(MakeRankModel.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMoneyRank(List<? extends MoneyRankResp> rankList) {
        // Null or empty input hides the grid and shows the empty layout instead.
        if (rankList != null && rankList.size() > 0) {
            binding.rankRecycler.setVisibility(View.VISIBLE);
            binding.layoutNo.setVisibility(View.GONE);
            List<BaseNode> firstList = new ArrayList<>();
            for (int i = 0; i < rankList.size(); i++) {
                MoneyRankResp resp = rankList.get(i);
                // Rows are numbered from 1 in list order, so a three-entry list gets ranks 1, 2
                // and 3.
                resp.setRankRow(i + 1);
                List<BaseNode> secondList = new ArrayList<>();
                if (resp.getApp() != null && resp.getApp().size() > 0) {
                    for (int j = 0; j < resp.getApp().size(); j++) {
                        MoneyRankResp.AppBean bean = resp.getApp().get(j);
                        // Each app child is given its parent's user id before the children become
                        // the entry's child nodes.
                        bean.setUserId(resp.getUserId());
                        resp.getApp().set(j, bean);
                    }
                    secondList.addAll(resp.getApp());
                }
                // An entry without apps still gets an empty child list; all entries start
                // collapsed and replace the adapter's data in one call.
                resp.setChildNode(secondList);
                resp.setExpanded(false);
                firstList.add(resp);
            }
            adapter.setNewInstance(firstList);
        } else {
            binding.rankRecycler.setVisibility(View.GONE);
            binding.layoutNo.setVisibility(View.VISIBLE);
        }
    }
}
