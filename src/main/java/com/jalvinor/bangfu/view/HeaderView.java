/*
 * Builds a horizontal bar in code with three texts: a back label, a title that takes the spare
 * width, and a "说明" label. The back label finishes the host activity. The title is read from
 * android:text and can be replaced by setTitle. The right label stays hidden until
 * setConditionListener installs its click handler.
 */
package com.jalvinor.bangfu.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title bar of the secondary screens: "返回" finishes the activity, the title comes from
 * android:text or setTitle, and the right-hand "说明" shows once a condition listener is set.
 */
public class HeaderView extends LinearLayout {

    private final TextView title;
    private final TextView condition;

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView back = addText("返回", 0);
        back.setOnClickListener(v -> {
            // The finish call only runs when the view's context is itself an Activity. With any
            // other context, the back tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // Reads android:text from the XML tag. If that attribute is not set, getString returns
        // null and the title starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Weight 1 with a zero width gives the title all the width left between the two
        // wrap-content labels, and it is centred in that gap.
        title = addText(a.getString(0), 1);
        a.recycle();
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        condition = addText("说明", 0);
        // INVISIBLE rather than GONE keeps the label's space. The title therefore sits in the same
        // place whether or not a listener is ever set.
        condition.setVisibility(View.INVISIBLE);
    }

    private TextView addText(CharSequence text, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(15);
        // Each text gets 12 dp of padding on every side. At density 3 that is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        // Weight 0 means a wrap-content width. Any other weight means a zero width that is sized
        // by weight.
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setConditionListener(View.OnClickListener listener) {
        condition.setVisibility(View.VISIBLE);
        condition.setOnClickListener(listener);
    }
}
