/*
 * Shows an H5 native ad by driving a WebView held by the H5Manager singleton through its
 * JavaScript bridge. The constructor checks the ad info, reports the request and starts H5Manager
 * with this object as listener. onInit then sizes the WebView, builds the container and close
 * overlay, and asks the page to load through the "loadAd" handler. Bridge replies come back to
 * this object's own H5ADListener methods, which move the WebView into adContainer and report
 * results to the NativeADListener. showAD asks the page to show and attaches adContainer to the
 * caller's container; destroy empties both and destroys the WebView.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.h5.H5ADListener;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.ad.model.AdSlot;
import com.qq.e.o.ad.model.CallbackResult;
import com.qq.e.o.device.DeviceInfo;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.web.BridgeWebView;
import com.qq.e.o.web.CallBackFunction;

/**
 * desc   : hx sdk 原生广告代理
 */
public class H5NativeADDelegate extends BaseNativeADDelegate implements INativeAD, H5ADListener {

    /**
     * Set in handleAdParams from the ad info and order; mAppId goes to the page inside DeviceInfo
     * and mPosId is the slot code sent by loadAD.
     */
    public String mAppId;
    public String mPosId;
    public String mOrderId;
    /**
     * mAdWidth and mAdHeight are converted to pixels in getNativeLayoutParams; a non-positive
     * width means full screen width and a non-positive height means no height cap. mAdStyle picks
     * the aspect ratio there.
     */
    public int mAdWidth;
    public int mAdHeight;
    public int mAdStyle;

    /**
     * Receives the results of the loadAd and showAd bridge calls; loadAD sets it to this object,
     * so replies reach this class's own onADLoaded, onADPresent and onError.
     */
    public H5ADListener mH5ADListener;

    /**
     * ivClose sits inside rlClose, which is stacked over the WebView in adContainer; initCloseView
     * rebuilds all three after each successful init.
     */
    public ImageView ivClose;
    public RelativeLayout rlClose;
    public FrameLayout adContainer;

    /**
     * The listener is told first, while the ad is still intact; destroy then empties the
     * containers and destroys the WebView.
     */
    public View.OnClickListener mCloseViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mADListener != null) {
                mADListener.onADClosed();
            }

            destroy();
        }
    };

    /**
     * When true, onADPresent notifies the listener and reports the show; when false, onADPresent
     * does nothing.
     */
    public boolean mAutoRender;
    /**
     * Fetched from H5Manager in onInit; it stays null until initialisation succeeds, and the
     * bridge call in loadAD is skipped while it is null.
     */
    public BridgeWebView mWebView;

    /**
     * Size and style fields are stored before handleAdInfo so they are ready whenever onInit reads
     * them. adIndex goes to the base class and is passed back in every onSuccess and onFailed
     * call.
     */
    public H5NativeADDelegate(AdInfo2 adInfo, int adType, int adIndex, int width, int height, int adStyle, String orderId,
                              Activity activity, ViewGroup container, NativeADListener listener, boolean autoRender, int componentType) {
        super(adInfo, adIndex, activity, container, listener, componentType);
        this.mAdWidth = width;
        this.mAdHeight = height;
        this.mAutoRender = autoRender;
        this.mAdStyle = adStyle;

        handleAdInfo(adInfo, adType, orderId);
    }

    /**
     * Gives pixel layout params that are used for both the WebView and the close overlay, so the
     * two match exactly. Example: 1080 px screen, density 3, mAdWidth 360, default style: 1080 * 9
     * / 16 = 607.5, rounded to 608. With mAdHeight 200 the cap is 200 * 3 = 600, so the result is
     * 1080 x 600.
     */
    private FrameLayout.LayoutParams getNativeLayoutParams(int adStyle) {
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);

        // 判断广告宽度
        int adWidth = DisplayUtil.dp2px(mActivity, this.mAdWidth);
        if (screenWidth < adWidth || adWidth <= 0) {
            adWidth = screenWidth;
        }

        // 计算广告宽高   默认 高：宽=9：16   2、3 高：宽=2：3   4 高：宽=3：2
        float width = 16, height = 9;
        switch (adStyle) {
            case 2:
                width = 3;
                height = 2;
                break;
            case 3:
                width = 3;
                height = 2;
                break;
            case 4:
                width = 2;
                height = 3;
                break;
        }
        int adHeight = Math.round(adWidth * height / width);
        //限制广告最大高度
        int maxHeight = Math.round(mAdHeight * DisplayUtil.getDisplayDensity(mActivity));
        // A cap of zero or less, from a non-positive mAdHeight, is ignored.
        if (adHeight >= maxHeight && maxHeight > 0) {
            adHeight = maxHeight;
        }
        return new FrameLayout.LayoutParams(adWidth, adHeight);
    }

    /**
     * Loading is started from the constructor and onInit, so these two entry points do nothing.
     */
    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    /**
     * The show request to the page is asynchronous; the container is attached right after sending
     * it and replaces anything the caller's container held.
     */
    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 通知 H5 页面展示广告
        showAd();

        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(adContainer);
        }
    }

    private void showAd() {

        if (isAdDestroy || mActivity == null) {
            return;
        }

        // An empty reply, or one that does not parse, is dropped silently; a failed reply becomes
        // error code 6 through onError.
        CallBackFunction loadAdFunction = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Native show data: " + data);
                if (!TextUtils.isEmpty(data)) {
                    CallbackResult rp = JsonUtil.parseObject(data, CallbackResult.class);
                    if (rp != null) {
                        if (rp.isSuccess()) {
                            if (mH5ADListener != null) {
                                mH5ADListener.onADPresent();
                            }
                        } else {

                            if (mH5ADListener != null) {
                                mH5ADListener.onError(6);
                            }

                        }
                    }
                }
            }
        };

        mWebView.callHandler("showAd", "", loadAdFunction);
    }

    /**
     * The containers are emptied before the WebView is destroyed, so no view keeps it as a child.
     * The WebView belongs to the H5Manager singleton, so it is destroyed through H5Manager.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }

        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        H5Manager.get().destroyWebView();
    }

    /**
     * Null until onInit succeeds, because adContainer is created in initCloseView.
     */
    @Override
    public View getAdView() {
        return adContainer;
    }

    /**
     * Only ads whose platform is H5 go on; any other platform goes straight to the request-error
     * path.
     */
    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        // 判断是hx 广告
        if (adInfo.getSdt() != HXADConfig.AD_PLATFORM.H5) {
            // 验证 adInfo 参数
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo HX native AdInfo : " + adInfo.toString());

        handleAdParams(adInfo, adType, orderId);
    }

    /**
     * Non-native types and empty app or slot ids are rejected before anything is reported. Only a
     * valid request goes through adReq and then starts H5Manager, whose result arrives in onInit.
     */
    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (adType != HXADConfig.AD_TYPE.NATIVE) {
            handleAdReqError();
            return;
        }
        this.mOrderId = orderId;
        this.mAppId = adInfo.getAi();
        this.mPosId = adInfo.getAdpi();
        // 此处验证AppInfo & SlotInfo参数
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
            handleAdReqError();
            return;
        }

        // 广告初始化与请求上报
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.NATIVE, mOrderId);

        H5Manager.get().initWith(mActivity.getApplicationContext(), this);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * Called by H5Manager when initialisation ends; a failure is passed on with its code via
     * onError. On success the WebView is sized, the container and close button are built, and
     * device info carrying the app id is sent with the slot id. The page gets the screen size from
     * DeviceInfo, not the layout size.
     */
    @Override
    public void onInit(boolean state, int code) {

        ILog.e("h5 native state: " + state + " code: " + code);

        if (!state) {

            onError(code);
            return;
        }

        mWebView = null;
        mWebView = H5Manager.get().getWebView();
        if (mWebView != null) {
            mWebView.setLayoutParams(getNativeLayoutParams(mAdStyle));
        }

        initCloseView(mActivity);

        DeviceInfo deviceInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());

        int adWidth = deviceInfo.getSw();
        int adHeight = deviceInfo.getSh();
        deviceInfo.setAppid(mAppId);
        loadAD(mPosId, adWidth, adHeight, deviceInfo, this);
    }

    /**
     * The slot is turned into JSON on a background thread, and the bridge call moves back to the
     * main thread, where WebView calls must run. The listener is stored first so the reply can
     * reach it. An empty or unparsable reply is dropped; a failure becomes error code 5.
     */
    private void loadAD(final String codeId, final int adWidth, final int adHeight, final DeviceInfo tInfo, final H5ADListener listener) {

        mH5ADListener = listener;

        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {

                final String paramsStr = JsonUtil.toJSON(new AdSlot(codeId, adWidth, adHeight, tInfo));

                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        // If no WebView is held, the load is dropped without any callback.
                        if (mWebView == null) {
                            return;
                        }
                        CallBackFunction loadAdFunction = new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {

                                ILog.e("h5 Native load data: " + data);

                                if (!TextUtils.isEmpty(data)) {
                                    CallbackResult rp = JsonUtil.parseObject(data, CallbackResult.class);
                                    if (rp != null) {
                                        if (rp.isSuccess()) {
                                            if (mH5ADListener != null) {
                                                mH5ADListener.onADLoaded();
                                            }
                                        } else {

                                            if (mH5ADListener != null) {
                                                mH5ADListener.onError(5);
                                            }
                                        }
                                    }
                                }

                            }
                        };
                        mWebView.callHandler("loadAd", paramsStr, loadAdFunction);
                    }
                });
            }
        });
    }

    /**
     * One failure path for init, load and show errors: the code is reported through adError and
     * passed to onFailed with an empty message. Nothing happens after destroy or without an
     * activity.
     */
    @Override
    public void onError(int code) {

        if (isAdDestroy) {
            return;
        }

        if (mActivity != null) {
            // 广告请求失败初始化与请求上报
            adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.NATIVE, mOrderId, code + "");

            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(code, ""));
            }
        }
    }

    /**
     * Notifies the listener and reports the show whatever mAutoRender is, unlike onADPresent.
     */
    @Override
    public void onAdShow() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADPresent();
        }

        // 广告展示上报
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.NATIVE, mOrderId);
    }

    /**
     * Runs when the page reports a good load. The WebView is first detached from any earlier
     * parent, because a view can have only one parent and addView throws otherwise. The close
     * overlay is added after it so it draws on top, and the listener then gets adContainer as the
     * ad view.
     */
    @Override
    public void onADLoaded() {
        if (isAdDestroy || mActivity == null || mWebView == null) {
            return;
        }
        // 将 webview 加到容器当中去
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null) {
            parent.removeView(mWebView);
        }

        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(mWebView);
            adContainer.addView(rlClose); // 将关闭按钮加到 webview上
        }

        if (mADListener != null) {
            ILog.i("h5 native ad delegate" + " mADListener != null ");
            mADListener.onSuccess(mAdIndex, adContainer);
        }
    }

    /**
     * Reached from the success reply to the showAd bridge call.
     */
    @Override
    public void onADPresent() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        //如果是默认渲染，这里自动上报展示数据
        if (mAutoRender) {

            if (mADListener != null) {
                mADListener.onADPresent();
            }
            // 广告展示上报
            adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.NATIVE, mOrderId);
        }
    }

    @Override
    public void onADClosed() {

    }

    /**
     * Passes the click to the listener, then reports it.
     */
    @Override
    public void onADClick() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClicked();
        }

        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.NATIVE, mOrderId);
    }

    /**
     * Creates a new adContainer on each call, so views from an earlier init are not reused.
     * rlClose gets the same layout params as the WebView so it covers it exactly, with a 24 dp
     * icon pinned top right inside 4 dp margins. The icon drawable is looked up by name in the
     * host app's package.
     */
    private void initCloseView(Activity activity) {

        adContainer = new FrameLayout(activity);
        // 移除旧的关闭按钮
        if (ivClose != null) {
            ViewGroup parent = (ViewGroup) ivClose.getParent();
            if (parent != null) {
                parent.removeView(ivClose);
            }
        }
        rlClose = new RelativeLayout(activity);
        rlClose.setLayoutParams(getNativeLayoutParams(mAdStyle));
        // 关闭按钮尺寸与边距
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                DisplayUtil.getDisplayMetrics(activity));
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                DisplayUtil.getDisplayMetrics(activity));
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams((int) size, (int) size);
        rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rp.setMargins(margin, margin, margin, margin);
        ivClose = new ImageView(activity);
        int resId = mActivity.getResources().getIdentifier("hx_dislike_icon",
                "drawable", mActivity.getApplicationContext().getPackageName());
        ivClose.setImageResource(resId);
        ivClose.setOnClickListener(mCloseViewOnClickListener);
        rlClose.addView(ivClose, rp);
    }
}
