/*
 * Shows the details of one lucky-draw record: the prize name, the time, the number of fragments
 * consumed and a remark. The record's state name serves as the title. Both buttons dismiss the
 * dialog in the hooks before any listener is called.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyInfoDialog extends BaseDialog {
    /**
     * Must be set through setRecord before show. Both getTitle and bindContent dereference it
     * during onCreate, so a null record throws.
     */
    public LuckyRecord record;

    public LuckyInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getTopMargin() {
        // dpToPx(0) yields 0, so the button gets no top margin.
        return dpToPx(0);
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_info"), null);
    }

    @Override
    public void bindContent(View container) {
        TextView tvGoodsValue = container.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        TextView tvDateValue = container.findViewById(Utils.getIdByName(context, "tvDateValue"));
        TextView tvDebris = container.findViewById(Utils.getIdByName(context, "tvDebris"));
        TextView tvDebrisValue = container.findViewById(Utils.getIdByName(context, "tvDebrisValue"));
        TextView tvSystemInfoValue = container.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));
        // Visibility is set in both directions, so the fragment label and its value appear only
        // when the record consumed at least one fragment. A record with 0 hides both views
        // together.
        if (record.getConsumeFragmentNumber() == 0) {
            tvDebris.setVisibility(View.GONE);
            tvDebrisValue.setVisibility(View.GONE);
        } else {
            tvDebris.setVisibility(View.VISIBLE);
            tvDebrisValue.setVisibility(View.VISIBLE);
        }
        tvGoodsValue.setText(record.getPrizeName());
        tvDateValue.setText(record.getModifyTime());
        tvDebrisValue.setText(String.format(Locale.getDefault(), "%d", record.getConsumeFragmentNumber()));
        tvSystemInfoValue.setText(record.getRemark());
    }

    @Override
    public String getTitle() {
        // If the state name is empty, BaseDialog hides the title view.
        return record.getStateName();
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
        return "我知道了";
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

    public LuckyInfoDialog setRecord(LuckyRecord record) {
        this.record = record;
        return this;
    }
}
