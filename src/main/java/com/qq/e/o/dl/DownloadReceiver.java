/*
 * Handles two kinds of broadcast. For the download-complete action it uses the key extra to read a
 * stored JSON config and package name from DBUtils, and parses the config into AppDownloadInfo. It
 * then checks that the downloaded file exists, reports the download list, asks for install
 * permission and, once granted, installs the file and reports the start-install list. For a
 * package added or replaced broadcast it finds the config by package name and reports only its
 * install list. All work after the action check runs inside a Runnable handed to RunUtil.
 */
package com.qq.e.o.dl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.ad.model.AppDownloadInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.utils.support.PermissionActivity;
import com.qq.e.o.utils.support.SupportUtil;

import java.io.File;
import java.util.List;

public class DownloadReceiver extends BroadcastReceiver {

    public static final String ACTION_DOWNLOAD_COMPLETE = "ACTION_DOWNLOAD_COMPLETE";
    public static final String DOWNLOAD_KEY = "DOWNLOAD_KEY";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        // A broadcast without an action is dropped here, before any work is handed to RunUtil.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {
                if (action.equals(ACTION_DOWNLOAD_COMPLETE)) {
                    String key = intent.getStringExtra(DOWNLOAD_KEY);
                    // String.valueOf turns a missing key extra into the text "null", so both
                    // queries always receive a non-null string.
                    String cfgValue = DBUtils.getInstance(context).queryCfgValueByKey(String.valueOf(key));
                    String pkgName = DBUtils.getInstance(context).queryPkgByKey(String.valueOf(key));
                    ILog.i("packagename from db : " + pkgName);
                    AppDownloadInfo appDownloadInfo = null;
                    try {
                        // An empty config leaves appDownloadInfo null, and a parse exception is
                        // only logged, so either case ends with no reports and no install.
                        if (!TextUtils.isEmpty(cfgValue)) {
                            appDownloadInfo = JsonUtil.parseObject(cfgValue, AppDownloadInfo.class);
                        }
                    } catch (Exception e) {
                        ILog.p(e);
                    }
                    if (appDownloadInfo != null) {
                        List<String> dwntList = appDownloadInfo.getDwntList();
                        final File downloadFile = Utils.getDownloadFile(AppDownloadManager.PATH_DOWNLOAD, pkgName);
                        // The file is found from the download directory and the package name read
                        // from the database; if it is missing, nothing is reported or installed.
                        if (downloadFile == null || !downloadFile.exists()) {
                            ILog.i("download file not exists");
                            return;
                        }
                        ILog.i("123downloadFile : " + downloadFile.getAbsolutePath());
                        // The download list is reported before permission is asked, so it is sent
                        // even when the install is later denied.
                        HttpUtils.reportList(dwntList);
                        final List<String> startInstallReportList = appDownloadInfo.getSistList();

                        // Installing and the start-install report happen only in onGranted; a
                        // denial is just logged.
                        PermissionActivity.requestInstall(context, new PermissionActivity.InstallListener() {
                            @Override
                            public void onGranted() {
                                SupportUtil.install(context, downloadFile);
                                HttpUtils.reportList(startInstallReportList);
                            }

                            @Override
                            public void onDenied() {
                                ILog.i("install denied");
                            }
                        });
                    }
                } else if (action.equals(Intent.ACTION_PACKAGE_ADDED) || action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
                    // For these broadcasts the data URI has the form package:com.example.app,
                    // whose scheme-specific part com.example.app is the package name used for the
                    // lookup.
                    Uri data = intent.getData();
                    String schemeSpecificPart = null;
                    if (data != null) {
                        schemeSpecificPart = data.getSchemeSpecificPart();
                    }
                    if (!TextUtils.isEmpty(schemeSpecificPart)) {
                        String cfgValue = DBUtils.getInstance(context).queryCfgValueByPkg(schemeSpecificPart);
                        AppDownloadInfo appDownloadInfo = null;
                        try {
                            if (!TextUtils.isEmpty(cfgValue)) {
                                appDownloadInfo = JsonUtil.parseObject(cfgValue, AppDownloadInfo.class);
                            }
                        } catch (Exception e) {
                            ILog.p(e);
                        }
                        if (appDownloadInfo != null) {
                            HttpUtils.reportList(appDownloadInfo.getInstList());
                        }
                    }
                }
            }
        });
    }
}
