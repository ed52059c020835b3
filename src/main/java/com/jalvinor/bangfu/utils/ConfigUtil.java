/*
 * Constants for WeChat login and sharing and for the other SDK ids and keys, plus the SHARE_TYPE
 * enum that AppUtil.share maps to a WeChat scene; uid, appkey and type are instance fields, so
 * reading them needs a ConfigUtil object.
 */
package com.jalvinor.bangfu.utils;

/**
 * ================================================
 * 应用配置
 * <p>
 * ================================================
 */
public class ConfigUtil {

    /**
     * Base of the WeChat sns endpoints used with the scope, state and grant type below.
     */
    public static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/";
    public static final String WX_GET_USER_INFO_FLAG = "snsapi_userinfo";
    public static final String WX_LOGIN_STATE = "none";
    /**
     * Standard OAuth 2.0 grant type for trading an authorization code for a token.
     */
    public static final String WX_GRANT_TYPE = "authorization_code";
    // 微信appId
    public static final String APP_ID_WX = "YOUR_WX_APP_ID";
    public static final String APP_SECRET_WX = "YOUR_WX_APP_SECRET";
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";

    //聚享
    public static final String jxAppID = "YOUR_JX_APP_ID";
    public static final String jxToken = "YOUR_JX_TOKEN";

    //天嘉用户id
    public String uid = "YOUR_TJ_UID";
    //天嘉appkey
    public String appkey = "YOUR_TJ_APPKEY";
    //天嘉广告类型
    public String type = "cpl";

    //天嘉appkey
    public static final String APP_KEY_TJ = "YOUR_TJ_APP_KEY";
    //天嘉应用id
    public static final String APP_ID_TJ = "YOUR_TJ_APP_ID";

    //觅点
    public static final String mDAppId = "YOUR_MD_APP_ID";
    public static final String mDAppKey = "YOUR_MD_APP_KEY";

    /**
     * Type_WXSceneSession becomes a one-to-one chat share and Type_WXSceneTimeline a timeline post
     * in AppUtil.share.
     */
    public static enum SHARE_TYPE {
        /**
         * 会话
         */
        Type_WXSceneSession,
        /**
         * 朋友圈
         */
        Type_WXSceneTimeline;
    }
}
