/*
 * Behaves exactly as LinearLayoutManager; the constructor passes its orientation and
 * reverse-layout arguments on unchanged.
 */
package com.pw.inner.appwall;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
  public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }
}
