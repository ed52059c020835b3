/*
 * Reuses the task dialog layout with a fixed title and text asking for usage access. Its button
 * becomes a status label that calls the listener when tapped.
 */
package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Asks the user to allow usage access; the button calls the current listener.
 */
public class PermissionDialog extends Dialog {

    public interface DialogListener {
        void onSure();
    }

    public DialogListener listener;
    public TextView statusText;

    public PermissionDialog(Activity activity, DialogListener listener) {
        super(activity);
        this.listener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.mdtec_ui_cpa_dialog, null);
        ((TextView) view.findViewById(R.id.tv_cpa_title)).setText("开启权限");
        ((TextView) view.findViewById(R.id.tv_cpa_text)).setText("请允许查看应用使用情况，以便统计试玩时长");
        statusText = view.findViewById(R.id.tv_cpa_button);
        statusText.setText("去设置");
        // The field is read at click time rather than the constructor argument being captured, so
        // a listener set later with setListener handles the next tap.
        statusText.setOnClickListener(v -> this.listener.onSure());
        setContentView(view);
    }

    /**
     * Only the label changes; a tap still calls the current listener.
     */
    public void setStatusText(String text) {
        statusText.setText(text);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }
}
