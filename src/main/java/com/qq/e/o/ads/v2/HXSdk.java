/*
 * Initializes the ad SDK and loads its remote ad configuration into static fields of HXADConfig.
 * initSDK registers an HXADManager, reads the OA ID when allowed, stores the channel and cp ids,
 * and sends a configuration request. The reply's position lists become per-type maps through
 * config2Map. INIT_STATE is 1 while the request is out, 2 after a parsed reply and -1 after a
 * failed or unparsable one. initCallback, when set, gets initComplete in each of these outcomes.
 * initEntry sets HAS_MIIT, which initMiit reads, so initEntry has to run before initSDK for the OA
 * ID to be requested.
 */
package com.qq.e.o.ads.v2;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.JLibrary;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.HXADManager;
import com.qq.e.o.d.a.AdConfigResponse;
import com.qq.e.o.d.a.ScvTerminalRequest;
import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.MiitHelper;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.utils.crash.CrashHandler;

import java.util.HashMap;
import java.util.List;

public class HXSdk {

    /**
     * Static and shared by every caller; it has to be assigned before the configuration reply
     * arrives, or that reply's initComplete is not delivered.
     */
    public static InitCallback initCallback;


    /**
     * Replaces all three maps on each call, so entries from an earlier configuration are dropped;
     * a null list leaves its map empty, and a later item with the same key overwrites an earlier
     * one.
     */
    public static void config2Map(List<AdPositionItem> aics, List<AdPositionItem> nads, List<AdPositionItem> gads) {
        HXADConfig.aicsMap = new HashMap<>();
        HXADConfig.nadsMap = new HashMap<>();
        HXADConfig.gadsMap = new HashMap<>();
        if (aics != null) {
            for (int i = 0; i < aics.size(); i++) {
                AdPositionItem adConfigItem = aics.get(i);
                int aptInt = adConfigItem.getApt();
                // type 4 entries are keyed by the type followed by their iat value
                if (HXADConfig.AD_TYPE.NATIVE == aptInt) {
                    int iat = adConfigItem.getIat();
                    if (-1 != iat) {
                        // The key joins the decimal digits of type and iat, so apt 4 with iat 12
                        // gives key 412; an iat of -1 keeps the plain type as key.
                        aptInt = Integer.parseInt(aptInt + "" + iat);
                    }
                }
                HXADConfig.aicsMap.put(aptInt, adConfigItem);
            }
        }
        if (nads != null) {
            for (int i = 0; i < nads.size(); i++) {
                AdPositionItem adConfigItem = nads.get(i);
                int aptInt = adConfigItem.getApt();
                if (HXADConfig.AD_TYPE.NATIVE == aptInt) {
                    int iat = adConfigItem.getIat();
                    if (-1 != iat) {
                        aptInt = Integer.parseInt(aptInt + "" + iat);
                    }
                }
                HXADConfig.nadsMap.put(aptInt, adConfigItem);
            }
        }
        if (gads != null) {
            for (int i = 0; i < gads.size(); i++) {
                AdPositionItem adConfigItem = gads.get(i);
                int aptInt = adConfigItem.getApt();
                if (HXADConfig.AD_TYPE.NATIVE == aptInt) {
                    int iat = adConfigItem.getIat();
                    if (-1 != iat) {
                        aptInt = Integer.parseInt(aptInt + "" + iat);
                    }
                }
                HXADConfig.gadsMap.put(aptInt, adConfigItem);
            }
        }
    }

    public static void initEntry(Context context) {
        // The identifier library is only probed on API levels above P; below that HAS_MIIT keeps
        // its prior value.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            try {
                // Checks by reflection that the library's listener class is present; without it
                // HAS_MIIT is set false and nothing else is loaded.
                Class.forName("com.bun.supplier.IIdentifierListener");
            } catch (Exception e) {
                ILog.e("MdidSdk not found");
                HXADConfig.HAS_MIIT = false;
                return;
            }
            // HAS_MIIT ends as Utils.hasSO's answer, so the class alone is not enough.
            HXADConfig.HAS_MIIT = Utils.hasSO(context);
            if (HXADConfig.HAS_MIIT) {
                try {
                    // A failure here is only logged; HAS_MIIT stays true.
                    JLibrary.InitEntry(context);
                } catch (Exception ex) {
                    ILog.e("MdidSdk InitEntry Exception");
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Does nothing unless initEntry has set HAS_MIIT; OA_ID is written only when MiitHelper
     * invokes OnOaIdValid, so readers must allow for it being unset.
     */
    public static void initMiit(Context context) {
        if (HXADConfig.HAS_MIIT) {
            new MiitHelper(new MiitHelper.AppIdsUpdater() {
                @Override
                public void OnOaIdValid(boolean isSupport, @NonNull String oaID) {
                    ILog.i("isSupport:" + isSupport);
                    ILog.i("oaId:" + oaID);
                    HXADConfig.OA_ID = oaID;
                }
            }).getDeviceSupport(context);
        }
    }

    public static void initSDK(final Context ctx, String ch_id, String cp_id) {
        initSDK(ctx, ch_id, cp_id, true);
    }

    public static void initSDK(final Context ctx, String ch_id, String cp_id, boolean needCrashHandler) {
        ILog.i("初始化 cp_id : " + cp_id + ", ch_id : " + ch_id);
        // Constructed only for its effect with the context; the instance is not kept.
        new HXADManager(ctx);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            initMiit(ctx);
        }
        Utils.setString(ctx, "YV92X2No", ch_id);
        Utils.setString(ctx, "YV92X2Nw", cp_id);
        // Marks the request as in flight before it is sent; the callbacks below overwrite this
        // state.
        HXADConfig.INIT_STATE = 1;
        ScvTerminalRequest scvTerminalRequest = new ScvTerminalRequest();
        scvTerminalRequest.setTerminalInfo(TInfoUtil.getTInfo(ctx));
        scvTerminalRequest.setScv(Utils.cap());
        HttpUtils.sendAdConfigReq(scvTerminalRequest, new HttpUtilsCallback() {
            @Override
            public void onFailed(int req_code, Throwable e) {
                ILog.e("onFailed reqCode: " + req_code);
                // Failure still calls initComplete, so callers tell outcomes apart by INIT_STATE.
                HXADConfig.INIT_STATE = -1;
                if (initCallback != null) initCallback.initComplete();
            }

            @Override
            public void onSuccess(int req_code, String adConfigJson) {
                AdConfigResponse adConfigResponse = JsonUtil.parseConfigResp(adConfigJson);
                if (adConfigResponse != null) {
                    // State 2 means a parsed reply, even if its result code is an error.
                    HXADConfig.INIT_STATE = 2;
                    ILog.i(adConfigResponse.toString());
                    HXADConfig.ERR_CODE = adConfigResponse.getResult();
                    HXADConfig.ERR_MSG = adConfigResponse.getMessage();
                    config2Map(adConfigResponse.getAics(), adConfigResponse.getNads(), adConfigResponse.getGads());
                    HXADConfig.giif = adConfigResponse.getGiif();
                    HXADConfig.gifr = adConfigResponse.getGifr();
                    HXADConfig.giisp = adConfigResponse.getGiisp();
                    HXADConfig.adConfig = adConfigResponse.getAdConfig();
                    // A non-zero result turns ads off; nothing here sets AD_OPEN back to true.
                    if (HXADConfig.ERR_CODE != 0) {
                        HXADConfig.AD_OPEN = false;
                    }
                    if (initCallback != null) initCallback.initComplete();
                } else {
                    HXADConfig.INIT_STATE = -1;
                    if (initCallback != null) initCallback.initComplete();
                }
            }
        });
        // Installed after the request is dispatched, whatever its outcome.
        if (needCrashHandler) CrashHandler.getInstance().init(ctx);
    }
}
