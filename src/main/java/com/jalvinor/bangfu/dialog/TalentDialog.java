/*
 * Shows a notice whose message is rebuilt from two values, the invite count and the QQ, each time
 * either setter runs. The OK button only dismisses.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalvinor.bangfu.R;

/**
 * How to become a talent: the invitations needed and the QQ to contact.
 */
public class TalentDialog extends Dialog {

    private String qq;
    private String invitePeople;

    public TalentDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_talent);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> dismiss());
    }

    public void setQQ(String qq) {
        this.qq = qq;
        setMessage();
    }

    public void setInvitePeople(String invitePeople) {
        this.invitePeople = invitePeople;
        setMessage();
    }

    /**
     * Both setters call this, so the text always shows the latest pair. A value whose setter has
     * not run yet is passed to the format as null.
     */
    private void setMessage() {
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(getContext().getString(R.string.dialog_talent_message, invitePeople, qq));
    }
}
