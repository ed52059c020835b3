/*
 * Shows one exchangeable goods item with its coin price, description and requirements, and starts
 * the exchange flow. launch passes the Goods as a Serializable extra. bindData reads it, keeps its
 * price in exchangeGold, and compares that with HXGameSDK.goldNumber to restyle the button. The
 * click handler repeats the comparison at tap time. Too few coins opens DailyTaskActivity;
 * otherwise the goods type chooses the phone, address or remark exchange dialog, and each dialog
 * gets the same name, id and price.
 */
package com.qq.e.o.m.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.activity.HXBaseActivity;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.ads.core.minigame.dialog.AddressExchangeDialog;
import com.qq.ads.core.minigame.dialog.PhoneExchangeDialog;
import com.qq.ads.core.minigame.dialog.RemarkExchangeDialog;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class GoodsExchangeActivity extends HXBaseActivity {

    private static final String KEY_GOODS = "key_goods";
    public TextView titleView;
    public ImageView backButton;

    public TextView exchangeName;
    public TextView exchangeCoin;
    public TextView productDetails;
    public TextView exchangeRequire;
    public TextView startExchangeButton;

    /**
     * goods is set once in bindData from the intent and used without a null check, so this screen
     * must be started through launch.
     */
    public Goods goods;

    /**
     * The price is kept here so that bindData and the click handler compare the same value against
     * the coin balance.
     */
    public double exchangeGold;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(this, "hxg_activity_game_exchange"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindData();
        bindListeners();
    }

    private void bindData() {
        goods = (Goods) getIntent().getSerializableExtra(KEY_GOODS);
        titleView.setText("兑换详情");
        exchangeName.setText(goods.getGoodsName());
        exchangeGold = goods.getExchangeGold();
        // The price, formatted by Utils.formatDouble, is wrapped in a font tag with colour #FC7457
        // and followed by the coin word, so Html.fromHtml renders only the number in that colour.
        String amount = String.format(Locale.getDefault(), "<font color=\"#FC7457\">%s</font>金币", Utils.formatDouble(exchangeGold));
        exchangeCoin.setText(Html.fromHtml(amount));
        productDetails.setText(goods.getGoodsDescription());
        // The requirement text is parsed as HTML, so any markup in the goods data is rendered
        // rather than shown as literal text.
        exchangeRequire.setText(Html.fromHtml(goods.getGoodsRequire()));
        // not enough coins: turn the button into a link to earn more
        if (exchangeGold > HXGameSDK.goldNumber) {
            // The comparison is strict: a price of 100 with a balance of 100 keeps the normal
            // button, while a balance of 99 switches it to the earn-coins style.
            startExchangeButton.setText("余额不足，去赚金币");
            startExchangeButton.setTextColor(ContextCompat.getColor(this, Utils.getColorByName(this, "hxg_color_ff2a2a")));
            startExchangeButton.setBackgroundResource(Utils.getDrawableByName(this, "hxg_bg_btn_exchange_disabled"));
        }

    }

    public static void launch(Context context, Goods goods) {
        Intent intent = new Intent(context, GoodsExchangeActivity.class);
        intent.putExtra(KEY_GOODS, goods);
        context.startActivity(intent);
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        startExchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance is read again at tap time, so coins gained or spent since bindData
                // ran decide which path the tap takes.
                if (exchangeGold > HXGameSDK.goldNumber) {
                    startActivity(new Intent(GoodsExchangeActivity.this, DailyTaskActivity.class));
                } else {
                    String goodsName = goods.getGoodsName();
                    int goodsId = goods.getGoodsId();
                    // The price is read again from goods and equals exchangeGold, since both come
                    // from getExchangeGold.
                    double goodsPrice = goods.getExchangeGold();
                    // Type 1 opens the phone dialog and type 2 the address dialog. Any other
                    // value, including 0 or a negative number, opens the remark dialog.
                    if (1 == goods.getGoodsType()) {
                        PhoneExchangeDialog phoneExchangeDialog = new PhoneExchangeDialog(GoodsExchangeActivity.this);
                        phoneExchangeDialog.setGoodsName(goodsName);
                        phoneExchangeDialog.setGoodsId(goodsId);
                        phoneExchangeDialog.setAmount(goodsPrice);
                        phoneExchangeDialog.show();
                    } else if (2 == goods.getGoodsType()) {
                        AddressExchangeDialog addressExchangeDialog = new AddressExchangeDialog(GoodsExchangeActivity.this);
                        addressExchangeDialog.setGoodsName(goodsName);
                        addressExchangeDialog.setGoodsId(goodsId);
                        addressExchangeDialog.setAmount(goodsPrice);
                        addressExchangeDialog.show();
                    } else {
                        RemarkExchangeDialog remarkExchangeDialog = new RemarkExchangeDialog(GoodsExchangeActivity.this);
                        remarkExchangeDialog.setGoodsName(goodsName);
                        remarkExchangeDialog.setGoodsId(goodsId);
                        remarkExchangeDialog.setAmount(goodsPrice);
                        remarkExchangeDialog.show();
                    }
                }
            }
        });

    }

    private void bindViews() {
        titleView = findViewById(Utils.getIdByName(this, "tv_title"));
        backButton = findViewById(Utils.getIdByName(this, "iv_return"));
        exchangeName = findViewById(Utils.getIdByName(this, "tv_exchange_name"));
        exchangeCoin = findViewById(Utils.getIdByName(this, "tv_exchange_coin"));
        productDetails = findViewById(Utils.getIdByName(this, "tv_product_details"));
        exchangeRequire = findViewById(Utils.getIdByName(this, "tv_exchange_require"));
        startExchangeButton = findViewById(Utils.getIdByName(this, "tv_start_exchange"));
    }

}
