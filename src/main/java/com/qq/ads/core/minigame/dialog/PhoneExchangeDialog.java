/*
 * Runs a goods exchange that asks only for a phone number. The chained setters supply price, goods
 * name and goods id; bindContent shows the first two and captures the phone field. onConfirmClick
 * validates the number with Utils.isPhoneNumber before submitExchange posts the request. The
 * result is shown by toast, and a successful reply replaces HXGameSDK.goldNumber.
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

public class PhoneExchangeDialog extends BaseDialog {

    /**
     * Displayed only; the request does not carry the price.
     */
    public double amount;
    public String goodsName;
    public EditText phoneEdit;

    /**
     * Sent in the request; defaults to 0 if never set.
     */
    public int goodsId;
    public PhoneExchangeDialog(@NonNull Context context) {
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
                getLayoutByName(context, "hxg_dialog_exchange_type1"), null);
    }

    @Override
    public String getButtonText() {
        return "确认充值";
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
     * An invalid number shows a toast and keeps the dialog open. Otherwise the request is sent and
     * the dialog is dismissed at once, without this method waiting for the response.
     */
    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        if (!com.qq.e.o.utils.Utils.isPhoneNumber(getPhone())) {
            Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        submitExchange();
        dismiss();
    }


    /**
     * Untrimmed text; phoneEdit is null until bindContent has run.
     */
    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    /**
     * amount and goodsName are read here, so the setters must be called before the content is
     * bound.
     */
    @Override
    public void bindContent(View contentView) {
        phoneEdit = contentView.findViewById(Utils.getIdByName(context, "et_phone"));
        TextView currencyValue = contentView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView goodNameValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));
        currencyValue.setText(Utils.formatDouble(amount));
        goodNameValue.setText(goodsName);
    }

    public PhoneExchangeDialog setAmount(double amount) {
        this.amount = amount;
        return this;
    }
    public PhoneExchangeDialog setGoodsId(int id) {
        goodsId = id;
        return this;
    }

    public PhoneExchangeDialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    private void submitExchange() {
        GameExchangeReq req = new GameExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // Account value read from the key that BindPhoneDialog saves after a login.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGoodsId(goodsId);
        // The phone is the only contact data set; name, address and remark are left unset in this
        // request.
        req.setContactPhone(getPhone());
        req.setMediaUserId(HXGameSDK.mediaUserId);
        req.setExtra(HXGameSDK.extra);
        HttpUtils.sendGameExchangeReq(req, new HttpUtilsCallback() {
            @Override
            public void onFailed(int i, Throwable e) {
                ToastUtil.show(context, "兑换失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(int code, String jsonData) {
                GameExchangeResp resp =
                        JsonUtil.parseObject(jsonData, GameExchangeResp.class);
                // Error code 0 is success and overwrites the shared gold balance; any other code
                // reports the server's message and leaves the balance as it was.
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
