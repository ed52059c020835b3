/*
 * Shows one banner ad from the AdView library inside the given container and turns its callbacks
 * into listener calls and logs. The constructor checks the AdInfo2 platform, type and ids, logs a
 * request and builds a close-button holder. Then, on the main thread, it sets the app id and
 * creates the AdView, adding it to the container while the container is hidden. onAdSwitch reports
 * success to the listener, onAdShow and onAdClick log events, and showAD adds the close button and
 * reveals the container. Every callback returns early once the delegate is destroyed or has no
 * activity.
 */
package com.qq.e.o.ads.v2.delegate.bd;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.base.BaseBannerADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.d.m.AdInfo2;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import org.json.JSONObject;

public class BDBannerADDelegate extends BaseBannerADDelegate implements IBannerAD, AdViewListener {

    public AdView bannerView;
    public String mOrderId;
    public RelativeLayout rlClose;
    public ImageView ivClose;
    /**
     * Requested height in dp. getBannerLayoutParams falls back to the width-based height when this
     * is zero or larger than it.
     */
    public int mAdHeight = 0;
    /**
     * Close-button handler: tells the listener the ad closed, then tears down the whole delegate,
     * including the AdView and the close button.
     */
    public View.OnClickListener mCloseViewOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (mADListener != null) {
                mADListener.onADClosed();
            }
            destroy();
        }
    };
    public BDBannerADDelegate(AdInfo2 adInfo, int adType, int adIndex, int adHeight, String orderId,
        Activity activity, final ViewGroup container, BannerADListener adListener
        , int componentType) {
        super(adInfo, adIndex, activity, container, adListener, componentType);
        mAdHeight = adHeight;
        // Runs after super, so the activity, container and listener are already set when checks
        // and loading begin.
        handleAdInfo(adInfo, adType, orderId);
    }

    @Override
    public void onAdClick(JSONObject arg0) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD,
            HXADConfig.AD_TYPE.BANNER, mOrderId);
    }

    @Override
    public void onAdClose(JSONObject arg0) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onAdFailed(String arg0) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The container is made visible again because loadBannerAd hid it during loading. The
        // failure is logged with code "0" and reported with this delegate's index.
        mAdContainer.setVisibility(View.VISIBLE);
        adError(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD,
            HXADConfig.AD_TYPE.BANNER, mOrderId, "0");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(0, arg0));
        }
    }

    @Override
    public void onAdReady(AdView arg0) {
    }

    @Override
    public void onAdShow(JSONObject arg0) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adShow(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD,
            HXADConfig.AD_TYPE.BANNER, mOrderId);
    }

    @Override
    public void onAdSwitch() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
            mADListener.onADPresent();
        }
    }

    /**
     * After the base teardown, removes the close icon from its parent, makes the container visible
     * again and releases the AdView.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (ivClose != null) {
            ViewGroup viewGroup = (ViewGroup) ivClose.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(ivClose);
            }
            ivClose = null;
        }
        mAdContainer.setVisibility(View.VISIBLE);
        destroyWebView();
    }

    /**
     * Detaches the AdView before destroying it. Any exception during teardown is caught and
     * logged, so it does not reach the caller.
     */
    private void destroyWebView() {
        if (bannerView != null) {
            try {
                ViewGroup parent = (ViewGroup) bannerView.getParent();
                if (parent != null) {
                    parent.removeView(bannerView);
                }
                bannerView.removeAllViews();
                bannerView.destroy();
                bannerView = null;
            } catch (Exception e) {
                ILog.p(e);
            }
        }
    }

    /**
     * Only entries for this platform are accepted. Any other entry goes to the error path without
     * a request log.
     */
    private void handleAdInfo(AdInfo2 adInfo, int adType, String orderId) {
        if (adInfo.getSdt() != HXADConfig.AD_PLATFORM.BD) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo BD banner AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo2 adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (adType != HXADConfig.AD_TYPE.BANNER) {
            handleAdReqError();
            return;
        }

        // Stored so that every later callback logs under the same order id that adReq uses.
        mOrderId = orderId;

        final String appId = adInfo.getAi();
        final String posId = adInfo.getAdpi();

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }

        // The request is logged before the load is scheduled, so a failure log always follows its
        // request log.
        adReq(mActivity.getApplicationContext(), HXADConfig.AD_PLATFORM.BD,
            HXADConfig.AD_TYPE.BANNER, mOrderId);

        if (bannerView != null) {
            bannerView = null;
        }

        initCloseView(mActivity);

        // Library setup and AdView creation run on the main thread because they create and attach
        // views.
        RunUtil.get().mainThread().execute(new Runnable() {

            @Override
            public void run() {
                AdSettings.setSupportHttps(true);
                AdView.setAppSid(mActivity, appId);
                loadBannerAd(posId);
            }
        });
    }

    private void initCloseView(Activity activity) {
        if (ivClose != null) {
            ViewGroup viewGroup = (ViewGroup) ivClose.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(ivClose);
            }
        }
        // The holder is rebuilt on every call, and any earlier close icon is detached first. The
        // icon is 24dp square with 4dp margins, top right; at density 3 that is 72 by 72 pixels
        // with 12-pixel margins.
        rlClose =  new RelativeLayout(activity);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                DisplayUtil.getDisplayMetrics(activity));
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                DisplayUtil.getDisplayMetrics(activity));
        RelativeLayout.LayoutParams rllParams = new RelativeLayout.LayoutParams((int) size, (int) size);
        rllParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        rllParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rllParams.setMargins(margin, margin, margin, margin);
        ivClose = new ImageView(activity);
        // The icon is looked up by name among the host app's drawables.
        int imageId = mActivity.getResources().getIdentifier("hx_dislike_icon", "drawable", mActivity.getApplicationContext().getPackageName());
        ivClose.setImageResource(imageId);
        ivClose.setOnClickListener(mCloseViewOnClickListener);
        rlClose.addView(ivClose, rllParams);
    }

    private void loadBannerAd(String posId) {
        bannerView = new AdView(mActivity, posId);
        bannerView.setListener(this);
        bannerView.setLayoutParams(getBannerLayoutParams());

        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(bannerView);
            // Kept invisible until showAD, so the ad loads in place without being seen.
            mAdContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Width fills the screen, and height is width / 6.4 unless a smaller positive requested height
     * applies. Width 1080 gives 169. mAdHeight 50 at density 3 gives 150, which is used. mAdHeight
     * 100 gives 300, capped to 169, and mAdHeight 0 gives 169.
     */
    private RelativeLayout.LayoutParams getBannerLayoutParams() {
        int sWidth = DisplayUtil.getScreenWidth(mActivity);
        int sHeight = Math.round(sWidth / 6.4f);
        int iHeight = Math.round(mAdHeight * DisplayUtil.getDisplayDensity(mActivity));
        if (sHeight < iHeight || iHeight <= 0) {
            iHeight = sHeight;
        }

        return new RelativeLayout.LayoutParams(sWidth, iHeight);
    }

    @Override
    public void loadAD() {
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mAdContainer != null) {
            // The close holder is added by showAD unless it is already attached.
            if (rlClose.getParent() == null) {
                mAdContainer.addView(rlClose);
            }
            mAdContainer.setVisibility(View.VISIBLE);
        }
    }
}
