/*
 * Dialog showing a phone number. OK closes it and then calls the listener's onCall, and cancel
 * only closes it.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

/**
 * The customer service phone, with a call button.
 */
public class ContactCustomerDialog extends Dialog {

    private OnContactPhoneListener listener;

    public ContactCustomerDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_contact_customer);
        // setListener must have been called before OK is tapped, because the listener is used here
        // without a check.
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> {
            dismiss();
            listener.onCall();
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public void setPhone(String phone) {
        ((TextView) findViewById(R.id.tv_dialog_phone)).setText(phone);
    }

    /**
     * Replaces any earlier listener; only the latest one is called.
     */
    public void setListener(OnContactPhoneListener listener) {
        this.listener = listener;
    }

    /**
     * The caller implements this to place the call itself; the dialog dials nothing.
     */
    public interface OnContactPhoneListener {
        void onCall();
    }
}
