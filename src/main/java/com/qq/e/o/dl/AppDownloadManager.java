/*
 * Drives an app download-and-install flow keyed by the MD5 of the APK URL. downloadApk first uses
 * that key to look in DBUtils for a file name and checks for that file in the download folder; if
 * it exists it asks for install permission and installs it, otherwise it asks for storage
 * permission, stores the download JSON in DBUtils and starts MyDownloadService. The constructor
 * binds that same service, and when the service reports a finished file its callback writes the
 * package name into the row for that key and sends a completion broadcast to DownloadReceiver. The
 * same key thus links the DB row, the file on disk and the broadcast.
 */
package com.qq.e.o.dl;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import com.qq.e.o.d.m.api;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.dl.dl.MyDownloadService;
import com.qq.e.o.ad.model.AppDownloadInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.MD5;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.support.PermissionActivity;
import com.qq.e.o.utils.support.SupportUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class AppDownloadManager {

    public final static String TAG = AppDownloadManager.class.getSimpleName();

    /**
     * Download folder on external storage; checkApkExists creates it when absent and joins it with
     * the stored package string to form a file path.
     */
    public static String PATH_DOWNLOAD = Environment.getExternalStorageDirectory() + "/HXDOWNLOAD/";
    /**
     * Held weakly so the context can still be collected; each use fetches it again and may get
     * null.
     */
    public WeakReference<Context> weakReference;
    public DownloadManager mDownloadManager;
    public ServiceConnection sconnection;

    public AppDownloadManager(final Context context) {
        weakReference = new WeakReference<>(context);

        //获取对象
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        //后台下载服务
        sconnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // Casts the binder to the service's own MyBinder, which works only when the
                // service runs in this process.
                final MyDownloadService service = ((MyDownloadService.MyBinder) iBinder).getService();

                // The finished download arrives as an Object and is cast to api in both steps
                // below, so the service must deliver an api instance.
                service.setCallback(new MyDownloadService.GetNewFileFinish() {
                    @Override
                    public void onGetNewFileFinish(final Object obj) {
                        final Context context = weakReference.get();
                        // If the context has been collected the DB update is skipped, but the
                        // broadcast below still goes out with the service itself as sender.
                        if (context != null) {
                            RunUtil.get().execute(new Runnable() {
                                @Override
                                public void run() {
                                    api appInfo = (api) obj;
                                    ILog.i("for update DB appInfo : " + appInfo);
                                    String key = MD5.CalMD5(appInfo.getUrl());
                                    ILog.i("download over update key : " + key);
                                    // Stores the package name reported by the service against the
                                    // URL key; checkApkExists later uses it as the file name under
                                    // PATH_DOWNLOAD.
                                    DBUtils.getInstance(context).updatePkg(key, appInfo.getPackageName());
                                }
                            });
                        }
                        String key = MD5.CalMD5(((api) obj).getUrl());
                        String packageName = service.getPackageName();
                        Intent intent = new Intent();
                        intent.setAction("ACTION_DOWNLOAD_COMPLETE");
                        intent.putExtra("DOWNLOAD_KEY", key);
                        // An explicit component aims the custom action at DownloadReceiver in the
                        // service's own package rather than at any matching receiver.
                        intent.setComponent(new ComponentName(packageName, DownloadReceiver.class.getName()));
                        service.sendBroadcast(intent);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };
        // BIND_AUTO_CREATE creates the service if needed; the completion callback is attached
        // later, in onServiceConnected, once the binding completes.
        this.bind(context);
    }

    private void bind(Context context) {
        Intent service = new Intent(context.getApplicationContext(), MyDownloadService.class);
        context.bindService(service, sconnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns the absolute path of an earlier download for this URL, or null when the key has no
     * row, the row's package column is null or empty, or no such file exists. Example: a row whose
     * package column holds demo.apk resolves to PATH_DOWNLOAD + demo.apk.
     */
    private String checkApkExists(Context context, String packageUrl) {
        File f = new File(PATH_DOWNLOAD);

        // Creates the folder as a side effect, even when the lookup below then returns null.
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        String key = MD5.CalMD5(packageUrl);
        String apkPackageName = DBUtils.getInstance(context).queryPkgByKey(key);
        ILog.i("apkPackageName : " + apkPackageName);
        if (TextUtils.isEmpty(apkPackageName)) {
            return null;
        }
        File file;
        try {
            file = new File(PATH_DOWNLOAD + apkPackageName);
        } catch (Exception e) {
            return null;
        }
        if (!file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }


    private void quit(Context context) {
        Intent service = new Intent();
        service.setClass(context.getApplicationContext(), MyDownloadService.class);
        context.stopService(service);
    }

    /**
     * Sends the api record as an Intent extra with a fixed action string; the service is started,
     * not bound, so it keeps running after this call returns.
     */
    private void start(Context context, api appInfo) {

        Intent service = new Intent();
        service.setClass(context.getApplicationContext(), MyDownloadService.class);
        service.setAction("com.aspsine.multithreaddownload.demo:action_download");
        service.putExtra("extra_app_info", appInfo);
        context.startService(service);
    }

    //取消下载
    public void cancel(long id) {
        // Acts on system DownloadManager ids, separate from the service-based downloads started by
        // downloadApk.
        mDownloadManager.remove(id);
    }

    public void cancelAll(long... ids) {
        mDownloadManager.remove(ids);
    }

    /**
     * dlJSON must parse as AppDownloadInfo; if parsing fails or yields null, either branch stops
     * after the permission grant with no report, DB write, download or install.
     */
    public void downloadApk(final String apkUrl, final String appName, final String appPkgName, int sourceType, String reportHost, long cid, final String dlJSON) {

        final Context context = weakReference.get();

        final String apkFilePath = checkApkExists(context, apkUrl);

        // An empty path means no earlier file, so the fetch branch runs; otherwise the install
        // branch reuses the existing file.
        if (TextUtils.isEmpty(apkFilePath)) {

            PermissionActivity.requestPermission(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionActivity.RequestListener() {
                @Override
                public void onDenied(List<String> deniedPermission, List<String> infoList) {
                    ILog.i("install denied");
                }

                @Override
                public void onGranted(List<String> grantedPermission) {
                    AppDownloadInfo appDownloadInfo = null;
                    try {
                        appDownloadInfo = JsonUtil.parseObject(dlJSON, AppDownloadInfo.class);
                    }catch (Exception e){
                        ILog.p(e);
                    }
                    if (appDownloadInfo == null) {
                        return;
                    }
                    // 去上报
                    HttpUtils.reportList(appDownloadInfo.getStdtList());
                    RunUtil.get().execute(new Runnable() {
                        @Override
                        public void run() {
                            String key = MD5.CalMD5(apkUrl);
                            // insertCfg keys the row by the URL's MD5 and stores the raw JSON plus
                            // the caller's package name; the service callback later overwrites the
                            // package column.
                            DBUtils.getInstance(context).insertCfg(key, dlJSON, appPkgName);
                        }
                    });

                    ToastUtil.show(context, "开始下载...");
                    // Calls the two-argument private overload, not this method again.
                    downloadApk(apkUrl, appName);
                }
            });

        } else {
            if (context != null) {
                PermissionActivity.requestInstall(context, new PermissionActivity.InstallListener() {
                    @Override
                    public void onDenied() {
                        ILog.i("install denied");
                    }

                    @Override
                    public void onGranted() {
                        AppDownloadInfo appDownloadInfo = null;
                        try {
                            appDownloadInfo = JsonUtil.parseObject(dlJSON, AppDownloadInfo.class);
                        }catch (Exception e){
                            ILog.p(e);
                        }
                        if (appDownloadInfo == null) {
                            return;
                        }
                        // 去上报
                        HttpUtils.reportList(appDownloadInfo.getSistList());
                        // Reports the list from getSistList first, then hands the existing file to
                        // the installer.
                        SupportUtil.install(context, new File(apkFilePath));
                    }
                });
            }
        }
    }

    //下载apk文件
    private void downloadApk(final String url, final String name) {
        // Builds a fresh request record whose id is the current time in milliseconds as text, with
        // a fixed status value and the URL; a null or empty name falls back to a fixed default.
        String appName;
        if (name == null || TextUtils.isEmpty(name)) {
            appName = "愤怒的小鸡";
        } else {
            appName = name;
        }
        final Context context = weakReference.get();
        api appInfo = new api();

        appInfo.setId(System.currentTimeMillis() + "");
        appInfo.setName(appName);
        appInfo.setStatus(106);
        appInfo.setUrl(url);

        this.start(context, appInfo);

    }
}
