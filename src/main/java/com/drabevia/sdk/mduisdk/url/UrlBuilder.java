/*
 * Builds the request and page URLs that the SDK uses for its ad, task, crash and reporting
 * endpoints. Each builder picks the test or production host from AdManager.isTest. Most builders
 * read cid, cuid, token and app secret from PrefsHelper, add device facts from DeviceUtil2 and the
 * SDK version, and attach a sign value. Two signing schemes appear: an MD5 hash of a parameter
 * string with the stored app secret appended, and an AesCipher encryption of the parameters that
 * is then URL-encoded. getCommonParams supplies the shared parameter string for several builders,
 * so its field order and timestamp feed directly into their signatures.
 */
package com.drabevia.sdk.mduisdk.url;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.CryptoConfig;
import com.drabevia.sdk.mduisdk.EventCodes;
import com.drabevia.sdk.mduisdk.common.AdData;
import com.drabevia.sdk.mduisdk.model.ScreenShotBean;
import com.drabevia.sdk.mduisdk.net.AesCipher;
import com.drabevia.sdk.mduisdk.net.DeviceUtil2;
import com.drabevia.sdk.mduisdk.net.Logger;
import com.drabevia.sdk.mduisdk.net.Md5Util;
import com.drabevia.sdk.mduisdk.net.PrefsHelper;
import com.drabevia.sdk.mduisdk.net.ToastUtil2;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlBuilder {
    public static boolean enabled = true;

    /**
     * Only the host differs between the two branches, and both paths end with a slash.
     */
    public static String getCrashUrl() {
        return com.drabevia.sdk.mduisdk.AdManager.isTest ? "http://testad.adplatform.example/api/dd/crash/" : "http://ad.adplatform.example/api/dd/crash/";
    }

    /**
     * Uses the stored page URL and falls back to a built-in test or production page when that
     * value is empty, so unlike getNewsUrl it never shows a toast.
     */
    public static String getWeChatUrl(Activity context) {
        String weChatUrl = PrefsHelper.getInstance(context).getString(EventCodes.KEY_WECHAT_URL);
        if (TextUtils.isEmpty(weChatUrl)){
            if (com.drabevia.sdk.mduisdk.AdManager.isTest){
                weChatUrl = "http://test.minih5.adplatform.example/#/?api_host=http://testad.adplatform.example/api/&";
            } else {
                weChatUrl = "http://minih5.adplatform.example/#/?api_host=http://ad.adplatform.example/api/&";
            }
        }

        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        String appTaskSecret = PrefsHelper.getInstance(context).getString(EventCodes.KEY_APP_SECRET);
        // Computed once and reused: the string that is hashed must be byte-for-byte the string
        // placed in the URL. A second getCommonParams call would carry a new time value and no
        // longer match the signature.
        String dynamicUrl = UrlBuilder.getCommonParams(context, cid, cuid);
        // MD5 over the parameters followed directly by the app secret, with no separator, so the
        // server must concatenate the same two strings to verify the sign.
        String signature = Md5Util.md5(dynamicUrl + appTaskSecret);
        String sdkVersion = com.drabevia.sdk.mduisdk.AdManager.sdkVersion;
        weChatUrl += "&";
        weChatUrl = weChatUrl + (dynamicUrl + "&sign=" + signature +"&sdkversion="+ sdkVersion);
        // The URL is logged only in AES-encrypted form, not as plain text.
        Logger.debug("UrlConstant", "WeChat:" + AesCipher.encrypt(weChatUrl));
        return weChatUrl;
    }

    public static String getNewsUrl(Context context) {
        // An empty configured URL only triggers a toast; building continues, so the caller still
        // receives a string.
        String url = PrefsHelper.getInstance(context).getString(EventCodes.KEY_NEWS_URL);
        if (TextUtils.isEmpty(url)){
            ToastUtil2.showToast(context,"看看赚任务未配置");
        }
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        // Appends with '&', so the stored URL must already contain a query part. The encrypted
        // common params are URL-encoded so they travel as a single query value, while cid and cuid
        // are also repeated in plain text.
        url = url + "&sign=" + URLEncoder.encode(AesCipher.encrypt(getCommonParams(context, cid, cuid))) + "&token=" + PrefsHelper.getInstance(context).getString("token")
                + "&cid=" + cid + "&imei=" + DeviceUtil2.getDeviceId(context) + "&cuid=" + cuid + "&sdkversion=" + AdManager.sdkVersion;
        Logger.debug("UrlConstant", "News:" + AesCipher.encrypt(url));
        return url;
    }

    public static String getAppListUrl(Context context, int cpatype) {
        String url = "";
        String token = PrefsHelper.getInstance(context).getString("token");
        // A cpatype of exactly 1 selects the applist endpoint; any other value selects
        // getsignlist, whose test host comes from CryptoConfig.testHost.
        if (cpatype == 1){
            url = AdManager.isTest ? "http://testad.adplatform.example/api/ads/applist?token="+token : "http://ad.adplatform.example/api/ads/applist?token="+token;
        }else{
            url = AdManager.isTest ? "http://" + CryptoConfig.testHost + "/api/ads/getsignlist?token="+token : "http://ad.adplatform.example/api/ads/getsignlist?token="+token;
        }
        // Device metrics are sent as a JSON object nested inside the encrypted sign. A
        // JSONException is only printed, which leaves whatever keys were already added.
        JSONObject extra = new JSONObject();
        try {
            extra.put("bright", "" + DeviceUtil2.getBrightness(context));
            extra.put("connectionType", DeviceUtil2.getConnectionType(context));
            extra.put("operatorType", DeviceUtil2.getOperatorType(context));
            extra.put("screenWidth", DeviceUtil2.getScreenWidth(context));
            extra.put("screenHeight", DeviceUtil2.getScreenHeight(context));
            extra.put("density", DeviceUtil2.getDensity(context));
            extra.put("userAgent", DeviceUtil2.getUserAgent(context));
            extra.put("vendor", DeviceUtil2.getVendor());
            extra.put("model", Build.MODEL);
            extra.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);

        // The plaintext holds cid, cuid, a fixed first page of 50 items, a millisecond timestamp,
        // the raw JSON extra, the SDK version and isDataSdk=1. isDataSdk=1 is then repeated
        // outside the encrypted value, where it is readable without decryption.
        url = url+ "&sign=" + URLEncoder.encode(AesCipher.encrypt("cid=" + PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID)
                + "&cuid=" + cuid
                + "&pageSize=50&pageNo=1&time=" + System.currentTimeMillis() + "&extra="
                + extra.toString()
                + "&appSdkversion=" + AdManager.sdkVersion
                + "&isDataSdk=1")) + "&isDataSdk=1" ;
        return url;
    }

    public static String getMiniListUrl(Context context, int downloadStatus, int type) {
        // The minilist endpoint is signed with MD5 plus the app secret, not with AES. It also
        // names the SDK version "version" instead of "sdkversion".
        String mUrl = AdManager.isTest ? "http://testad.adplatform.example/api/ads/minilist" :
                "http://ad.adplatform.example/api/ads/minilist";
        StringBuilder sb = new StringBuilder();
        String mCid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        String appTaskSecret = PrefsHelper.getInstance(context).getString(EventCodes.KEY_APP_SECRET);
        // Spaces are removed from the phone model because the values are appended without
        // URL-encoding.
        sb.append("cid=").append(mCid).append("&cuid=").append(cuid)
                .append("&deviceid=").append(DeviceUtil2.getDeviceId(context))
                .append("&osversion=").append(Build.VERSION.RELEASE)
                .append("&phonemodel=").append(Build.MODEL.replaceAll(" ", ""))
                .append("&time=").append(System.currentTimeMillis());
        // The signature covers only the base parameters, not status/type
        String signature = Md5Util.md5(sb.toString() + appTaskSecret);
        // -1 is the sentinel for omitting a filter. For example, downloadStatus 2 and type -1
        // produce "...&status=2&sign=...&version=...&isDataSdk=1", with no type parameter.
        if(downloadStatus != -1){
            sb.append("&").append("status=").append(downloadStatus);
        }
        if(type != -1){
            sb.append("&").append("type=").append(type);
        }
        sb.append("&").append("sign=").append(signature)
                .append("&").append("version=").append(AdManager.sdkVersion);
        String url = mUrl + "?" + sb.toString();
        url = url +"&isDataSdk=1";
        return url;
    }

    /**
     * 广告详情跳转
     * @param context 上下文
     * @param adsItem 广告
     * @return 详情的URL
     */
    public static String getAdDetailUrl(Context context, AdData adsItem) {
        // Starts from the stored detail URL and adds the ad id as a path segment before the query.
        // The id is repeated later as the id parameter.
        String detailUrl = PrefsHelper.getInstance(context).getString(EventCodes.KEY_AD_DETAIL_URL);
        StringBuilder sb = new StringBuilder(detailUrl);
        // Only the free-text fields (name, guide, logo, exdw) are URL-encoded; URLEncoder.encode
        // throws on null, so these getters must return non-null values. The other fields are
        // appended as they are.
        sb.append(adsItem.getId() + "?createtime=" + adsItem.getCreated() + "&adname=" + URLEncoder.encode(adsItem.getName()));
        sb.append("&guide=" + URLEncoder.encode(adsItem.getGuide()) + "&icon=" + URLEncoder.encode(adsItem.getLogo()));
        sb.append("&submit_prop=" + adsItem.getTask_prop() + "&pkg=" + adsItem.getPackage_name() + "&adtype=" + adsItem.getAdtype());
        sb.append("&points=" + adsItem.getUprice() + "&exdw=" + URLEncoder.encode(adsItem.getExdw()) + "&id=" + adsItem.getId());
        sb.append("&request_time=" + adsItem.getRequest_time() + "&type=" + adsItem.getType() + "&from=" + adsItem.getFrom());
        // The token falls back to an empty string through getStringOrDefault. This differs from
        // the other builders, which use getString.
        sb.append("&cid=" + PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID) + "&cuid=" + PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID) + "&token=" + PrefsHelper.getInstance(context).getStringOrDefault("token", "") + "&imei=" + DeviceUtil2.getDeviceId(context) + "&sdkversion=" + AdManager.sdkVersion + "&isDataSdk=1");
        return sb.toString();
    }
    /**
     * 截图赚任务跳转
     *
     */
    public static String getScreenShotDetailUrl(Context context, ScreenShotBean data) {
        StringBuilder sb = new StringBuilder();

        // The page route uses a '#' fragment, so everything after it, including the query, is read
        // by the page itself and is not sent to the server.
        sb.append(AdManager.isTest ? "http://test.cpah5.adplatform.example/#/screenshot-detail/" : "http://cpah5.adplatform.example/#/screenshot-detail/");
        // The query starts with data.toString(), so ScreenShotBean's toString must yield
        // '&'-joined key=value pairs for the appended "&cid=" to form a valid query.
        sb.append(data.getId() + "?" + data.toString());
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String token = PrefsHelper.getInstance(context).getString("token");
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        sb.append("&cid=" + cid+ "&token=" + token+ "&sdkversion=" + AdManager.sdkVersion + "&isDataSdk=1&cuid=" + cuid);
        return sb.toString();
    }


    public static String getCommonParams(Context context, String cid, String cuid) {
        // Empty cid or cuid only shows a toast; the string is still built, with "null" or an empty
        // value in that position.
        if(TextUtils.isEmpty(cid)){
            ToastUtil2.showToast(context, "cid为空，请检查初始化参数");
        }
        if(TextUtils.isEmpty(cuid)){
            ToastUtil2.showToast(context, "用户id为空，请先登录");
        }
        // Field order is fixed and the time value changes on every call. For example, cid "c1" and
        // cuid "u9" give "cid=c1&cuid=u9&deviceid=...&time=<now>&cimei=...&vimie=...", and two
        // calls never hash the same.
        return "cid=" + cid + "&cuid=" + cuid
                + "&deviceid=" + DeviceUtil2.getDeviceId(context)
                + "&osversion=" + Build.VERSION.RELEASE
                + "&phonemodel=" + Build.MODEL.replaceAll(" ", "")
                + "&time=" + System.currentTimeMillis()
                + "&cimei=" + PrefsHelper.getInstance(context).getString(EventCodes.KEY_CIMEI)
                + "&vimie=" + DeviceUtil2.getVimie(context);
    }

    public static String getAppIsMyUrl(Context context, String adId, String cpatype, String packageName) {
        String mCid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String token = PrefsHelper.getInstance(context).getString("token");
        String result = "";
        // Same device metrics block as getAppListUrl. A JSON failure is printed and building
        // continues with a partial object.
        JSONObject extra = new JSONObject();
        try {
            extra.put("bright", "" + DeviceUtil2.getBrightness(context));
            extra.put("connectionType", DeviceUtil2.getConnectionType(context));
            extra.put("operatorType", DeviceUtil2.getOperatorType(context));
            extra.put("screenWidth", DeviceUtil2.getScreenWidth(context));
            extra.put("screenHeight", DeviceUtil2.getScreenHeight(context));
            extra.put("density", DeviceUtil2.getDensity(context));
            extra.put("userAgent", DeviceUtil2.getUserAgent(context));
            extra.put("vendor", DeviceUtil2.getVendor());
            extra.put("model", Build.MODEL);
            extra.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        // The cpatype argument travels as "from". The extra JSON is embedded raw in the plaintext
        // before encryption.
        String requestParams = "applinkid=" + adId + "&time=" + System.currentTimeMillis()
                + "&extra=" + extra.toString() + "&from=" + cpatype
                + "&package=" + packageName
                + "&cid=" + mCid + "&cuid=" + cuid;
        // The two branches differ only in host; the token stays in plain text next to the
        // encrypted sign.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            result = "http://testad.adplatform.example/api/ads/appismy?token=" + token +"&sign=" + URLEncoder.encode(AesCipher.encrypt(requestParams));
            
        } else {
            result = "http://ad.adplatform.example/api/ads/appismy?token=" + token +"&sign=" + URLEncoder.encode(AesCipher.encrypt(requestParams));
        }
        // isDataSdk=1 is appended after the branch, so both hosts receive it.
        result = result+ "&isDataSdk=1";
        return result;
    }

    public static String buildDdUrl(Map<String, Object> params) {
        String url = "http://ad.adplatform.example/api/dd?";

        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            url = "http://testad.adplatform.example/api/dd?";
        }

        // Every dd request begins with product=sdk and the SDK version, and the caller's pairs
        // follow.
        StringBuilder sb = new StringBuilder(url);
        sb.append("product=sdk");
        sb.append("&sdkversion=" + AdManager.sdkVersion);
        Set<String> keySet = params.keySet();
        Iterator<String> iterator = keySet.iterator();
        // Pairs follow the map's own iteration order, so a HashMap gives no fixed order. Keys and
        // values are appended without encoding, and a null value becomes the text "null". For
        // example, {a=1} yields "...dd?product=sdk&sdkversion=V&a=1".
        while (iterator.hasNext()) {
            String key = iterator.next();
            sb.append("&" + key + "=");
            sb.append(params.get(key));
        }

        return sb.toString();
    }

    public static String getMdicUrl() {
        // Only the test URL is built here; the production URL comes from EventCodes.getMdicUrl.
        return com.drabevia.sdk.mduisdk.AdManager.isTest ? "http://" + CryptoConfig.testHost + "/api/ads/mdic" : EventCodes.getMdicUrl();
    }

    public static String getCpaUrl(Activity context) {
        // The construction matches getNewsUrl, except that an empty stored CPA URL produces no
        // toast.
        String url = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CPA_URL);
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        url = url + "&sign=" + URLEncoder.encode(AesCipher.encrypt(getCommonParams(context, cid, cuid))) + "&token=" + PrefsHelper.getInstance(context).getString("token")
                + "&cid=" + cid + "&imei=" + DeviceUtil2.getDeviceId(context) + "&cuid=" + cuid + "&sdkversion=" + AdManager.sdkVersion;
        Logger.debug("UrlConstant", "Cpa:" + AesCipher.encrypt(url));
        return url;
    }

    public static String getCpsOutUrl(Context context) {
        StringBuilder strUrl = new StringBuilder();
        // The test host comes from CryptoConfig.testHost rather than the fixed test domain used by
        // other builders.
        strUrl.append(com.drabevia.sdk.mduisdk.AdManager.isTest ? "http://" + CryptoConfig.testHost + "/api/cps/indexout" : "http://ad.adplatform.example/api/cps/indexout");
        String token = PrefsHelper.getInstance(context).getString("token");
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        // This query carries no sign value; identity rests on cid, cuid, token and the device id
        // alone.
        strUrl.append("?cid=" + cid + "&cuid=" + cuid + "&token=" + token + "&imei=" + DeviceUtil2.getDeviceId(context)
                + "&sdkversion=" + AdManager.sdkVersion);
        Logger.debug("UrlConstant", "getKkzOutUrl:" + AesCipher.encrypt(strUrl.toString()));
        return strUrl.toString();
    }

    public static String getAppInitUrl() {
        // Production resolves through EventCodes, so only the test path is fixed here.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://" + CryptoConfig.testHost + "/api/ads/appinit";
        } else {
            return EventCodes.getAppInitUrl();
        }
    }

    //小说赚任务
    public static String getNovelUrl(Activity context) {
        // Follows the same steps as getNewsUrl, using the stored novel task URL and its own toast
        // text when that URL is empty.
        String url = PrefsHelper.getInstance(context).getString(EventCodes.KEY_NOVEL_URL);
        if (TextUtils.isEmpty(url)){
            ToastUtil2.showToast(context,"小说任务未配置");
        }
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        url = url + "&sign=" + URLEncoder.encode(AesCipher.encrypt(getCommonParams(context, cid, cuid))) + "&token=" + PrefsHelper.getInstance(context).getString("token")
                + "&cid=" + cid + "&imei=" + DeviceUtil2.getDeviceId(context) + "&cuid=" + cuid + "&sdkversion=" + AdManager.sdkVersion;
        Logger.debug("UrlConstant", "Novel:" + AesCipher.encrypt(url));
        return url;
    }

    public static String getOutsideTaskOkUrl(Context context) {
        StringBuilder strUrl = new StringBuilder();
        // Both branches replace the initial builder, and the result is a bare endpoint with no
        // query parameters.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            strUrl = new StringBuilder("http://" + CryptoConfig.testHost +
                    "/api/cps/outsidetaskok");
        } else {
            strUrl = new StringBuilder("http://ad.adplatform.example/api/cps/outsidetaskok");
        }
        Logger.debug("UrlConstant", "getOutsideTaskOkUrl:" + strUrl.toString());
        return strUrl.toString();
    }

    public static String getAppInstallListUrl() {
        // A bare endpoint; any parameters must be supplied by the caller's request.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://" + CryptoConfig.testHost + "/api/ads/appinstalllist";
        }
        return "http://ad.adplatform.example/api/ads/appinstalllist";
    }

    public static String getTaskH5Url(Context context) {
        // The route ends with '?' and the parameters begin with '&', giving "task?&cid=...". All
        // values sit after the '#' fragment, so the page reads them.
        String url = "http://cpah5.adplatform.example/#/task?";
        if (AdManager.isTest) {
            url = "http://test.cpah5.adplatform.example/#/task?";
        }
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CID);
        String token = PrefsHelper.getInstance(context).getString("token");
        String imei = DeviceUtil2.getDeviceId(context);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.KEY_CUID);
        url = url + "&cid=" + cid + "&token=" + token+ "&sdkversion=" + AdManager.sdkVersion + "&imei="+ imei + "&isDataSdk=1&cuid=" + cuid;
        return url;
    }

    public static String getMonitorUrl() {
        // Production resolves through EventCodes, and the test URL uses CryptoConfig.testHost.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://" + CryptoConfig.testHost + "/api/ads/monitor";
        } else {
            return EventCodes.getMonitorUrl();
        }
    }
    public static String getAddRecordUrl() {
        // Uses the same test and production split as getMonitorUrl, with the addrecord path.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://" + CryptoConfig.testHost + "/api/ads/addrecord";
        } else {
            return EventCodes.getAddRecordUrl();
        }    }
    public static String getCpaMonitorUrl() {
        // Both URLs end with a slash, like the crash endpoint.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://testad.adplatform.example/api/cpa/monitor/";
        } else {
            return "http://ad.adplatform.example/api/cpa/monitor/";
        }
    }
    /**
     * 赚钱截图
     */
    public static String getScreenShotListUrl(){
        // Returns a fixed endpoint with no parameters; only the host changes with
        // AdManager.isTest.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://testad.adplatform.example/api/screenshot/getlist";
        } else {
            return "http://ad.adplatform.example/api/screenshot/getlist";
        }
    }
    public static String getAsoMissionStatusUrl(){
        // Returns a bare endpoint that differs between test and production by host only.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://testad.adplatform.example/api/aso/missionstatus";
        } else {
            return "http://ad.adplatform.example/api/aso/missionstatus";
        }
    }
    /**
     * [用户H5广告信息监测]
     */
    public static String getUserH5AdMonitorUrl(){
        // Returns a bare endpoint that differs between test and production by host only.
        if (com.drabevia.sdk.mduisdk.AdManager.isTest) {
            return "http://testad.adplatform.example/api/cps/userH5AdMonitor";
        } else {
            return "http://ad.adplatform.example/api/cps/userH5AdMonitor";
        }
    }
}
