// Stand-in for the OneWay ad SDK: no ad service here; configuration is only remembered.
package mobi.oneway.export.Ad;

import android.content.Context;

public class OnewaySdk {
    public static String appKey;

    public static void configure(Context context, String key) {
        appKey = key;
    }

    public static void setDebugMode(boolean debug) {
    }
}
