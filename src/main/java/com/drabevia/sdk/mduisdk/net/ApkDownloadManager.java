/*
 * Downloads an APK over HTTP into an external_files folder under the public Downloads directory
 * and hands it to PackageChecker to install. Progress goes to an optional Handler and, for the app
 * AppInfoHolder currently holds, to the AdManager download listener. One process-wide instance
 * keeps the per-download state: packageName, downloadUrl and the list of in-flight URLs. download
 * sets this state before the background task starts, and the task clears it when it ends. A
 * repeated request for the same package or URL therefore becomes an install or a "please wait"
 * toast instead of a second download.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.AppDownloadListener;
import com.drabevia.sdk.mduisdk.AppInfoHolder;
import com.drabevia.sdk.mduisdk.EventCodes;
import com.drabevia.sdk.mduisdk.StatEvent;
import com.drabevia.sdk.mduisdk.TaskExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ApkDownloadManager {
	/**
	 * The field is volatile so the double-checked locking in getInstance sees a fully built
	 * object.
	 */
	public static volatile ApkDownloadManager instance = null;
	public Context context;
	public Handler handler;
	public List<String> downloadingUrls;
	public String packageName = "";
	public long startTime;
	public AppDownloadListener downloadListener;
	public String downloadUrl = "";
	/**
	 * Holds the last percentage computed. The listener is called only when the new percentage is
	 * higher, so it gets about one call per percent step rather than one per 1024-byte chunk.
	 */
	public int progress;

	public ApkDownloadManager(Context context) {
		this.context = context;
		downloadingUrls = new ArrayList<>();
		downloadListener = AdManager.getInstance(context).getDownloadListener();
	}

	/**
	 * The second check inside the lock makes sure only one manager is built. The context of the
	 * first caller is kept for the life of the process.
	 */
	public static ApkDownloadManager getInstance(Context context) {
		if (instance == null) {
			synchronized (ApkDownloadManager.class) {
				if (instance == null) {
					instance = new ApkDownloadManager(context);

				}
			}
		}
		return instance;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	/**
	 * Compares canonical paths with a trailing separator, so "..", symlinks and a sibling such as
	 * external_files2 all fail the check. An IOException counts as outside.
	 */
	private static boolean isInsideDir(File dir, File file) {
		try {
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	public void download(String url, String apkName, String packageName) {
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "external_files";
		File destDir = new File(path);
		if (!destDir.exists() || !destDir.isDirectory()) {

			destDir.mkdirs();
		}
		// apkName goes into the file name unescaped, which is why the path is checked for
		// containment next.
		final String apkFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + "external_files" + File.separator + apkName + ".apk";
		if (!isInsideDir(destDir, new File(apkFilePath))) {
			Logger.info("DownLoadApkManager", "文件路径无效:" + apkFilePath);
			return;
		}
		// A repeat request for the package already being handled never starts a new download. If a
		// valid APK is already on disk it is installed; otherwise the user is told to wait.
		if (!TextUtils.isEmpty(this.packageName) && this.packageName.equals(packageName)) {
			Logger.info("DownLoadApkManager", "包名一致，不下载");
			if (new File(apkFilePath).exists() && PackageChecker.isApkValid(apkFilePath, context)) {
				PackageChecker.installApk(context, apkFilePath);
			} else {
				ToastUtil2.postToast(context, "正在下载中，请稍后");
			}

			return;
		} else {
			this.packageName = packageName;
		}
		if (this.downloadingUrls.contains(url)) {
			Logger.info("DownLoadApkManager", "正在下载中");
			ToastUtil2.postToast(context, "正在下载中，请稍后");
			return;
		} else {
			this.downloadingUrls.add(url);
		}
		// A leftover file is installed if PackageChecker accepts it. Otherwise it is deleted so
		// the download writes a fresh file.
		if (new File(apkFilePath).exists()) {
			if (PackageChecker.isApkValid(apkFilePath, context)) {
				PackageChecker.installApk(context, apkFilePath);
				return;
			} else {
				new File(apkFilePath).delete();
			}
		}
		this.downloadUrl = url;
		startTime = System.currentTimeMillis();
		ToastUtil2.showToast(context, "开始下载" + apkName + "，请稍候");
		// Network and disk I/O run on TaskExecutor, while the instance fields read and cleared
		// below are shared with the caller's thread.
		TaskExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url)
									.openConnection();
					int code = connection.getResponseCode();
					Logger.info("DownLoadApkManager", "connection.getResponseCode():" + code);
					// Only a single 302 hop is followed. Any other status clears the state and
					// ends without a message or callback.
					if (code == 200) {
						//不用重定向
					} else if (code == 302) { //重定向
						String newUrl = connection.getHeaderField("Location");

						connection.disconnect();

						connection = (HttpURLConnection) new URL(newUrl).openConnection();
						connection.setConnectTimeout(15*1000);
						connection.setReadTimeout(15*1000);
					} else {
						downloadUrl = "";
						downloadingUrls.remove(url);
						ApkDownloadManager.this.packageName = "";
						return;
					}
					// fileLen is the server's Content-Length. The percentage below is
					// sumLen*100/fileLen; for example, 512000 of 1024000 bytes gives 50.
					int fileLen = connection.getContentLength();
					Logger.info("DownLoadApkManager", "apkFilePath:" + apkFilePath);
					InputStream is = connection.getInputStream();
					FileOutputStream fos = new FileOutputStream(apkFilePath);
					byte[] bytes = new byte[1024];
					int len = 0;
					int sumLen = 0;
					while ((len = is.read(bytes)) != -1) {
						fos.write(bytes, 0, len);
						sumLen += len;
						if (handler != null) {
							Message msg = handler.obtainMessage();
							// In the Handler message, what carries the percentage, obj the package
							// name, and arg1 is set to 4.
							msg.what = (int) (sumLen * 100.0 / fileLen);
							msg.obj = packageName;
							msg.arg1 = 4;
							handler.sendMessage(msg);
						}
						// The listener hears progress only for the current AppInfoHolder app, only
						// when its type is not "H5", and only when the percentage has risen.
						if (downloadListener != null && packageName.equals(AppInfoHolder.getAppInfo().getPackageName())) {

							if (progress < (int) (sumLen * 100.0 / fileLen) && !"H5".equals(AppInfoHolder.getAppInfo().getType())) {

								downloadListener.onProgressUpdate(AppInfoHolder.getAppInfo().getId(), (int) (sumLen * 100.0 / fileLen));
							}

						}
						progress = (int) (sumLen * 100.0 / fileLen);
					}
					// The install, the success event and the listener callback happen only if
					// AppInfoHolder still points at this package when the stream ends. Otherwise
					// the file stays on disk for the existing-file check to reuse later.
					if (AppInfoHolder.getAppInfo() != null
									&& AppInfoHolder.getAppInfo().getPackageName().equals(packageName)) {
						PackageChecker.installApk(context, apkFilePath);
						StatEvent event = new StatEvent(context, AppInfoHolder.getAppInfo().getId() + "", EventCodes.DOWNLOAD_SUCCESS, AppInfoHolder.getAppInfo().getFrom(), AppInfoHolder.getAppInfo().getPackageName());
						TaskExecutor.execute(event);
						Logger.verbose("mdsdk", "submit code 下载成功" + EventCodes.DOWNLOAD_SUCCESS);

						Logger.verbose("mdsdk", "GeneralConst.getAppInfo().getType():" + AppInfoHolder.getAppInfo().getType());
						if (!"H5".equals(AppInfoHolder.getAppInfo().getType())) {
							if (downloadListener != null && packageName.equals(AppInfoHolder.getAppInfo().getPackageName())) {
								downloadListener.onDownloadSuccess(AppInfoHolder.getAppInfo().getId());
							}
						}


					}
					// The state is cleared before the streams are closed, so a new download of the
					// same URL can begin while this one is still closing.
					downloadUrl = "";
					downloadingUrls.remove(url);
					ApkDownloadManager.this.packageName = "";
					fos.flush();
					is.close();
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
					Log.e("sdklog", "HttpURLConnection.Exception:" + e.getMessage());
					downloadUrl = "";
					downloadingUrls.remove(url);
					ApkDownloadManager.this.packageName = "";
				}
			}
		});
	}

}
