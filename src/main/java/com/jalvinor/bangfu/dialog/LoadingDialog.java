package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

/**
 * One loading dialog at a time, owned by the screen that asked for it.
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog loadingDialog;
    private static Context owner;

    private LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The owner's dialog with msg (the loading text when empty); another owner's is closed.
     */
    public static LoadingDialog getInstance(Context context, String msg) {
        if (owner != context) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new LoadingDialog(context);
            owner = context;
        }
        ((TextView) loadingDialog.findViewById(R.id.tv_loading_msg))
                .setText(TextUtils.isEmpty(msg) ? context.getString(R.string.app_loading) : msg);
        return loadingDialog;
    }

    /**
     * The owner's dialog, or null when it has none.
     */
    public static LoadingDialog getInstance(Context context) {
        return owner == context ? loadingDialog : null;
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        dismiss();
    }
}
