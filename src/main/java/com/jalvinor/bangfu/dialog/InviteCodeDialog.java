/*
 * Dialog that reads an invite code from its text field. OK closes the dialog and passes the
 * trimmed text to the listener. Every close, whether by OK, cancel or back, also calls
 * dialogDismiss.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.jalvinor.bangfu.R;

/**
 * Asks for the inviter's code; confirm hands it to the listener.
 */
public class InviteCodeDialog extends Dialog {

    private DialogDisListener listener;

    public InviteCodeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_invite_code);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> {
            dismiss();
            // Uses the listener without a check, as does the dismiss listener below, so
            // setListener must come before the dialog can close; an empty field passes an empty
            // string.
            listener.inviteCode(((EditText) findViewById(R.id.et_dialog_code)).getText().toString().trim());
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        // Runs on every dismissal, including the one OK triggers.
        setOnDismissListener(d -> listener.dialogDismiss());
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    public interface DialogDisListener {
        void inviteCode(String inviteCode);

        void dialogDismiss();
    }
}
