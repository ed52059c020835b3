/*
 * Shows a plain message with one button. Tapping the button or the close icon dismisses the dialog
 * before the listener is told.
 */
package com.qq.ads.core.minigame.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class InfoDialog extends BaseDialog {
    /**
     * A null or empty buttonText makes BaseDialog fall back to its default label.
     */
    public String buttonText, content;
    public InfoDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Unlike the other dialogs, these margins do not go through dpToPx. They are raw pixels, so
     * they look smaller on denser screens.
     */
    @Override
    public int getTopMargin() {
        return 16;
    }

    @Override
    public int getBottomMargin() {
        return 48;
    }

    @Override
    public int getLeftMargin() {
        return 96;
    }

    @Override
    public int getRightMargin() {
        return 96;
    }

    @Override
    public void bindContent(View container) {
        TextView tv_center = container.findViewById(Utils.getIdByName(context,"tv_center"));
        tv_center.setText(content);
    }

    @Override
    public String getTitle() {
        return "温馨提示";
    }

    /**
     * These setters return void and cannot be chained. The content must be set before show,
     * because bindContent reads it only once.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_information"), null);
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
        return buttonText;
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

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
