/*
 * Started service that downloads one APK for each ACTION_DOWNLOAD intent. onStartCommand reads the
 * api record from the extra and hands it to a RunUtil worker. download() then streams the url into
 * a file, stores that file name in packageName, and calls the bound client's callback on the main
 * thread. Clients bind through MyBinder to reach the service and set the callback.
 */
package com.qq.e.o.dl.dl;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.qq.e.o.d.m.api;
import com.qq.e.o.dl.AppDownloadManager;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.MD5;
import com.qq.e.o.utils.RunUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 后台下载 APK 到 AppDownloadManager.PATH_DOWNLOAD，完成后把文件名记进 packageName 并回调
 */
public class MyDownloadService extends Service {
    public static final String ACTION_DOWNLOAD = "com.aspsine.multithreaddownload.demo:action_download";
    public static final String EXTRA_APP_INFO = "extra_app_info";

    /**
     * Set by a bound client and read only after a download succeeds. A download that finishes
     * while it is still null is not reported.
     */
    public GetNewFileFinish mCallback;

    public interface GetNewFileFinish {
        void onGetNewFileFinish(Object api);
    }

    public class MyBinder extends Binder {
        public MyDownloadService getService() {
            return MyDownloadService.this;
        }
    }

    public void setCallback(GetNewFileFinish callback) {
        mCallback = callback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents with another action, or a missing extra, start no work.
        if (intent != null && ACTION_DOWNLOAD.equals(intent.getAction())) {
            final api appInfo = (api) intent.getSerializableExtra(EXTRA_APP_INFO);
            if (appInfo != null) {
                // Network and disk access run on the RunUtil worker, not on the thread that called
                // onStartCommand.
                RunUtil.get().execute(new Runnable() {
                    @Override
                    public void run() {
                        download(appInfo);
                    }
                });
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void download(final api appInfo) {
        // The name depends only on the url, so downloading the same url again writes over the
        // earlier file.
        String fileName = MD5.CalMD5(appInfo.getUrl()) + ".apk";
        File dir = new File(AppDownloadManager.PATH_DOWNLOAD);
        // The result is not checked. If the directory cannot be made, opening the output stream
        // throws and the catch below handles it.
        dir.mkdirs();
        try (InputStream in = new URL(appInfo.getUrl()).openStream();
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            ILog.p(e);
            // On any failure there is no callback and packageName keeps its old value.
            return;
        }
        appInfo.packageName = fileName;
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onGetNewFileFinish(appInfo);
                }
            }
        });
    }
}
