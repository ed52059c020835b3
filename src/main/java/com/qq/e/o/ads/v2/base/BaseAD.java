/*
 * Resolves an ad position's settings from shared global maps, passes them to a subclass and sends
 * a terminal request to the server. fetchADParams is the entry point. It calls setInfo at once
 * when the global init state is 2; otherwise it may start SDK init and parks the work in the
 * single static init callback. setInfo picks the game, novel or general map, gives the matching
 * item to handleAdInfo with a fresh order id, then sends the request; failures go to
 * handleAdReqError. Subclasses fill mADTask with addAll or addAll2 and drain it with poll, one
 * JSON string at a time.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.InitCallback;
import com.qq.e.o.d.a.TerminalRequest;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.d.m.AdPositionItem;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

public abstract class BaseAD {

    /**
     * Queue of serialized ad entries, taken from the front by poll. Each successful addAll or
     * addAll2 replaces it whole, and it stays null until the first one.
     */
    public ArrayDeque<String> mADTask;
    public int i_component_type = HXADConfig.AD_COMPONENT.COMPONENT_NORMAL;

    private void setInfo(Context context, int type, int adStyle, int component) {
        // A nonzero global error code stops every request here and passes that code and message to
        // the subclass, without reading any map.
        if (HXADConfig.ERR_CODE != 0) {
            handleAdReqError(HXADConfig.ERR_CODE, HXADConfig.ERR_MSG);
            return;
        }

        // Keeps the caller's type, because type may be rewritten below into a native lookup key
        // while iType still drives the style check and the reported aps.
        int iType = type;
        Map<Integer, AdPositionItem> ads;
        if (component == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            ads = HXADConfig.gadsMap;
        } else {
            if (HXADConfig.IS_NOVEL) {
                ads = HXADConfig.nadsMap;
            } else {
                ads = HXADConfig.aicsMap;
            }
        }
        // type 4 is keyed by the type and the style digits joined together
        if (HXADConfig.AD_TYPE.NATIVE == type) {
            // For example, adStyle 12 builds the string "412", which becomes the key 412.
            type = Integer.parseInt("" + type + adStyle);
        }
        AdPositionItem aics = ads == null ? null : ads.get(type);
        // A missing entry, or a native entry whose configured style differs from the requested
        // style, reports error 8 and runs SDK init again with the stored channel and cid. This
        // request is not retried here.
        if (aics == null || (HXADConfig.AD_TYPE.NATIVE == iType && aics.getIat() != adStyle)) {
            ILog.e("广告位没有配置");
            handleAdReqError(8, "没有广告配置");
            TInfo terminalInfo = TInfoUtil.getTInfo(context);
            HXSdk.initSDK(context, terminalInfo.getCh(), terminalInfo.getCid());
            return;
        }

        // One fresh order id is shared by the subclass and the server request.
        String oid = Utils.getUuid();
        handleAdInfo(aics, oid);

        TerminalRequest req = new TerminalRequest();
        // Reported position type is the caller's type, replaced by NOVEL in novel mode and then by
        // GAME for the game component. GAME wins when both apply.
        int iAps = iType;
        if (HXADConfig.IS_NOVEL) {
            iAps = HXADConfig.AD_TYPE.NOVEL;
        }
        if (component == HXADConfig.AD_COMPONENT.COMPONENT_GAME) {
            iAps = HXADConfig.AD_TYPE.GAME;
        }
        TInfo ti = TInfoUtil.getTInfo(context);
        ti.setAps(iAps);
        req.setTerminalInfo(ti);
        req.setOid(oid);
        //发送广告请求数据
        HttpUtils.sendAdReq(req, null);
    }

    public abstract void handleAdInfo(AdPositionItem aics, String oid);

    public abstract void handleAdReqError(int errCode, String errMsg);

    /**
     * Flattens every inner list, so each AdInfo2 becomes its own queue entry. A null or empty list
     * set leaves the previous queue untouched. A serialization failure stops the loop but keeps
     * the entries queued before it.
     */
    public void addAll(AdPositionItem aics) {
        if (aics.getAcls() == null || aics.getAcls().isEmpty()) {
            ILog.i("ad resp error");
            return;
        }
        ILog.i("make ad add all aics.getAcls().size() =  " + aics.getAcls().size());
        mADTask = new ArrayDeque<>(aics.getAcls().size());
        try {
            for (List<AdInfo2> list : aics.getAcls()) {
                for (AdInfo2 adInfo : list) {
                    String s = JsonUtil.toJSON(adInfo);
                    ILog.i("aiString : " + s);
                    mADTask.offer(s);
                }
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }

    /**
     * Like addAll, but each inner list is serialized whole, so one poll returns a whole group as a
     * JSON array.
     */
    public void addAll2(AdPositionItem aics) {
        if (aics.getAcls() == null || aics.getAcls().isEmpty()) {
            ILog.i("ad resp error");
            return;
        }
        ILog.i("make ad add all aics.getAcls().size() =  " + aics.getAcls().size());
        mADTask = new ArrayDeque<>(aics.getAcls().size());
        try {
            for (List<AdInfo2> list : aics.getAcls()) {
                String s = JsonUtil.toJSON(list);
                ILog.i("aiString : " + s);
                mADTask.offer(s);
            }
        } catch (Exception e) {
            ILog.p(e);
        }
    }

    public String poll() {
        return mADTask == null ? null : mADTask.poll();
    }

    public void fetchADParams(final Context context, final int type, final int adStyle,
        final int component) {
        // State 2 runs the request now and 0 only logs. State -1 first starts init; then -1 and
        // any other value wait for the init callback.
        int initState = HXADConfig.INIT_STATE;
        if (initState == 2) {
            setInfo(context, type, adStyle, component);
        } else if (initState == 0) {
            ILog.e("广告SDK未初始化");
        } else {
            if (initState == -1) {
                TInfo terminalInfo = TInfoUtil.getTInfo(context);
                HXSdk.initSDK(context, terminalInfo.getCh(), terminalInfo.getCid());
            }
            // Only one callback is held, so a later call chains the earlier one and every pending
            // caller's request runs.
            final InitCallback earlier = HXSdk.initCallback;
            HXSdk.initCallback = new InitCallback() {
                @Override
                public void initComplete() {
                    HXSdk.initCallback = null;
                    if (earlier != null) earlier.initComplete();
                    setInfo(context, type, adStyle, component);
                }
            };
        }
    }

    /**
     * Empties the queue but keeps it, so poll then returns null.
     */
    public void clear() {
        if (mADTask != null) {
            mADTask.clear();
        }
    }
}
