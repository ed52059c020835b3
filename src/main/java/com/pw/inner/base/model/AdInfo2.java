package com.pw.inner.base.model;

import java.util.List;

/**
 * An app-wall banner ad: its image and the addresses to call when it is seen.
 */
public class AdInfo2 {
    /**
     * May be null; Tracker.report then sends nothing.
     */
    public List<String> impressionUrls;
    public String imageUrl;
}
