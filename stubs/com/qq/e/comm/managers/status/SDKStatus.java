// Stand-in for the GDT ad SDK: reports an SDK version that takes the app-id-by-init path.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "4.330";
    }
}
