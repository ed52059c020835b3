/*
 * Shows an H5 interstitial ad as a centered popup window around a bridge WebView taken from
 * H5Manager. The constructor checks the ad info, reports the request and starts H5Manager
 * initialization. onInit then builds the popup view, puts the WebView in it, creates the popup
 * once and sends a loadAd request built from device info. showAD opens the popup on the main
 * thread and asks the page to showAd. The page's replies come back through this object's
 * H5ADListener methods, which notify the InterstitialADListener and report show, click and error
 * events with the order id.
 */
package com.qq.e.o.ads.v2.delegate.hx;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.ads.v2.widget.CustomPopWindow;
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

public class H5InterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, H5ADListener {
    /**
     * Order, app and position ids are set by handleAdParams; an empty app or position id fails the
     * request before H5Manager is initialized.
     */
    public String mOrderId;
    public String mAppId;
    public String mPosId;


    public BridgeWebView mWebView;
    /**
     * Set to this object by loadAD, so bridge replies and the close icon reach this class's own
     * listener methods.
     */
    public H5ADListener mH5ADListener;

    /**
     * Inner full-size layout created by initViews; onInit adds the WebView to it.
     */
    public RelativeLayout container;
    /**
     * Built invisible and shown only when the ad is displayed.
     */
    public ImageView ivClose;

    /**
     * Created once in onInit, shown by showH5AD, then dismissed and cleared by destroy.
     */
    public CustomPopWindow mPopupWindow;

    public H5InterstitialADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId,
                                    Activity activity, InterstitialADListener adListener, int componentType) {
        super(adInfo, adIndex, activity, adListener, componentType);

        // Validation and H5Manager initialization start during construction; onInit continues the
        // flow.
        handleAdInfo(adInfo, adType, orderId);
    }

    @Override
    public void showAD() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        // The popup and the bridge calls must run on the UI thread, so the work is posted there
        // whatever thread the caller is on.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                showH5AD();
            }
        });
    }

    @Override
    public void closeAD() {
        //DO NOTHING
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
            // Receive and success are signaled together once the page's loadAd handler reports
            // success.
            mADListener.onADReceive();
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
            // Exposure is signaled only after the page confirms showAd, and then the impression is
            // reported.
            mADListener.onADExposure();
        }

        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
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

        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5, HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId);
    }

    @Override
    public void onADClosed() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (mADListener != null) {
            // Reached from the close icon only while the popup is showing, and before destroy
            // runs.
            mADListener.onADClosed();
        }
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

        // Init failure codes and the bridge statuses 5 (load reply) and 6 (show reply) end here;
        // the error is reported and then passed on as onFailed.
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.H5,
                HXADConfig.AD_TYPE.INTERSTITIAL, mOrderId, statusCode + "");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(statusCode, ""));
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        // destroy
        H5Manager.get().destroyWebView();

        // Clearing the field after dismiss means the null check in onInit would build a fresh
        // popup.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }

    }

    @Override
    public void onInit(boolean isSuccess, int code) {
        ILog.e("h5 interstitial state: " + isSuccess + " code: " + code);

        // A failed init goes to onError with the init code; no views or popup are built.
        if (!isSuccess) {
            onError(code);
            return;
        }

        // initViews must run before the WebView is attached because it creates container.
        ViewGroup v = initViews(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView = null;
        mWebView = H5Manager.get().getWebView();
        if (mWebView != null) {
            // A View may have only one parent, so the WebView is detached from any earlier
            // container before joining this one.
            ViewGroup parentView = (ViewGroup) mWebView.getParent();
            if (parentView != null) {
                parentView.removeView(mWebView);
            }
            container.addView(mWebView, params);
        }

        if (mPopupWindow == null) {
            // A square popup with a side of 80% of the shorter screen side; for example, 1080 x
            // 1920 gives 864 x 864. It is built with focusable and outside-touchable both false.
            int popWidth = (int) (Math.min(DisplayUtil.getScreenWidth(mActivity.getApplicationContext()), DisplayUtil.getScreenHeight(mActivity.getApplicationContext())) * 0.8);
            mPopupWindow = new CustomPopWindow.PopupWindowBuilder(mActivity.getApplicationContext())
                    .setView(v)
                    .size(popWidth, popWidth)
                    .setFocusable(false)
                    .setOutsideTouchable(false)
                    .create();
        }


        // 加载广告
        DeviceInfo deviceInfo = TInfoUtil.getTInfo(mActivity.getApplicationContext());
        // The slot size sent to the page is the full device screen size from TInfoUtil, not the
        // popup size; the app id rides inside the device info.
        int adWidth = deviceInfo.getSw();
        int adHeight = deviceInfo.getSh();
        deviceInfo.setAppid(mAppId);

        loadAD(mPosId, adWidth, adHeight, deviceInfo, this);
    }

    private void loadAD(final String posId, final int adWidth, final int adHeight,
                        final DeviceInfo deviceInfo, H5ADListener listener) {

        mH5ADListener = listener;

        // JSON serialization runs through RunUtil's executor, then the bridge call is posted with
        // mainThread() because WebView calls belong on the UI thread.
        RunUtil.get().execute(new Runnable() {
            @Override
            public void run() {
                AdSlot adSlot = new AdSlot(posId, adWidth, adHeight, deviceInfo);
                final String paramsStr = JsonUtil.toJSON(adSlot);

                RunUtil.get().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (mWebView == null) {
                            return;
                        }
                        mWebView.callHandler("loadAd", paramsStr, new CallBackFunction() {
                            @Override
                            public void onCallBack(String data) {
                                ILog.e("h5 Interstitial load data: " + data);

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

    /**
     * Assumes onInit has set mWebView. If showAD runs before a successful init, the bridge call
     * here is skipped.
     */
    private void showH5AD() {
        if (isAdDestroy) {
            return;
        }

        if (mActivity == null) {
            return;
        }

        if (ivClose != null) {
            // The icon stays invisible from initViews until the ad is actually shown.
            ivClose.setVisibility(View.VISIBLE);
        }


        // Showing is deferred through the decor view's message queue so it runs on the UI thread
        // once the activity window can host the popup; the null check covers showAD before onInit.
        if (mPopupWindow != null) {
            final View view = mActivity.getWindow().getDecorView();
            view.post(new Runnable() {
                @Override
                public void run() {
                    mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);//显示在屏幕中间
                }
            });
        }

        if (mWebView == null) {
            return;
        }

        // The page's reply to showAd chooses between onADPresent and onError(6); empty or
        // unparsable replies are ignored.
        mWebView.callHandler("showAd", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                ILog.e("h5 Interstitial show data: " + data);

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

    private void handleAdInfo(AdInfo2 infoItem, int adType, String orderId) {
        // Only H5 platform entries are handled; any other platform fails the request without
        // touching H5Manager.
        if (infoItem.getSdt() != HXADConfig.AD_PLATFORM.H5) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo HX interstitial AdInfo : " + infoItem.toString());

        handleAdParams(infoItem, adType, orderId);
    }

    private void handleAdParams(AdInfo2 infoItem, int adType, String orderId) {
        if (isAdDestroy) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        if (adType != HXADConfig.AD_TYPE.INTERSTITIAL) {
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
        adReq(mActivity.getApplicationContext(),
                HXADConfig.AD_PLATFORM.H5,
                HXADConfig.AD_TYPE.INTERSTITIAL,
                mOrderId);

        // Passing this as the listener makes onInit the next step of the flow.
        H5Manager.get().initWith(mActivity.getApplicationContext(), this);
    }


    /**
     * Sends onADClosed only while the popup is showing, and does so before destroy dismisses the
     * popup and clears mPopupWindow, which would otherwise make that check fail.
     */
    public View.OnClickListener mCloseViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mH5ADListener != null) {
                if (mPopupWindow != null && mPopupWindow.getPopupWindow() != null && mPopupWindow.getPopupWindow().isShowing()) {
                    mH5ADListener.onADClosed();
                }
            }

            destroy();
        }
    };

    /**
     * Builds the popup content: a full-size root, an empty container for the WebView, and a 24 dp
     * close icon with 4 dp margins pinned top-right above the container.
     */
    private ViewGroup initViews(Activity context) {
        RelativeLayout rlRoot = new RelativeLayout(context);
        ViewGroup.LayoutParams rlRootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rlRoot.setLayoutParams(rlRootParams);

        GradientDrawable shapeBg = new GradientDrawable();
        // ARGB color: partly transparent black behind the page.
        shapeBg.setColor(Color.parseColor("#77000000"));
        shapeBg.setShape(GradientDrawable.RECTANGLE);
        rlRoot.setBackground(shapeBg);

        container = new RelativeLayout(context);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);

        // The container goes in before the icon, so the icon is drawn on top of the WebView.
        rlRoot.addView(container);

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
        ivClose.setImageResource(mActivity.getResources().getIdentifier("hx_dislike_icon",
                "drawable",
                mActivity.getApplicationContext().getPackageName()));
        ivClose.setOnClickListener(mCloseViewOnClickListener);
        ivClose.setVisibility(View.INVISIBLE);

        rlRoot.addView(ivClose, params);

        return rlRoot;
    }
}
