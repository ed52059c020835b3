/*
 * Callbacks for one native ad's life: load and load failure, exposure, download progress with
 * pause, resume and cancel, install, activation, app open and close. The methods ending in 2 carry
 * the app's package name, and their finish forms also carry a file path.
 */
package com.pw.inner.ad.platform.event;

import com.pw.inner.base.util.touch.DownloadState;

/**
 * Events of a native ad's app download, install and activation, as the ad network reports them.
 */
public interface AdEventListener {
    void onReady();

    void onStateChanged(int stateCode);

    /**
     * DownloadState here is the record of the last tap's position, not a download status.
     */
    void onDownloadUpdate(int progress, DownloadState downloadState);

    void onDownloadStarted2(String packageName);

    void onDownloadFinished2(String packageName, String path);

    void onInstallStarted2(String packageName);

    void onInstallFinished2(String packageName, String path);

    void onErrorCode(int code);

    void onDownloadCancelled();

    void onInstallFailed();

    void onDownloadProgress(int progress);

    void onActive();

    void onAppOpened();

    void onDismissed();

    void onClosed();

    void onStatusChanged(int status);

    void onExposed();

    void onLoaded();

    void onLoadFailed();

    void onDownloadPaused();

    void onDownloadResumed();
}
