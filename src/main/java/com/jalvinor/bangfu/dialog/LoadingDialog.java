package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The loading dialog of a screen.
 */
public class LoadingDialog extends Dialog {

    /**
     * One dialog per screen; both held weakly, so neither keeps the screen.
     */
    private static final Map<Context, WeakReference<LoadingDialog>> dialogs = new WeakHashMap<>();

    private LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    /**
     * The screen's dialog, showing msg (the loading text when empty).
     */
    public static LoadingDialog getInstance(Context context, String msg) {
        // Reuses the screen's dialog while it is still alive. Once it has been collected, a new
        // dialog replaces the map entry.
        LoadingDialog dialog = getInstance(context);
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            // Keyed by the exact context passed in, so a different context for the same screen
            // gets a second dialog.
            dialogs.put(context, new WeakReference<>(dialog));
        }
        ((TextView) dialog.findViewById(R.id.tv_loading_msg))
                .setText(TextUtils.isEmpty(msg) ? context.getString(R.string.app_loading) : msg);
        return dialog;
    }

    /**
     * The screen's dialog, or null when it has none.
     */
    public static LoadingDialog getInstance(Context context) {
        WeakReference<LoadingDialog> dialog = dialogs.get(context);
        return dialog == null ? null : dialog.get();
    }

    public void showDialog() {
        // Calling again while the dialog is visible is a no-op.
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        // The dialog stays in the map, so a later getInstance for the same screen reuses it.
        dismiss();
    }
}
