/*
 * Dialog filled from a NewVersion: the title names the version, the message shows the description,
 * and OK opens the update address with an ACTION_VIEW intent. When isStrongUpdate is 1, the cancel
 * button is hidden and the dialog cannot be cancelled.
 */
package com.jalvinor.bangfu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.entity.resp.NewVersion;

/**
 * A newer version: update opens its download address. A forced update (isStrongUpdate 1) can't
 * be put off.
 */
public class NewVersionDialog extends Dialog {

    public NewVersionDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_version);
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
    }

    public void setNewVersion(NewVersion version) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(getContext().getString(R.string.dialog_new_version, version.getVersions()));
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(version.getDesc());
        // OK does not dismiss, so the dialog is still up after the address opens; the address is
        // parsed as a URI for the viewing app.
        findViewById(R.id.tv_dialog_ok).setOnClickListener(v ->
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUpdateAddress()))));
        // Any value other than 1 counts as optional.
        boolean forced = version.getIsStrongUpdate() == 1;
        // setCancelable(false) also blocks back and outside touches, so a forced dialog has no
        // control of its own that closes it.
        setCancelable(!forced);
        findViewById(R.id.tv_dialog_cancel).setVisibility(forced ? View.GONE : View.VISIBLE);
    }
}
