/*
 * Dialog showing the coins won. The video button starts hidden and appears only once setListener
 * is called. Tapping it closes the dialog, then asks the listener to show the video. Each
 * dismissal calls dialogDismiss when a listener is set.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

/**
 * The coins just won. With a listener it also offers a video that doubles them.
 */
public class NoticeDialog extends Dialog {

    private DialogDisListener listener;

    /**
     * activity is the screen that shows the dialog (and plays the video).
     */
    public NoticeDialog(Context context, Activity activity) {
        // Built on activity, so the dialog's window belongs to that screen.
        super(activity);
        setContentView(R.layout.dialog_notice);
        // Hidden until setListener, so the button that needs a listener can't be tapped before one
        // exists.
        findViewById(R.id.tv_dialog_video).setVisibility(View.GONE);
        findViewById(R.id.tv_dialog_video).setOnClickListener(v -> {
            dismiss();
            listener.showVideo();
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        // Checked for null because, unlike the video button, dismissal can happen before any
        // listener is set.
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.dialogDismiss();
            }
        });
    }

    /**
     * bonus is the format argument of dialog_notice_bonus.
     */
    public void setBonusValue(String bonus) {
        ((TextView) findViewById(R.id.tv_dialog_bonus)).setText(getContext().getString(R.string.dialog_notice_bonus, bonus));
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
        // Tied to setting the listener: showing the video option requires someone to play it.
        findViewById(R.id.tv_dialog_video).setVisibility(View.VISIBLE);
    }

    public interface DialogDisListener {
        void dialogDismiss();

        void showVideo();
    }
}
