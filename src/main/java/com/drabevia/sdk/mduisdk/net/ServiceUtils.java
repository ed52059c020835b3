/*
 * Reports whether a service with the given fully qualified class name appears among the running
 * services ActivityManager returns, looking at no more than maxServiceNum entries.
 */
package com.drabevia.sdk.mduisdk.net;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {
    public static boolean isServiceRunning(Context context, String serviceName,int maxServiceNum) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService =
                myManager.getRunningServices(maxServiceNum);
        if(runningService.size() <= 0) {
            return false;
        }
        for(int i = 0; i < runningService.size(); i++) {
            // Matches on the exact class name string only; the package field of the ComponentName
            // is not compared.
            if(runningService.get(i).service.getClassName().equals(serviceName)) {
                return true;
            }
        }
        return false;
    }
}
