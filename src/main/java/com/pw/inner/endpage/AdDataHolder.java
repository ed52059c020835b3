package com.pw.inner.endpage;

/**
 * What the reports and the landing page need of one ad: its link, id and app, and the user it is
 * shown to. Fields the ad network does not fill stay null.
 */
public class AdDataHolder {
    /**
     * Both the fields and the getters are public, and the getters add nothing. A field written
     * directly is seen by every reader. Any field may be null.
     */
    public String url;
    public String adId;
    public String slotKey;
    public String appName;
    public String pageKey;
    public String extraData;
    public String userId;
    public String userToken;
    public String deviceId;
    public String rewardInfo;
    public String taskKey;
    public String title;
    public String description;
    public String sourceLabel;

    public String getUrl() { return url; }
    public String getAdId() { return adId; }
    public String getSlotKey() { return slotKey; }
    public String getAppName() { return appName; }
    public String getPageKey() { return pageKey; }
    public String getExtraData() { return extraData; }
    public String getUserId() { return userId; }
    public String getUserToken() { return userToken; }
    public String getDeviceId() { return deviceId; }
    public String getRewardInfo() { return rewardInfo; }
    public String getTaskKey() { return taskKey; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getSourceLabel() { return sourceLabel; }
}
