/*
 * Template for the minigame popups: a shared frame with a title, a center area, a main button, a
 * close icon and a bottom note, which subclasses fill through the abstract getters. In onCreate
 * the frame layout is set, and bindViews asks the subclass for texts, a color and button margins.
 * It then inflates the subclass content into the center area and lets the subclass bind it. A tap
 * runs the overridable hook first and then the optional ClickListener, and nothing in this class
 * dismisses the dialog.
 */
package com.qq.ads.core.minigame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public abstract class BaseDialog extends Dialog {
    public ClickListener listener;
    public Context context;

    public BaseDialog(@NonNull Context context) {
        super(context, Utils.getStyleByName(context, "dialog_custom"));
        this.context = context;
    }

    public abstract View createContentView();

    public abstract void bindContent(View container);

    public abstract String getTitle();

    public abstract String getBottomText();

    public abstract int getBottomTextColor();

    public abstract String getButtonText();

    public abstract int getTopMargin();

    public abstract int getBottomMargin();

    public abstract int getLeftMargin();

    public abstract int getRightMargin();

    /**
     * Rounds to the nearest pixel for non-negative input: 3 dp at density 1.5 gives 4.5 + 0.5 =
     * 5.0, which the cast turns into 5.
     */
    public int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * All subclass getters run before any view is touched, so they must not depend on bindContent.
     * Any field they read, such as a record or a count, must be set before show.
     */
    public void bindViews() {
        String title = getTitle();
        String buttonText = getButtonText();
        String bottomText = getBottomText();
        int topMargin = getTopMargin();
        int bottomMargin = getBottomMargin();
        int leftMargin = getLeftMargin();
        int rightMargin = getRightMargin();
        int bottomColor = getBottomTextColor();
        ImageView img_close = findViewById(Utils.getIdByName(context, "img_close"));
        TextView tv_start = findViewById(Utils.getIdByName(context, "tv_start"));
        RelativeLayout rl_center = findViewById(Utils.getIdByName(context, "rl_center"));
        TextView tv_title = findViewById(Utils.getIdByName(context, "tv_title"));
        TextView tv_bottom = findViewById(Utils.getIdByName(context, "tv_bottom"));
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        if (TextUtils.isEmpty(buttonText)) {
            tv_start.setText("我知道了");
        } else {
            tv_start.setText(buttonText);
        }
        if (TextUtils.isEmpty(bottomText)) {
            tv_bottom.setVisibility(View.GONE);
        } else {
            tv_bottom.setText(bottomText);
            // -1 means keep the layout's own color. Since -1 is also opaque white as a color int,
            // white cannot be chosen this way.
            if (bottomColor != -1) {
                tv_bottom.setTextColor(bottomColor);
            }
        }
        // The cast assumes tv_start sits in a RelativeLayout. The subclass margins are applied
        // as-is, as pixel values.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_start.getLayoutParams();
        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        tv_start.setLayoutParams(layoutParams);
        View view = createContentView();
        rl_center.addView(view);
        rl_center.setGravity(Gravity.CENTER);
        // The content is bound only after it is attached, so bindContent works on a view that is
        // already inside rl_center.
        bindContent(view);
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
                if (listener != null) {
                    listener.onConfirm(BaseDialog.this);
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick();
                if (listener != null) {
                    listener.onCancel(BaseDialog.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Utils.getLayoutByName(context, "hxg_dialog_base"));
        bindViews();
    }

    public void onConfirmClick() {

    }

    public void onCloseClick() {

    }

    public interface ClickListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

}
