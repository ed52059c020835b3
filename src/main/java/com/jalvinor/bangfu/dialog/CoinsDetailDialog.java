/*
 * Dialog built from dialog_coins_detail. Each of its two setters fills a format string and writes
 * it into its text view, and OK only dismisses.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

/**
 * The coin exchange rate and today's exchange limit.
 */
public class CoinsDetailDialog extends Dialog {

    public CoinsDetailDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_coins_detail);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> dismiss());
    }

    /**
     * Works before or after show, since the content view is set in the constructor; bili is the
     * format argument of dialog_coins_bili.
     */
    public void setBili(String bili) {
        ((TextView) findViewById(R.id.tv_dialog_bili)).setText(getContext().getString(R.string.dialog_coins_bili, bili));
    }

    /**
     * edu is the format argument of dialog_coins_edu.
     */
    public void setEduTxt(String edu) {
        ((TextView) findViewById(R.id.tv_dialog_edu)).setText(getContext().getString(R.string.dialog_coins_edu, edu));
    }
}
