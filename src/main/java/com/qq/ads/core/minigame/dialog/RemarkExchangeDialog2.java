/*
 * Collects a free-text remark to redeem a prize, with the prize name and an amount shown above the
 * field. The chained setters must run before show, because bindContent reads the fields once
 * during onCreate and keeps the remark input for later. On confirm the listener reads the text
 * through getRemark, and closing the dialog is up to the listener.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class RemarkExchangeDialog2 extends BaseDialog {
    public EditText remarkInput;
    public double amount;
    public String goodsName;

    public RemarkExchangeDialog2(@NonNull Context context) {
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_lucky_exchange_type3"), null);
    }

    @Override
    public void bindContent(View container) {
        // Only the input is kept as a field. The labels are written once here and do not change
        // when the setters are called later.
        remarkInput = container.findViewById(Utils.getIdByName(context,"et_remark"));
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
     * Empty, so BaseDialog hides the bottom note.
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
        return "立即提交";
    }

    /**
     * Returns the text as typed, which may be empty. Throws if the dialog has not been created
     * yet, because remarkInput is still null.
     */
    public String getRemark() {
        return remarkInput.getText().toString();
    }

    public RemarkExchangeDialog2 setAmount(double nowMoney) {
        this.amount= nowMoney;
        return this;
    }

    public RemarkExchangeDialog2 setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public RemarkExchangeDialog2 setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
