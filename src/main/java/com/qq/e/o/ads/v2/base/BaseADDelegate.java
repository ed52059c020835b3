/*
 * Builds and sends ad lifecycle logs for one component type. Each public method writes a local log
 * line, builds an AdLog through buildAdLogReq with the caller's order id, sets its action and
 * sends it. For the game component it also sends the event to both game reporters under the
 * current game id. buildAdLogReq gathers device, network, package and stored settings and picks
 * the reported position type the same way the request side does. Only adError adds an error code,
 * and only adVideoReward adds reward fields.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.d.m.AdLog;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.game.GameReport;
import com.qq.e.o.game.HXADGameH5;
import com.qq.e.o.minigame.HXGameReport;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.Map;

public abstract class BaseADDelegate {

    /**
     * Set at construction. It is compared with COMPONENT_GAME both for the extra game reports and
     * for the position type written into every log.
     */
    public int componentType;

    public BaseADDelegate(int type) {
        componentType = type;
    }

    public void adReq(Context context, int platform, int adType, String oId) {
        ILog.i("ad request adPlatform : " + platform + " | posType : " + adType + " | orderId : "
            + oId);
        // Error and reward map are null, so neither optional field is set for a request event.
        AdLog al = buildAdLogReq(context, platform, adType, oId, null, null);
        al.setAct(HXADConfig.AD_ACTION.REQ);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                HXADConfig.AD_ACTION.REQ, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.REQ, oId);
        }
    }

    public void adShow(Context context, int platform, int adType, String oId) {
        ILog.i("ad show adPlatform : " + platform + " | posType : " + adType + " | orderId : "
            + oId);
        AdLog al = buildAdLogReq(context, platform, adType, oId, null, null);
        al.setAct(HXADConfig.AD_ACTION.SHOW);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                HXADConfig.AD_ACTION.SHOW, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.SHOW, oId);
        }
    }

    public void adClick(Context context, int platform, int adType, String oId) {
        ILog.i("ad click adPlatform : " + platform + " | posType : " + adType + " | orderId : "
            + oId);
        AdLog al = buildAdLogReq(context, platform, adType, oId, null, null);
        al.setAct(HXADConfig.AD_ACTION.CLICK);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                HXADConfig.AD_ACTION.CLICK, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.CLICK, oId);
        }
    }

    public void adError(Context context, int platform, int adType, String oId, String error) {
        ILog.i("ad error adPlatform : " + platform + " | posType : " + adType + " | orderId : "
            + oId + " | error : " + error);
        // The caller's error text is stored in the log's error code field.
        AdLog al = buildAdLogReq(context, platform, adType, oId, error, null);
        al.setAct(HXADConfig.AD_ACTION.ERROR);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                HXADConfig.AD_ACTION.ERROR, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                        HXADConfig.AD_ACTION.ERROR, oId);
        }
    }

    public void adVideoReward(Context context, int platform, int adType, String oId) {
        ILog.i("ad video reward adPlatform : " + platform + " | posType : " + adType + " | orderId : "
                + oId);
        // Reward details are read from the global rewardParams when this method runs, so they must
        // already be set for them to appear in the log.
        AdLog al = buildAdLogReq(context, platform, adType, oId, null, HXADConfig.rewardParams);
        al.setAct(HXADConfig.AD_ACTION.VIDEO_REWARD);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.VIDEO_COMPLETE, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.VIDEO_COMPLETE, oId);
        }
    }

    //视频广告
    public void adVideoComplete(Context context, int platform, int adType, String oId) {
        ILog.i("ad video complete adPlatform : " + platform + " | posType : " + adType + " | orderId : "
            + oId);
        AdLog al = buildAdLogReq(context, platform, adType, oId, null, null);
        al.setAct(HXADConfig.AD_ACTION.VIDEO_COMPLETE);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.VIDEO_COMPLETE, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.VIDEO_COMPLETE, oId);
        }
    }

    //视频广告
    public void adVideoCached(Context context, int platform, int adType, String oId) {
        ILog.i("ad video cached adPlatform : " + platform + " | posType : " + adType + " | orderId : "
            + oId);
        AdLog al = buildAdLogReq(context, platform, adType, oId, null, null);
        al.setAct(HXADConfig.AD_ACTION.VIDEO_CACHED);
        HttpUtils.sendAdLogReq(al, null);
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            GameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.VIDEO_CACHED, oId);
            HXGameReport.reportGameAdDataRec(context, HXADGameH5.gameId, adType,
                    HXADConfig.AD_ACTION.VIDEO_CACHED, oId);
        }
    }

    private AdLog buildAdLogReq(Context context, int adPlatform, int posType, String orderId,
        String errorCode, Map<String, String> rewardMap) {
        // Same override order as the request side: NOVEL in novel mode, then GAME for the game
        // component, which wins if both apply. For example, a banner in a game under novel mode is
        // logged as GAME.
        int iAds = posType;
        if (HXADConfig.IS_NOVEL) {
            iAds = HXADConfig.AD_TYPE.NOVEL;
        }
        if (componentType == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            iAds = HXADConfig.AD_TYPE.GAME;
        }

        AdLog al = new AdLog();
        // If reading build info throws, the device fields fall back to empty strings and a bare
        // "android" system string, and the log is still sent.
        try {
            al.setHm(Build.PRODUCT);
            al.setHt(Build.MODEL);
            al.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            al.setHm("");
            al.setHt("");
            al.setOv("android");
        }
        // Channel, and cid below, are copied exactly as read from stored settings under these
        // keys.
        String ch = Utils.getString(context, "YV92X2No");
        al.setCh(ch);
        String imei = TInfoUtil.getPhoneImei(context);
        al.setEi(imei);
        String imsi = TInfoUtil.getIMSI(context);
        al.setSi(imsi);
        int nt = TInfoUtil.getNetworkType(context);
        al.setNt(nt);
        String packageName = Utils.getString(context, "YV92X2FwcF9wa2c=");
        // An empty stored package name falls back to the running app's own package.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        al.setPkg(packageName);
        int version = TInfoUtil.getPackageVersionCode(context);
        // The app version code is sent as a string, next to a fixed SDK version string.
        al.setApv("" + version);
        al.setSvm("10.4.3");
        al.setAds(iAds);
        al.setSdt(adPlatform);
        al.setCid(Utils.getString(context, "YV92X2Nw"));
        al.setOid(orderId);
        // The error code is set only when given, so other events leave that field at its default.
        if (errorCode != null) {
            al.setErrc(errorCode);
        }

        if (rewardMap != null) {
            // Only four known keys are copied into log fields; other entries are only written to
            // the local log. Map keys are unique, so each field is set at most once.
            for (Map.Entry<String, String> entry : rewardMap.entrySet()) {
                ILog.i("Reward Info: key = " + entry.getKey() + ", value = " + entry.getValue());
                if ("user_id".equals(entry.getKey())) {
                    al.setUid(entry.getValue());
                }
                if ("reward_name".equals(entry.getKey())) {
                    al.setRna(entry.getValue());
                }
                if ("reward_amount".equals(entry.getKey())) {
                    al.setRnu(entry.getValue());
                }
                if ("reward_extra".equals(entry.getKey())) {
                    al.setExt(entry.getValue());
                }
            }
        }

        return al;
    }
}
