package com.pw.inner.base.stat;

import com.pw.inner.base.util.DebugLog;

/**
 * The server-side report of an earned reward. The reward server is not part of this app, so the
 * report goes to the debug log.
 */
public class ReportBuilder {
    public String url;
    public int sourceType;
    public String placementId;
    public String userId;
    public String uuid;

    /**
     * Each setter returns this so calls chain; a field never set stays null or 0.
     */
    public ReportBuilder withUrl(String url) {
        this.url = url;
        return this;
    }

    public ReportBuilder withSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ReportBuilder withPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public ReportBuilder withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ReportBuilder withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * sourceType is stored but is not part of the log line, and nothing goes over the network.
     */
    public void send() {
        DebugLog.info("reward " + userId + " " + placementId + " " + uuid + " " + url);
    }
}
