/*
 * Dialog with two links, each opening WebViewActivity on the H5 base address joined to a page
 * path, and titled with its own string. Agree only dismisses.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.activity.WebViewActivity;
import com.jalvinor.bangfu.api.ApiAddress;

/**
 * The user agreement and privacy policy: each link opens its H5 page.
 */
public class ProtocolDialog extends Dialog {

    public ProtocolDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_protocol);
        // Link taps don't dismiss, so the dialog is still there when the user comes back from the
        // page.
        findViewById(R.id.tv_dialog_user_protocol).setOnClickListener(v -> WebViewActivity.getInstanceActivity(context,
                ApiAddress.h5Api + ApiAddress.userAgreement, context.getString(R.string.dialog_user_protocol)));
        findViewById(R.id.tv_dialog_privacy).setOnClickListener(v -> WebViewActivity.getInstanceActivity(context,
                ApiAddress.h5Api + ApiAddress.privacyPolicy, context.getString(R.string.dialog_privacy)));
        // Agree records nothing; it only closes the dialog.
        findViewById(R.id.tv_agree).setOnClickListener(v -> dismiss());
    }
}
