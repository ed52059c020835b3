/*
 * A centered LENGTH_LONG toast with a custom layout holding an icon and a text view. showMessage
 * hides the icon, shows the text and displays the toast. ToastUtil2 creates instances and shows
 * them on the main looper.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevia.sdk.mduisdk.R;

public class IconToast extends Toast {
    public View view;
    public ImageView iconView;
    public TextView messageView;

    public IconToast(Context context) {
        super(context);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_LONG);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no inflater, no custom view is set and messageView and iconView stay null, so the
        // null-checking helpers below do nothing.
        if (inflater == null)
            return;
        view = createView(context);
        setView(view);
    }

    private View createView(Context context) {
        // The layout is inflated with the application context, not the context passed in.
        View layout = View.inflate(context.getApplicationContext(), R.layout.mdtec_ui_toast_ll, null);
        messageView = layout.findViewById(R.id.tv_toast_text);
        iconView = layout.findViewById(R.id.tv_toast_tip);
        return layout;
    }

    /**
     * The arguments are View visibility constants, applied to the message view first and then the
     * icon.
     */
    private void updateViews(int iconVisible, int messageVisible, int iconResource) {
        setViewVisible(messageView, messageVisible);
        setViewVisible(iconView, iconVisible);
    }

    private void setViewVisible(View view, int visible) {
        if (view != null)
            view.setVisibility(visible);
    }

    private void setTextIfNotNull(TextView textView, String message) {
        // A null message leaves whatever text the view already shows.
        if (textView != null && message != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    public void showMessage(String message) {
        updateViews( View.GONE,View.VISIBLE,View.GONE);
        setTextIfNotNull(messageView, message);
        show();
    }
}
