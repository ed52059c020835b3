/*
 * Shows one exchange record read-only: its state name as the title, and its goods name, creation
 * time, exchange gold and remark in the body. The confirm and close buttons both just dismiss.
 * setExchangeRecord must run before the title or content is built, because getTitle and
 * bindContent both dereference the record.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.data.model.ExchangeRecord;
import com.qq.e.o.utils.Utils;

public class ExchangeInfoDialog extends BaseDialog {

    public ExchangeRecord exchangeRecord;

    public ExchangeInfoDialog(@NonNull Context context) {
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
        // Zero top margin, where the exchange dialogs use 8 dp.
        return dpToPx(0);
    }
    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(com.qq.e.o.utils.Utils.
                getLayoutByName(context, "hxg_dialog_exchange_info"), null);
    }

    @Override
    public String getTitle() {
        return exchangeRecord.getStateName();
    }

    @Override
    public String getButtonText() {
        return "我知道了";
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

    @Override
    public void onConfirmClick() {
        super.onConfirmClick();
        dismiss();
    }
    /**
     * createTime goes into the view found as tvDateValue, the exchange gold, formatted by
     * Utils.formatDouble, into tvDebrisValue, and the remark into tvSystemInfoValue.
     */
    @Override
    public void bindContent(View contentView) {
        TextView goodsNameValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        TextView orderNumberValue = contentView.findViewById(Utils.getIdByName(context, "tvDateValue"));
        TextView currencyValue = contentView.findViewById(Utils.getIdByName(context, "tvDebrisValue"));
        TextView remarkValue = contentView.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));
        goodsNameValue.setText(exchangeRecord.getGoodsName());
        orderNumberValue.setText(exchangeRecord.getCreateTime());
        currencyValue.setText(Utils.formatDouble(exchangeRecord.getExchangeGold()));
        remarkValue.setText(exchangeRecord.getRemark());
    }

    public ExchangeInfoDialog setExchangeRecord(ExchangeRecord exchangeRecord) {
        this.exchangeRecord = exchangeRecord;
        return this;
    }
}
