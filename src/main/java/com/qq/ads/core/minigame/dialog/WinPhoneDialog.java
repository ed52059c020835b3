/*
 * Congratulates the player on a prize and collects a phone number. setPrize must be called before
 * show, because bindContent reads it once during onCreate and keeps the input for getPhone. The
 * dialog stays open after a tap unless the listener closes it.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.R;
import com.qq.e.o.utils.Utils;

public class WinPhoneDialog extends BaseDialog {
    public EditText phoneInput;
    public String prize;

    public WinPhoneDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getTopMargin() {
        return dpToPx(16);
    }

    @Override
    public int getBottomMargin() {
        return dpToPx(16);
    }

    @Override
    public int getLeftMargin() {
        return dpToPx(60);
    }

    @Override
    public int getRightMargin() {
        return dpToPx(60);
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type1"), null);
    }

    @Override
    public void bindContent(View container) {
        // These views are found through the generated R ids, not by name lookup, so the inflated
        // layout must contain those exact ids.
        TextView tvWinning = container.findViewById(R.id.tv_winning);
        phoneInput = container.findViewById(R.id.et_phone);
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prize + "</font>，请填写详细信息"));
    }

    @Override
    public String getTitle() {
        return "中奖啦";
    }

    @Override
    public String getBottomText() {
        return "";
    }

    @Override
    public int getBottomTextColor() {
        // Not applied, because the empty bottom text makes BaseDialog hide the note without
        // setting its color.
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    public String getButtonText() {
        return "立即提交";
    }

    /**
     * Throws if called before the dialog has been created, because phoneInput is still null.
     */
    public String getPhone() {
        return phoneInput.getText().toString();
    }

    public WinPhoneDialog setPrize(String prize) {
        this.prize = prize;
        return this;
    }

    public WinPhoneDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
