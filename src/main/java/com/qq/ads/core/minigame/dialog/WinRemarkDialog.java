/*
 * Congratulates the player on a prize and collects a free-text remark. setPrize must be called
 * before show, because bindContent reads it once during onCreate and keeps the remark input. On
 * confirm the listener reads the text with getRemark, and dismissing the dialog is up to the
 * listener.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class WinRemarkDialog extends BaseDialog {
    public EditText remarkInput;
    /**
     * Shown in red inside the message. A null value appears as the text "null".
     */
    public String prize;

    public WinRemarkDialog(@NonNull Context context) {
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type5"), null);
    }

    @Override
    public void bindContent(View container) {
        TextView tvWinning = container.findViewById(Utils.getIdByName(context, "tv_winning"));
        remarkInput = container.findViewById(Utils.getIdByName(context, "et_remark"));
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

    /**
     * Not applied, because the empty bottom text makes BaseDialog hide the note.
     */
    @Override
    public int getBottomTextColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    public String getButtonText() {
        return "立即提交";
    }

    /**
     * remarkInput is assigned only in bindContent, so this throws if the dialog has not been
     * created yet.
     */
    public String getRemark() {
        return remarkInput.getText().toString();
    }


    public WinRemarkDialog setPrize(String prize) {
        this.prize = prize;
        return this;
    }

    public WinRemarkDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }
}
