/*
 * Dialog that shows one of two copy messages, chosen by setType, and closes on OK.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

/**
 * Tells what was copied: type 1 the QQ number, 2 the e-mail address.
 */
public class CopySucDialog extends Dialog {

    public CopySucDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_copy_suc);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> dismiss());
    }

    /**
     * Any type other than 1, including 0, shows the e-mail message.
     */
    public void setType(int type) {
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(type == 1 ? R.string.dialog_copy_qq : R.string.dialog_copy_email);
    }
}
