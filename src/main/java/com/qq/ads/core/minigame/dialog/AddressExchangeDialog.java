/*
 * Collects a contact name, phone number and delivery address for a goods exchange and posts them
 * to the server. The caller supplies the price, goods name and goods id through the chained
 * setters. bindContent shows the price and name and captures the three input fields, which
 * onConfirmClick validates before submitExchange builds the request. A reply with error code 0
 * replaces HXGameSDK.goldNumber with the balance the server returns, and every outcome is reported
 * by toast.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.minigame.HXGameSDK;
import com.qq.e.o.minigame.data.api.GameExchangeReq;
import com.qq.e.o.minigame.data.api.GameExchangeResp;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

public class AddressExchangeDialog extends BaseDialog {

    /**
     * Price shown in tvCurrencyValue through Utils.formatDouble; it is only displayed and is never
     * put into the exchange request.
     */
    public double amount;
    public String goodsName;
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText addressEdit;

    /**
     * Sent as the goods id of the exchange request; stays 0 if setGoodsId is never called.
     */
    public int goodsId;
    public AddressExchangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getBottomMargin() {
        return dpToPx(8);
    }

    @Override
    public int getRightMargin() {
        return dpToPx(24);
    }

    @Override
    public int getLeftMargin() {
        return dpToPx(24);
    }

    @Override
    public int getTopMargin() {
        return dpToPx(8);
    }
    @Override
    public String getTitle() {
        return "商品兑换";
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(com.qq.e.o.utils.Utils.
                getLayoutByName(context, "hxg_dialog_exchange_type2"), null);
    }

    @Override
    public String getButtonText() {
        return "立即提交";
    }

    @Override
    public String getBottomText() {
        return "";
    }

    @Override
    public int getBottomTextColor() {
        return Color.WHITE;
    }

    @Override
    public void onCloseClick() {
        super.onCloseClick();
        dismiss();
    }

    /**
     * Checks run in the order name, phone, address, and the first failure shows its toast and
     * returns, leaving the dialog open with the input intact. Only when all three pass is the
     * request sent and the dialog dismissed. Name and address are tested with isEmpty on the raw
     * text, so input made only of spaces passes.
     */
    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        if(getName().isEmpty()) {
            Toast.makeText(getContext(), "请输入您的姓名", Toast.LENGTH_SHORT).show();
            return;
        } else if (!com.qq.e.o.utils.Utils.isPhoneNumber(getPhone())) {
            Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (getAddress().isEmpty()) {
            Toast.makeText(getContext(), "请输入您的收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        submitExchange();
        dismiss();
    }

    /**
     * Returns the untrimmed text; these getters rely on bindContent having assigned the edit
     * fields, which are null until then.
     */
    public String getAddress() {
        return addressEdit.getText().toString();
    }

    public String getName() {
        return nameEdit.getText().toString();
    }

    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    /**
     * Views are looked up by name through Utils.getIdByName, so the layout inflated in
     * createContentView must define all five ids. amount and goodsName are read here, so the
     * setters have to be called before the content is bound.
     */
    @Override
    public void bindContent(View contentView) {
        nameEdit = contentView.findViewById(Utils.getIdByName(context, "et_name"));
        phoneEdit = contentView.findViewById(Utils.getIdByName(context, "et_phone"));
        addressEdit = contentView.findViewById(Utils.getIdByName(context, "et_address"));

        TextView currencyValue = contentView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView goodNameValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));
        currencyValue.setText(com.qq.e.o.utils.Utils.formatDouble(amount));
        goodNameValue.setText(goodsName);
    }

    /**
     * Each setter returns this so calls can be chained after the constructor.
     */
    public AddressExchangeDialog setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public AddressExchangeDialog setGoodsId(int id) {
        goodsId = id;
        return this;
    }

    public AddressExchangeDialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    private void submitExchange() {
        GameExchangeReq req = new GameExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // Reads the value stored under the same key that BindPhoneDialog writes after a successful
        // login.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGoodsId(goodsId);
        req.setContactName(getName());
        req.setContactPhone(getPhone());
        req.setContactAddress(getAddress());
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        // onConfirmClick dismisses the dialog straight after this call, so results surface only as
        // toasts built on the context field.
        HttpUtils.sendGameExchangeReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int i, Throwable e) {
                ToastUtil.show(context, "兑换失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(int code, String jsonData) {
                GameExchangeResp resp =
                        JsonUtil.parseObject(jsonData, GameExchangeResp.class);
                // Error code 0 means success; any other code shows the server's error message and
                // leaves goldNumber unchanged.
                if (resp.getErrorCode() == 0) {
                    HXGameSDK.goldNumber = resp.getGoldNumber();
                    ToastUtil.show(context, "兑换成功");
                } else {
                    ToastUtil.show(context, "兑换失败：" + resp.getErrorMessage());
                }
            }
        });
    }
}
