/*
 * Collects a name, phone number and address to redeem a prize, and shows the prize name and an
 * amount above the inputs. The caller sets the amount and goods name through the chained setters,
 * then shows the dialog. BaseDialog's onCreate inflates the content and calls bindContent, which
 * fills the labels and keeps the three EditTexts. The listener's onConfirm can then read the typed
 * values through the getters. The dialog does not dismiss itself, so closing it is left to the
 * listener.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class AddressExchangeDialog2 extends BaseDialog {
    /**
     * These stay null until bindContent runs during onCreate, so the getters below throw if they
     * are called before the dialog has first been shown.
     */
    public EditText nameInput, phoneInput, addressInput;
    public double amount;
    public String goodsName;

    public AddressExchangeDialog2(@NonNull Context context) {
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_lucky_exchange_type2"), null);
    }

    @Override
    public void bindContent(View container) {
        nameInput = container.findViewById(Utils.getIdByName(context,"et_name"));
        phoneInput = container.findViewById(Utils.getIdByName(context,"et_phone"));
        addressInput = container.findViewById(Utils.getIdByName(context,"et_address"));
        TextView tvCurrencyValue = container.findViewById(Utils.getIdByName(context,"tvCurrencyValue"));
        TextView tvGoodNameValue = container.findViewById(Utils.getIdByName(context,"tvGoodNameValue"));
        // Both values are read once here, so calling setAmount or setGoodsName after the dialog
        // has been created does not update the labels.
        tvCurrencyValue.setText(Utils.formatDouble(amount));
        tvGoodNameValue.setText(goodsName);
    }

    @Override
    public String getTitle() {
        return "奖品兑换";
    }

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

    public String getAddress() {
        return addressInput.getText().toString();
    }

    public String getName() {
        return nameInput.getText().toString();
    }

    public String getPhone() {
        return phoneInput.getText().toString();
    }

    public AddressExchangeDialog2 setAmount(double nowMoney) {
        this.amount= nowMoney;
        return this;
    }

    public AddressExchangeDialog2 setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public AddressExchangeDialog2 setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
