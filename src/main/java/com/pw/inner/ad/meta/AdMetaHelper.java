package com.pw.inner.ad.meta;

import com.pw.inner.base.util.StringUtils;
import com.tencent.ep.shanhuad.adpublic.models.AdMetaInfo;

public class AdMetaHelper {
    // "video" for an ad with a video, "image" otherwise
    public static String getAdTypeCode(AdMetaInfo metaInfo) {
        // A video URL that StringUtils.isEmpty treats as empty counts as an image.
        return StringUtils.isEmpty(AdMetaExtras.getVideoUrl(metaInfo)) ? "image" : "video";
    }
}
