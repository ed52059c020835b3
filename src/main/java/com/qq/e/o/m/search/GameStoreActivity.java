/*
 * Shows the exchange store: on every resume it refreshes the coin label from HXGameSDK.goldNumber
 * and requests the goods list, then shows the list, a no-goods text or an error layout. onCreate
 * binds views, sets the title texts and attaches click handlers, in that order, because the later
 * steps use fields that findViews assigns. The retry button reruns the same request, and a
 * successful response hides the error layout again, so the screen can recover from a failed load.
 */
package com.qq.e.o.m.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.adapter.GoodsAdapter;
import com.qq.e.o.minigame.data.api.GameExchangeStoreReq;
import com.qq.e.o.minigame.data.api.GameExchangeStoreResp;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.List;

public class GameStoreActivity extends HXBaseActivity {
    public TextView titleText;
    public TextView rightText;
    public ImageView returnIcon;
    public TextView coinCount;
    public TextView makeCoinText;
    public TextView noGoodsText;
    public RecyclerView goodsList;
    public RelativeLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_store"));
        // LIGHT_STATUS_BAR was added in API 23, hence the check; it draws dark status-bar icons
        // while the layout extends under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        findViews();
        initTitles();
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coin total and the goods are reloaded on each resume, so values changed while
        // another screen was in front show on return.
        coinCount.setText(Utils.formatDouble(HXGameSDK.goldNumber));

        requestExchangeGoods();
    }

    private void requestExchangeGoods() {
        GameExchangeStoreReq gameExchangeStoreReq = new GameExchangeStoreReq();
        gameExchangeStoreReq.setTerminalInfo(TInfoUtil.getTInfo(this));

        HttpUtils.sendGameExchangeStoreReq(gameExchangeStoreReq, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int httpStatus, String response) {
                GameExchangeStoreResp gameExchangeStoreResp = JsonUtil.parseObject(response, GameExchangeStoreResp.class);
                // A null parse result is checked here and leads to the error state, as does any
                // non-zero error code.
                if (gameExchangeStoreResp != null && gameExchangeStoreResp.getErrorCode() == 0) {
                    // Hiding the error layout and re-showing the record link undoes an earlier
                    // showErrorState, which matters when a retry succeeds.
                    errorLayout.setVisibility(View.GONE);
                    rightText.setVisibility(View.VISIBLE);
                    List<Goods> goodsList = gameExchangeStoreResp.getGoodsList();
                    if (null != goodsList && goodsList.size() > 0) {
                        noGoodsText.setVisibility(View.GONE);
                        GameStoreActivity.this.goodsList.setVisibility(View.VISIBLE);
                        // The full list is shown here with no cap on its size.
                        GameStoreActivity.this.goodsList.setAdapter(new GoodsAdapter(GameStoreActivity.this, goodsList));
                    } else {
                        // A missing or empty list is not treated as an error: the record link
                        // stays visible and a no-goods text replaces the list.
                        noGoodsText.setVisibility(View.VISIBLE);
                        GameStoreActivity.this.goodsList.setVisibility(View.GONE);
                    }

                } else {
                    showErrorState();
                }
            }

            @Override
            public void onFailed(int errorCode, Throwable cause) {
                showErrorState();
            }
        });
    }

    private void initTitles() {
        titleText.setText("兑换商城");
        rightText.setText("兑换记录");
        rightText.setVisibility(View.VISIBLE);
    }

    private void bindClickListeners() {
        returnIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the record screen with code 1001.
                GameRecordActivity.launch(GameStoreActivity.this, 1001);
            }
        });

        makeCoinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameStoreActivity.this, DailyTaskActivity.class));
            }
        });
    }

    private void findViews() {
        titleText = findViewById(Utils.getIdByName(this, "tv_title"));
        returnIcon = findViewById(Utils.getIdByName(this, "iv_return"));
        coinCount = findViewById(Utils.getIdByName(this, "tv_coin_count"));
        makeCoinText = findViewById(Utils.getIdByName(this, "tv_make_coin"));
        rightText = findViewById(Utils.getIdByName(this, "tv_right_text"));
        noGoodsText = findViewById(Utils.getIdByName(this, "tv_no_goods"));
        goodsList = findViewById(Utils.getIdByName(this, "rv_goods"));
        errorLayout = findViewById(Utils.getIdByName(this, "rl_error"));

        // The no-goods text stays hidden until a successful response with an empty or missing list
        // shows it.
        noGoodsText.setVisibility(View.GONE);

        findViewById(Utils.getIdByName(this, "tv_retry")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reruns the whole request; the error layout stays up until a response with
                // error code 0 hides it.
                requestExchangeGoods();
            }
        });

        // Setting even an empty listener makes the error layout clickable, so taps on it do not
        // reach the views underneath.
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 消费点击事件
            }
        });
    }

    private void showErrorState() {
        // The record link is hidden while the error layout covers the content; the success path
        // shows it again.
        rightText.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }
}
