/*
 * Runs a goods exchange whose delivery details are a single free-text remark. The chained setters
 * supply price, goods name and goods id; bindContent shows the first two and captures the remark
 * field. onConfirmClick only requires the remark to be non-empty before submitExchange posts it. A
 * successful reply replaces HXGameSDK.goldNumber, and every outcome is reported by toast.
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

public class RemarkExchangeDialog extends BaseDialog {

    /**
     * Displayed only; the request does not carry the price.
     */
    public double amount;
    public String goodsName;
    public EditText remarkEdit;

    /**
     * Sent in the request as the goods id; defaults to 0 if setGoodsId is never called.
     */
    public int goodsId;
    public RemarkExchangeDialog(@NonNull Context context) {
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
                getLayoutByName(context, "hxg_dialog_exchange_type3"), null);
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
     * An empty remark shows a toast and keeps the dialog open. Because isEmpty is applied to the
     * raw text, a remark of only spaces passes. A valid remark is sent and the dialog dismissed
     * straight away.
     */
    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        if(getRemark().isEmpty()) {
            Toast.makeText(getContext(), "请输入您的收货信息", Toast.LENGTH_SHORT).show();
            return;
        }
        submitExchange();
        dismiss();
    }

    /**
     * Untrimmed text; remarkEdit is null until bindContent has assigned it.
     */
    public String getRemark() {
        return remarkEdit.getText().toString();
    }


    /**
     * amount and goodsName are read here, so the setters must run before the content is bound.
     */
    @Override
    public void bindContent(View contentView) {
        remarkEdit = contentView.findViewById(Utils.getIdByName(context, "et_remark"));
        TextView currencyValue = contentView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView goodNameValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));
        currencyValue.setText(com.qq.e.o.utils.Utils.formatDouble(amount));
        goodNameValue.setText(goodsName);
    }

    public RemarkExchangeDialog setAmount(double amount) {
        this.amount = amount;
        return this;
    }

    public RemarkExchangeDialog setGoodsId(int id) {
        goodsId = id;
        return this;
    }

    public RemarkExchangeDialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    private void submitExchange() {
        GameExchangeReq req = new GameExchangeReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(context));
        // Account value read from the key that BindPhoneDialog saves after a login.
        req.setUserId(Utils.getString(context, "aHhfZ2FtZV91c2VyX2lk"));
        req.setGoodsId(goodsId);
        // The remark is the only contact data set; name, phone and address stay unset.
        req.setContactRemark(getRemark());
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
                // shows the server's error message instead.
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
