package com.pw.inner.base.stat;

import com.pw.inner.base.util.DebugLog;

/**
 * Ad event statistics (4 shown, 5 clicked, 6 downloaded, 7 installed, 8 activated, 9 exposed, 1100-1104
 * play quartiles, 3001-3004 and 5001-5008 page events). The stat server is not part of this app, so
 * the events go to the debug log.
 */
public class StatReporter {
    public static final StatReporter instance = new StatReporter();

    public static StatReporter getInstance() {
        return instance;
    }

    /**
     * Of all these arguments only event, source type and id, position id, uuid and ad id reach the
     * log; counts, timings and bid values are dropped.
     */
    public void report(int event, int count, String tag, int sourceType, String sourceId, String placementId,
                       int scene, int page, int slotIndex, int layout, int retry, String uuid, String adType,
                       int bidPrice, int bidType, String bidTag, String price, String priceLevel, int result,
                       String url, String adId, String imageUrl, String extra, int duration, int playTime) {
        DebugLog.info("stat " + event + " " + sourceType + "/" + sourceId + " " + placementId + " " + uuid + " " + adId);
    }
}
