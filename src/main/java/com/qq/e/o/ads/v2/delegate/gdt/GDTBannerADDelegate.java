/*
 * Wraps the GDT unified banner so it fits the app's banner delegate contract. The constructor
 * checks that the ad info is for GDT and the type is banner, then builds a UnifiedBannerView and
 * starts loading right away. The SDK calls back into this object as its listener. Receive sends
 * success to the app listener, exposure and click send tracking reports through the base class,
 * and a failure reports adError and then onFailed. After success the caller must call showAD to
 * put the view in the container. destroy or onADClosed then tear the view down.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

public class GDTBannerADDelegate extends BaseBannerADDelegate implements UnifiedBannerADListener {

    /**
     * Created during construction only when both ids are present. It stays null if the request
     * errors, and onADClosed sets it back to null.
     */
    public UnifiedBannerView bannerView;
    public String mOrderId;
    /**
     * Requested height in density-independent units, which getBannerLayoutParams scales by the
     * display density.
     */
    public int mAdHeight;

    public GDTBannerADDelegate(AdInfo2 adInfo, int adType, int adIndex, int adHeight, String orderId, Activity activity, ViewGroup container, BannerADListener adListener, int componentType) {
        super(adInfo, adIndex, activity, container, adListener, componentType);
        this.mAdHeight = adHeight;
        handleAdInfo(adInfo, adType, orderId);
    }

    /**
     * Example: a screen 1080 px wide gives a default of round(1080 / 6.4) = 169. With mAdHeight 50
     * and density 3 the request is 150, which is used. With 100 the request is 300, and with 0 it
     * is 0, so both fall back to 169.
     */
    private RelativeLayout.LayoutParams getBannerLayoutParams() {
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int defaultHeight = Math.round(screenWidth / 6.4f);
        int requestedHeight = Math.round(mAdHeight * DisplayUtil.getDisplayDensity(mActivity));

        // use the configured height only if it is positive and not taller than the default ratio
        return new RelativeLayout.LayoutParams(screenWidth, defaultHeight >= requestedHeight && requestedHeight > 0 ? requestedHeight : defaultHeight);
    }

    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        if (adInfo.getSdt() == HXADConfig.AD_PLATFORM.GDT) {
            ILog.i("handleAdInfo GDT banner AdInfo : " + adInfo.toString());
            handleAdParams(adInfo, adType, orderId);
        } else {
            handleAdReqError();
        }
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        // Nothing is built, and no error is reported, if the delegate is already destroyed or has
        // no activity.
        if (!isAdDestroy && mActivity != null) {
            switch (adType) {
                // Only adType 1 is served by this delegate. Every other adType is reported as a
                // request error.
                case HXADConfig.AD_TYPE.BANNER:
                    this.mOrderId = orderId;
                    String mainId = adInfo.getAi();
                    String subId = adInfo.getAdpi();
                    if (!TextUtils.isEmpty(mainId) && !TextUtils.isEmpty(subId)) {
                        // The request is reported before the view exists, so a later onNoAD
                        // failure still has a matching request record.
                        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.BANNER, this.mOrderId);

                        // An SDK version that parses to 4.21 or higher gets the app id once
                        // through GDTManager and only the placement id per view. Older versions
                        // get both ids in the constructor.
                        if (Float.parseFloat(SDKStatus.getSDKVersion()) >= 4.21f) {
                            GDTManager.init(mActivity, mainId);
                            bannerView = new UnifiedBannerView(mActivity, subId, this);
                        } else {
                            bannerView = new UnifiedBannerView(mActivity, mainId, subId, this);
                        }
                        // Loading starts here, on the constructor path. loadAD is empty, so
                        // callers cannot trigger it again.
                        bannerView.loadAD();
                    } else {
                        handleAdReqError();
                    }
                    break;
                default:
                    handleAdReqError();
                    break;
            }
        }
    }

    @Override public void loadAD() {

    }

    /**
     * Runs the base destroy first, then detaches and releases the view. The view is skipped if
     * onADClosed already set it to null.
     */
    @Override public void destroy() {
        super.destroy();
        if (bannerView != null) {
            mAdContainer.removeView(bannerView);
            bannerView.destroy();
        }
    }

    /**
     * The view is not attached yet at this point. That happens only when the caller calls showAD.
     */
    @Override public void onADReceive() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                mADListener.onSuccess(mAdIndex);
                mADListener.onADPresent();
            }
        }
    }

    @Override public void onADExposure() {
        if (!isAdDestroy) {
            if (mActivity != null) {
                adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.BANNER,
                        mOrderId);
            }
        }
    }

    @Override public void onADClicked() {
        if (!isAdDestroy && mActivity != null) {
            if (mADListener != null) {
                mADListener.onADClicked();
            }
            adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.BANNER,
                    mOrderId);
        }
    }

    @Override public void onADLeftApplication() {

    }

    @Override public void onADOpenOverlay() {

    }

    @Override public void onADCloseOverlay() {

    }

    /**
     * Nulls bannerView after releasing it, so a later destroy does not release it a second time.
     */
    @Override public void onADClosed() {
        if (!isAdDestroy && mActivity != null) {
            if (null != mAdContainer) {
                mAdContainer.removeAllViews();
            }
            if (null != bannerView) {
                bannerView.destroy();
                bannerView = null;
            }
            if (null != mADListener) {
                mADListener.onADClosed();
            }
        }
    }

    /**
     * The SDK code goes to adError as a string and is then wrapped in the app's own AdError for
     * onFailed.
     */
    @Override public void onNoAD(AdError error) {
        if (!isAdDestroy && mActivity != null) {
            ILog.e("onNoAD code=" + error.getErrorCode() + " msg=" + error.getErrorMsg());
            adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.GDT, HXADConfig.AD_TYPE.BANNER,
                    mOrderId, error.getErrorCode() + "");
            if (null != mADListener) {
                mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(error.getErrorCode(), error.getErrorMsg()));
            }
        }
    }

    /**
     * Replaces whatever the container holds with the banner, sized by getBannerLayoutParams.
     */
    @Override public void showAD() {
        if (!isAdDestroy && mActivity != null) {
            if (mAdContainer != null) {
                mAdContainer.removeAllViews();
                mAdContainer.addView(bannerView, getBannerLayoutParams());
            }
        }
    }
}
