/*
 * Builds a one-button notice dialog; the constructor loads the layout and wires its OK button to
 * close it, so no setup call is needed after construction.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalvinor.bangfu.R;

/**
 * Tells that the password was changed.
 */
public class SucDialog extends Dialog {

    public SucDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_suc);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> dismiss());
    }
}
