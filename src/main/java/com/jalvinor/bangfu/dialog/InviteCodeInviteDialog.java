/*
 * Dialog that shows the invite code, plus a link made of a base address, ApiAddress.inviteCode and
 * that code. OK copies the link text to the clipboard, shows a toast and closes. setInviteCode
 * keeps the code that setInviteUrl appends.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.api.ApiAddress;
import com.jalvinor.bangfu.utils.ClipboardUtil;
import com.jalvinor.bangfu.utils.ToastUtil;

/**
 * The user's invite code and invite link; the button copies the link.
 */
public class InviteCodeInviteDialog extends Dialog {

    private String inviteCode;

    public InviteCodeInviteDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_invite_code_invite);
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v -> {
            // Copies the text as it is displayed, so it is whatever setInviteUrl last wrote, or
            // the layout's own text if setInviteUrl was never called.
            ClipboardUtil.getInstance(context).copyText("inviteUrl", ((TextView) findViewById(R.id.tv_dialog_url)).getText().toString());
            ToastUtil.showMsg(context, context.getString(R.string.invite_copy_code));
            dismiss();
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public void setInviteCode(String inviteCode) {
        // Kept only for setInviteUrl, and calling this later does not update the link; if
        // setInviteUrl runs first, the code is still null and the link ends in the text null.
        this.inviteCode = inviteCode;
        ((TextView) findViewById(R.id.tv_dialog_code)).setText(inviteCode);
    }

    /**
     * Call after setInviteCode: the link is the invite page with the code.
     */
    public void setInviteUrl(String inviteUrl) {
        ((TextView) findViewById(R.id.tv_dialog_url)).setText(inviteUrl + ApiAddress.inviteCode + inviteCode);
    }
}
