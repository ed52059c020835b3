/*
 * Runnable posted after a show. Unless the creator's finished flag is already set, it builds fresh
 * meta info and reports ad event 3 for it.
 */
package com.pw.inner.ad.meta;

import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

public class DelayedCheckTask implements Runnable {
    public final VideoAdEventListener outer;

    public DelayedCheckTask(VideoAdEventListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // finished is an array shared with the creator, so a true written there before the delay
        // ends stops the report.
        if (outer.finished[0]) {
            return;
        }
        AdMetaInfo info = NativeAdController.buildMetaInfo(outer.controller, outer.loadController,
                outer.page);
        outer.controller.reportAdEvent(3, info, "", outer.loadController);
    }
}
