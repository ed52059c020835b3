/*
 * Builds an error placeholder in code: a vertical column holding an image, a fixed message line
 * and a refresh label, centred in the frame. Only the refresh label is kept as a field, and
 * callers attach its click handling through setOnRefreshOnClickListener.
 */
package com.pw.inner.appwall;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pw.R;
import com.pw.inner.base.util.DensityUtil2;

public class RefreshView extends FrameLayout {
  public TextView refreshButton;

  public RefreshView(Context context) {
    this(context, null);
  }

  public RefreshView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RefreshView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    createView(context);
  }


  /**
   * Children are stacked in the order image, message, button, each centred horizontally inside the
   * column.
   */
  private void createView(Context context) {
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setOrientation(LinearLayout.VERTICAL);
    ImageView placeholder_image=new ImageView(context);
    placeholder_image.setImageResource(R.drawable.win_sdk_refresh);
    LinearLayout.LayoutParams placeholder_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    placeholder_layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    linearLayout.addView(placeholder_image,placeholder_layoutParams);

    TextView placeholder_text = new TextView(context);
    placeholder_text.setTextSize(15);
    placeholder_text.setTextColor(Color.parseColor("#666666"));
    placeholder_text.setText("网络开小差了，请重试");
    LinearLayout.LayoutParams placeholder_text_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Margins and the button size are given in dp and converted to pixels, so the spacing scales
    // with screen density.
    placeholder_text_layoutParams.topMargin = DensityUtil2.dpToPx(context, 11);
    placeholder_text_layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    linearLayout.addView(placeholder_text,placeholder_text_layoutParams);

    // The button is a TextView with a drawable background, fixed at 80 by 26 dp with its text
    // centred.
    refreshButton = new TextView(context);
    refreshButton.setTextSize(14);
    refreshButton.setTextColor(Color.parseColor("#666666"));
    refreshButton.setBackgroundResource(R.drawable.win_sdk_bg_refresh);
    refreshButton.setText("刷新");
    refreshButton.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams refreshButton_layoutParams = new LinearLayout.LayoutParams(DensityUtil2.dpToPx(context, 80), DensityUtil2.dpToPx(context, 26));
    refreshButton_layoutParams.topMargin=DensityUtil2.dpToPx(context, 14);
    refreshButton_layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
    linearLayout.addView(refreshButton,refreshButton_layoutParams);

    // The column wraps its content and is centred in the frame, so it stays in the middle whatever
    // size the frame has.
    LayoutParams layoutParams=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.gravity = Gravity.CENTER;
    addView(linearLayout, layoutParams);
  }

  /**
   * Each call replaces the refresh label's previous listener.
   */
  public void setOnRefreshOnClickListener(OnClickListener listener){
      refreshButton.setOnClickListener(listener);
  }

}
