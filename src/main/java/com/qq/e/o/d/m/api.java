package com.qq.e.o.d.m;

import java.io.Serializable;

/**
 * One APK download handed to MyDownloadService: id, name, status and url; packageName is the name
 * of the saved file once the download is done.
 */
public class api implements Serializable {
	/**
	 * Serializable so the whole object can travel as the EXTRA_APP_INFO Intent extra to
	 * MyDownloadService.
	 */
	public String id;
	public String name;
	public int status;
	public String url;
	/**
	 * Null until a download completes. It then holds the MD5 of url plus ".apk", a file in
	 * AppDownloadManager.PATH_DOWNLOAD.
	 */
	public String packageName;

	public String getPackageName() {
		return packageName;
	}

	public String getUrl() {
		return url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// The output is labelled AppInfo, not api.
		return "AppInfo{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", status=" + status
				+ ", url='" + url + '\'' + ", packageName='" + packageName + '\'' + '}';
	}
}
