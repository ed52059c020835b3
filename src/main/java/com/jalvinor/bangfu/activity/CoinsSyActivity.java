/*
 * Shows the user's gold coin balance, what it is worth in yuan, and a list of coin entries, with
 * pull-to-refresh and load-more. Loading runs as a chain of calls. initData asks for user info.
 * setUserInfo stores it and requests the type 0 list. The type 0 branch of setCoinsList stores the
 * rate data and requests the type 1 list. The type 1 branch puts the stored type 0 entries in
 * front and hands the result to the adapter. presenter is assigned only through setPresenter, so
 * it must be set before initData runs.
 */
package com.jalvinor.bangfu.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.adapter.CoinsExchangeAdapter;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityCoinsSyBinding;
import com.jalvinor.bangfu.dialog.CoinsDetailDialog;
import com.jalvinor.bangfu.entity.resp.CoinsExchangeResp;
import com.jalvinor.bangfu.entity.resp.UserInfoResp;
import com.jalvinor.bangfu.module.CoinSyModel;
import com.jalvinor.bangfu.presenter.CoinSyPresenter;
import com.jalvinor.bangfu.utils.SPUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Description: 金币收益
 */
public class CoinsSyActivity extends AppBaseActivity<ActivityCoinsSyBinding> implements CoinSyModel.View {

    /**
     * List type last used by the refresh listeners; setCoinsList takes its own type parameter,
     * which hides this field.
     */
    public int type = 0;
    public int pageNum = 1;
    /**
     * Grows by 10 on each load-more while pageNum stays 1, so more rows come from one larger first
     * page; after two load-mores the request asks for page 1 with size 30.
     */
    public int pageSize = 10;
    public CoinSyModel.Presenter presenter;
    public CoinsExchangeAdapter adapter;
    public UserInfoResp infoResp;
    /**
     * The type 0 response, kept for the rate dialog and for the entries placed ahead of each type
     * 1 list.
     */
    public CoinsExchangeResp resp;

    @Override
    public void initData() {
        presenter.getUserInfo();

        adapter = new CoinsExchangeAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);

        // Opens the detail dialog with the rate and limit taken from the stored type 0 response.
        binding.headView.setConditionListener(view -> {
            if (resp == null) {
                return;
            }
            CoinsDetailDialog dialog = new CoinsDetailDialog(mContext);
            // Tapping before the type 0 response has arrived does nothing.
            dialog.setBili(resp.getCoinBili());
            dialog.setEduTxt(resp.getCoinEdu());
            dialog.show();
        });

    }

    @Override
    public void initParam() {
        new CoinSyPresenter(mContext, this);

        binding.refreshLayoutView.setHeaderHeight(50);
        binding.refreshLayoutView.setFooterHeight(40);

        binding.refreshHeader.setTextSizeTitle(14);
        binding.refreshHeader.setTextSizeTime(10);
        binding.refreshFooter.setTextSizeTitle(14);

        //下拉刷新
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            // Refresh resets paging to page 1 of size 10 and reloads only the type 1 list, so the
            // hint text and resp keep their earlier values.
            type = 1;
            pageNum = 1;
            pageSize = 10;
            presenter.getCoinsList(type, pageNum, pageSize, false);
        });
        // 上拉加载
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            type = 1;
            pageSize = pageSize + 10;
            presenter.getCoinsList(type, pageNum, pageSize, false);
        });

    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // Exchange sends the whole balance from the last user info; a tap before that info arrives
        // does nothing.
        if (R.id.tv_withdraw == v.getId()) {
            if (infoResp != null) {
                presenter.exchangeCoins(infoResp.getUserInfo().getGoldCoin());
            }
        }
    }

    @Override
    public void setCoinsList(CoinsExchangeResp respData, int type) {
        // The spinner is closed before the null check, so a call that returns null data still ends
        // the refresh or load-more.
        if (binding.refreshLayoutView.isRefreshing()) {
            binding.refreshLayoutView.finishRefresh();
        } else if (binding.refreshLayoutView.isLoading()) {
            binding.refreshLayoutView.finishLoadMore();
        }
        if (respData != null) {
            if (type == 0) { // 初始化显示
                // Saves the type 0 response with SPUtil and keeps it in resp for the dialog and
                // for later merges.
                SPUtil.putObject(mContext, respData);
                this.resp = respData;
                String hint = String.format(mContext.getResources().getString(R.string.coins_hints),
                        respData.getCoinBili(), respData.getCoinEdu());
                binding.tvExchangeHint.setText(hint);

                // infoResp is set here because type 0 is requested only from setUserInfo after
                // storing it; compareTo gives -1 only when the balance is below the rate, so the
                // price shows when balance >= rate.
                int result = new BigDecimal(infoResp.getUserInfo().getGoldCoin()).compareTo(new BigDecimal(respData.getCoinBili()));
                if (result != -1) {
                    //不小于
                    BigDecimal bigDecimal = new BigDecimal(infoResp.getUserInfo().getGoldCoin())
                            .divide(new BigDecimal(respData.getCoinBili()), 2, BigDecimal.ROUND_DOWN);
                    // Balance divided by rate, cut (not rounded) to 2 decimals: 1099 coins at rate
                    // 100 gives "10.99", while 50 coins at rate 100 leaves the text empty.
                    String price = bigDecimal.toString();
                    binding.tvDhPrice.setText("（=" + price + "元）");
                } else {
                    binding.tvDhPrice.setText("");
                }
                // 始终刷新收益
                presenter.getCoinsList(1, pageNum, pageSize, true);
            }
            if (type == 1) {
                if (respData.getInfo() != null && this.resp != null) {
                    // Entries from the type 0 response are put in front of each type 1 page once
                    // an earlier type 0 call has set resp.
                    respData.getInfo().addAll(0, this.resp.getInfo());
                }
                // setNewInstance replaces the shown list instead of appending, which matches
                // load-more asking for a larger first page rather than the next page.
                adapter.setNewInstance(respData.getInfo());
            }
        }
    }

    @Override
    public void setUserInfo(UserInfoResp info) {
        if (info != null) {
            this.infoResp = info;
            binding.tvCoinsNum.setText("" + this.infoResp.getUserInfo().getGoldCoin());
            // Starts the type 0 request only after infoResp is stored, which the price math in
            // setCoinsList relies on.
            presenter.getCoinsList(0, pageNum, pageSize, true);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_coins_sy;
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
    public void setPresenter(CoinSyModel.Presenter presenter) {
        this.presenter = presenter;
    }

}
