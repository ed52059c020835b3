// Stand-in for the Baidu ad SDK (com.baidu.mobads): no ad service here; settings are ignored.
package com.baidu.mobads;

public class AdSettings {
    public static void setSupportHttps(boolean supportHttps) {
    }
}
