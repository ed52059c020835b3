/*
 * Shows an H5 banner ad rendered in a bridge WebView obtained from H5Manager. Construction checks
 * the ad info, reports the request and starts H5Manager initialization. onInit then takes the
 * WebView, wraps it with a close icon in rlClose and sends a loadAd request built from device
 * info. Replies from the page's loadAd and showAd handlers come back through this object's own
 * H5ADListener methods, which notify the BannerADListener and report show, click and error events
 * with the order id. showAD has an effect only after onInit has set mWebView.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.ad.model.AdSlot;
import com.qq.e.o.ad.model.CallbackResult;
import com.qq.e.o.h5.H5ADListener;
import com.qq.e.o.h5.H5Manager;
import com.qq.e.o.device.DeviceInfo;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.web.BridgeWebView;
import com.qq.e.o.web.CallBackFunction;

public class H5BannerADDelegate extends BaseBannerADDelegate implements IBannerAD, H5ADListener {
    /**
     * Order, app and position ids are set by handleAdParams; an empty app or position id fails the
     * request before H5Manager is initialized.
     */
    public String mOrderId;
    public String mAppId;
    public String mPosId;

    public BridgeWebView mWebView;
    /**
     * Set to this object by loadAD, so bridge replies land in this class's own onADLoaded,
     * onADPresent and onError.
     */
    public H5ADListener mH5ADListener;

    /**
     * Requested banner height in dp; getBannerLayoutParams converts it to pixels and caps it.
     */
    public int mAdHeight;
    /**
     * Wrapper holding the WebView and the close icon; built in onInit and placed into the ad
     * container by showAd.
     */
    public RelativeLayout rlClose;
    public ImageView ivClose;

    public H5BannerADDelegate(AdInfo2 adInfo2, int adType, int adIndex,
                              int adHeight, String orderId,
                              Activity activity, ViewGroup adContainer, BannerADListener adListener, int componentType) {
        super(adInfo2, adIndex, activity, adContainer, adListener, componentType);

        mAdHeight = adHeight;
        // Validation and H5Manager initialization start here, so loading begins during
        // construction rather than in loadAD().
        handleAdInfo(adInfo2, adType, orderId);
    }

    @Override
    public void loadAD() {
        //DO NOTHING
    }

    @Override
    public void showAD() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        showAd();
    }

    @Override
    public void onADLoaded() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            // Reached only after the page's loadAd handler reports success.
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onADPresent() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADPresent();
        }

        // The impression is reported only after the page has confirmed showAd.
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.BANNER, mOrderId);
    }

    @Override
    public void onADClick() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            mADListener.onADClicked();
        }

        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.BANNER, mOrderId);
    }

    @Override
    public void onADClosed() {
        //DO NOTHING
    }

    @Override
    public void onTick(long remainTime) {
        //DO NOTHING
    }

    @Override
    public void onError(int statusCode) {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        // Init failure codes and the bridge statuses 5 (load reply) and 6 (show reply) all end
        // here; the error is reported first and then passed on to the listener.
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5,
                HXADConfig.AD_TYPE.BANNER, mOrderId, statusCode + "");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(statusCode, ""));
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // Detaches the close icon from the wrapper so it no longer appears in the container.
        if (ivClose != null) {
            ViewGroup parent = (ViewGroup) ivClose.getParent();
            if (parent != null) {
                parent.removeView(ivClose);
            }

            ivClose = null;
        }

        H5Manager.get().destroyWebView();
    }

    @Override
    public void onInit(boolean isSuccess, int code) {
        ILog.e("h5 banner state: " + isSuccess + " code: " + code);

        // A failed init goes to onError with the init code, so the listener gets onFailed and no
        // WebView is taken.
        if (!isSuccess) {
            onError(code);
            return;
        }

        // 初始化WebView
        mWebView = null;
        mWebView = H5Manager.get().getWebView();

        // Must follow getWebView: initCloseView moves mWebView into a new rlClose, so calling it
        // earlier would build a wrapper without the page.
        initCloseView(mActivity);

        // 加载广告
        DeviceInfo deviceInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
        // The slot size sent to the page is the full device screen size from TInfoUtil, not the
        // banner's layout size.
        int adWidth = deviceInfo.getSw();
        int adHeight = deviceInfo.getSh();
        // The app id from the ad info is written into the device info so it travels inside the
        // serialized AdSlot.
        deviceInfo.setAppid(mAppId);

        loadAD(mPosId, adWidth, adHeight, deviceInfo, this);
    }

    private void loadAD(final String posId, final int adWidth, final int adHeight,
                        final DeviceInfo deviceInfo, H5ADListener listener) {

        mH5ADListener = listener;

        // JSON serialization runs through RunUtil's executor; the bridge call is then posted with
        // mainThread(), since WebView calls belong on the UI thread.
        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {
                AdSlot adSlot = new AdSlot(posId, adWidth, adHeight, deviceInfo);
                final String paramsStr = JsonUtil.toJSON(adSlot);

                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request when onInit got no WebView from H5Manager.
                        if (mWebView == null) {
                            return;
                        }
                        mWebView.callHandler("loadAd", paramsStr, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                ILog.e("h5 Banner load data: " + data);

                                // An empty or unparsable reply triggers no callback, so the
                                // listener hears neither success nor failure.
                                if (!TextUtils.isEmpty(data)) {
                                    CallbackResult loadResult = JsonUtil.parseObject(data, CallbackResult.class);
                                    if (loadResult != null) {
                                        if (loadResult.isSuccess()) {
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
                        });
                    }
                });
            }
        });
    }

    private void showAd() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mWebView == null) {
            return;
        }

        // Clearing the container first keeps repeated showAD calls from stacking wrappers; rlClose
        // exists here because onInit builds it right after setting mWebView.
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(rlClose);
        }

        // The page's reply to showAd chooses between onADPresent and onError(6); empty or
        // unparsable replies are ignored, as in loadAD.
        mWebView.callHandler("showAd", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Banner show data: " + data);

                if (!TextUtils.isEmpty(data)) {
                    CallbackResult showResult = JsonUtil.parseObject(data, CallbackResult.class);
                    if (showResult != null) {
                        if (showResult.isSuccess()) {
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
        });
    }

    /**
     * Height is capped at screen width / 6.4 and falls back to it when the requested height is not
     * positive. Example: width 1080 gives 169; 50 dp at density 3 gives 150, which is kept; 100 dp
     * gives 300, which becomes 169; 0 dp also becomes 169.
     */
    private RelativeLayout.LayoutParams getBannerLayoutParams() {
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int calculateHeight = Math.round(screenWidth / 6.4f);
        int adHeight = Math.round(mAdHeight * DisplayUtil.getDisplayDensity(mActivity));
        if (calculateHeight < adHeight || adHeight <= 0) {
            adHeight = calculateHeight;
        }

        return new RelativeLayout.LayoutParams(screenWidth, adHeight);
    }

    private void handleAdInfo(AdInfo2 infoItem, int adType, String orderId) {
        // Only H5 platform entries are handled; any other platform fails the request without
        // touching H5Manager.
        if (infoItem.getSdt() != HXADConfig.AD_PLATFORM.H5) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo HX banner AdInfo : " + infoItem.toString());

        handleAdParams(infoItem, adType, orderId);
    }

    private void handleAdParams(AdInfo2 infoItem, int adType, String orderId) {
        if (isAdDestroy) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        if (adType != HXADConfig.AD_TYPE.BANNER) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;

        mAppId = infoItem.getAi();
        mPosId = infoItem.getAdpi();

        if (TextUtils.isEmpty(mAppId)
                || TextUtils.isEmpty(mPosId)) {
            handleAdReqError();
            return;
        }

        // The request is reported once validation passes, before initialization, so it is counted
        // even if init later fails.
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.BANNER, mOrderId);

        // Passing this as the listener makes onInit the next step of the flow.
        H5Manager.get().initWith(mActivity.getApplicationContext(), this);
    }

    /**
     * Notifies the banner listener first, then destroy removes the icon and releases the WebView.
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

    private void initCloseView(Activity context) {
        // A View may have only one parent, so the WebView and any earlier close icon are detached
        // from their old containers before being added to the new rlClose.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
        }

        if (ivClose != null) {
            ViewGroup parent = (ViewGroup) ivClose.getParent();
            if (parent != null) {
                parent.removeView(ivClose);
            }
        }

        rlClose = new RelativeLayout(context);

        if (mWebView != null) {
            rlClose.addView(mWebView, getBannerLayoutParams());
        }

        // A 24 dp square icon with 4 dp margins, pinned to the wrapper's top-right corner over the
        // WebView.
        float widthHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24,
                DisplayUtil.getDisplayMetrics(context));

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                4,
                DisplayUtil.getDisplayMetrics(context));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) widthHeight, (int) widthHeight);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(padding, padding, padding, padding);

        ivClose = new ImageView(context);
        // The drawable is looked up by name in the host app's package at runtime.
        ivClose.setImageResource(mActivity.getResources().getIdentifier("hx_dislike_icon",
                "drawable",
                mActivity.getApplicationContext().getPackageName()));
        ivClose.setOnClickListener(mCloseViewOnClickListener);

        rlClose.addView(ivClose, params);
    }
}
