// Stand-in for the MSA OAID SDK (com.bun.*): its native library is not here, so the early entry does nothing.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
