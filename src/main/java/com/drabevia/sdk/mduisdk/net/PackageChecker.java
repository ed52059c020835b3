/*
 * Static package-manager and app-ops checks for task installs. They tell whether a file parses as
 * an APK, and they hand an APK to the system installer through a FileProvider content URI. They
 * also tell whether the usage-access settings screen exists and whether this app holds that
 * access.
 */
package com.drabevia.sdk.mduisdk.net;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Checks and installs downloaded APKs, and tells whether the usage-access setting exists and is
 * granted.
 */
public class PackageChecker {

    public static boolean isApkValid(String path, Context context) {
        // Parses the archive at path. Null info means the file is missing, truncated or not an
        // APK, and the method returns false.
        return context.getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }

    // The file is shared through the app's MdFileProvider
    public static void installApk(Context context, String path) {
        // The authority must equal the provider's manifest authority, the package name plus
        // ".mdfileprovider", or getUriForFile throws IllegalArgumentException. The path must also
        // lie under the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".mdfileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer; the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static boolean isUsageSettingSupported(Context context) {
        // Some devices have no activity for this action. Checking first lets callers avoid an
        // ActivityNotFoundException when opening it.
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isUsagePermissionGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted. MODE_DEFAULT, which some devices report before the
        // user chooses, counts as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }
}
