package com.pw.inner.appwall;

import android.content.Context;

/**
 * One banner picture, rounded like RoundedImageView, at least the banner's item size.
 */
public class AdItemView extends RoundedImageView {

  public AdItemView(Context context) {
    super(context);
  }

  /**
   * Sets only a minimum, so the layout may still make the view larger.
   */
  public void setSize(int width, int height) {
    setMinimumWidth(width);
    setMinimumHeight(height);
  }
}
