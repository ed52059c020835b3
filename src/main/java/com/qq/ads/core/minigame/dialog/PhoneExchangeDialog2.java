/*
 * Collects a phone number to redeem a prize, and shows the prize name and an amount. The amount
 * and goods name must be set through the chained setters before show, because bindContent reads
 * them once during onCreate and also keeps the phone input. The listener then reads the number
 * through getPhone, and the dialog does not dismiss itself.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class PhoneExchangeDialog2 extends BaseDialog {
    public EditText phoneInput;
    public double amount;
    public String goodsName;

    public PhoneExchangeDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getTopMargin() {
        return dpToPx(8);
    }

    @Override
    public int getBottomMargin() {
        return dpToPx(8);
    }

    @Override
    public int getLeftMargin() {
        return dpToPx(24);
    }

    @Override
    public int getRightMargin() {
        return dpToPx(24);
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_lucky_exchange_type1"), null);
    }

    @Override
    public void bindContent(View container) {
        // The input is kept in a field so getPhone can read it later. The two labels stay local
        // because they are written only once.
        phoneInput = container.findViewById(Utils.getIdByName(context,"et_phone"));
        TextView tvCurrencyValue = container.findViewById(Utils.getIdByName(context,"tvCurrencyValue"));
        TextView tvGoodNameValue = container.findViewById(Utils.getIdByName(context,"tvGoodNameValue"));
        tvCurrencyValue.setText(Utils.formatDouble(amount));
        tvGoodNameValue.setText(goodsName);
    }

    @Override
    public String getTitle() {
        return "奖品兑换";
    }

    /**
     * Empty, so BaseDialog hides the bottom note and never applies getBottomTextColor.
     */
    @Override
    public String getBottomText() {
        return "";
    }

    @Override
    public int getBottomTextColor() {
        return -1;
    }

    @Override
    public String getButtonText() {
        return "确认充值";
    }

    /**
     * Throws if called before the dialog has been created, because phoneInput is assigned only in
     * bindContent.
     */
    public String getPhone() {
        return phoneInput.getText().toString();
    }

    public PhoneExchangeDialog2 setAmount(double nowMoney) {
        this.amount= nowMoney;
        return this;
    }

    public PhoneExchangeDialog2 setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public PhoneExchangeDialog2 setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
