/*
 * Callbacks for one reward video page, from preparation and show through play progress, clicks,
 * app download and install, to the retain dialog and close.
 */
package com.pw.inner.ad.video.event;

import com.pw.inner.base.util.touch.DownloadState;

/**
 * Events of a reward video's player page, from show to close.
 */
public interface AdEventListener {
    void onPrepared();

    void onShow();

    void onEndPage();

    void onVideoClose();

    /**
     * Page.PlayerEvents passes source 2 for a tap on the ad itself and 1 for a tap elsewhere on
     * the page.
     */
    void onClick(int source, DownloadState state);

    void onRetainHandle();

    void onBannerClick();

    void onJumpLinkClick();

    void onVideoActive();

    void onInstalled(String appName, String pkgName);

    void onDownloadStart(String appName);

    void onDownloadFinish(String appName, String pkgName);

    void onPlayPercent(int percent);

    void onVideoComplete();

    void onPlayProgress(int sec);

    void onVideoEnd();

    void onPagePolicy(String policy);

    void onCloseButtonClick(int type);

    void onDialogClose(int type);

    void onRetainPage();

    void onPageClosed();
}
