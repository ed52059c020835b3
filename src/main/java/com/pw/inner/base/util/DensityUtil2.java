/*
 * Converts dp to pixels by display density, rounded: 10 dp at 1.5 gives 15.
 */
package com.pw.inner.base.util;

import android.content.Context;

public class DensityUtil2 {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
