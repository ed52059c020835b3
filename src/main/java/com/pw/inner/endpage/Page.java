package com.pw.inner.endpage;

import com.pw.inner.ad.video.event.AdEventListener;
import com.pw.inner.base.util.touch.DownloadState;

/**
 * The player page of one reward video: the ad, how long it played and which one-time reports were
 * sent. Clicks on the ad reach the video's event listener through the player.
 */
public class Page {
    public final AdDataHolder adInfo;
    /**
     * One player per page. Its events object is final, so release clears the listener instead of
     * replacing the object.
     */
    public final Player player = new Player();
    // Milliseconds
    public long duration;
    public long playTime;
    public boolean bnClicked;
    /**
     * Each flag marks a one-time report as already sent for this page, so it is not sent twice.
     */
    public boolean playProgressReported;
    public boolean downloadReported;
    public boolean retainDownloadReported;

    public Page(AdDataHolder adInfo) {
        this.adInfo = adInfo;
    }

    public long getDuration() {
        return duration;
    }

    public long getPlayTime() {
        return playTime;
    }

    public AdDataHolder getAdInfo() {
        return adInfo;
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Detaches the video listener, so clicks after release reach nothing. The page's other fields
     * are left as they are.
     */
    public void release() {
        player.events.listener = null;
    }

    public interface Listener {
        void onProgress(int percent);

        void reportInstalled(String appName, String pkgName);

        void onInstallStart(String appName, String pkgName);
    }

    public static class Player {
        // Set when the page's web layer already handled a click
        public boolean webClicked;
        public final PlayerEvents events = new PlayerEvents();

        public PlayerEvents getPlayerEventListener() {
            return events;
        }
    }

    public static class PlayerEvents {
        public AdEventListener listener;

        // source 2: a click on the ad itself, 1: elsewhere on the page
        public void notifyAdClick(DownloadState state, boolean onAd) {
            if (listener != null) {
                listener.onClick(onAd ? 2 : 1, state);
            }
        }
    }
}
