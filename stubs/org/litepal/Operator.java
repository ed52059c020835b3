// Stand-in for LitePal (org.litepal): the app only initialises it and stores nothing through it.
package org.litepal;

import android.content.Context;

public class Operator {
    public static void initialize(Context context) {
    }
}
