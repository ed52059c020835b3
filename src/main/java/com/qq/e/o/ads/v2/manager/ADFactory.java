/*
 * Maps the platform code of an ad record (getSdt()) to the delegate class for one ad format and
 * passes the caller's arguments through in the same order. There is one static method per format.
 * Each switches over the shared platform constants, but each format supports its own subset of
 * platforms. Every path either returns a new delegate or throws the IllegalArgumentException built
 * by unsupported(), so no method returns null. adInfo must not be null, because getSdt() is called
 * before anything else.
 */
package com.qq.e.o.ads.v2.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.delegate.bd.BDBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.bd.BDInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.bd.BDRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.bd.BDSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTBannerADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5BannerADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5InterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5NativeADDelegate;
import com.qq.e.o.ads.v2.delegate.hx.H5RewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBSplashADDelegate;
import com.qq.e.o.ads.v2.pi.IBannerAD;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo2;

/**
 * 按广告信息的 sdt 选出平台代理；没有代理的平台抛出异常，调用方会接住并换下一条
 */
public class ADFactory {

    /**
     * Splash supports BD, OW and PLB. A GDT or H5 record reaches the default branch and throws.
     * The component value goes to the delegate unchanged.
     */
    public static ISplashAD getSplashADDelegate(AdInfo2 adInfo, int adType, String orderId, Activity activity,
                                                ViewGroup adContainer, SplashADListener listener, int component) {
        // Case labels must be compile-time constants, so adding a platform means adding a constant
        // to HXADConfig.AD_PLATFORM and a case here.
        switch (adInfo.getSdt()) {
            case HXADConfig.AD_PLATFORM.BD:
                return new BDSplashADDelegate(adInfo, adType, orderId, activity, adContainer, listener, component);
            case HXADConfig.AD_PLATFORM.OW:
                return new OWSplashADDelegate(adInfo, adType, orderId, activity, adContainer, listener, component);
            case HXADConfig.AD_PLATFORM.PLB:
                return new PLBSplashADDelegate(adInfo, adType, orderId, activity, adContainer, listener, component);
            default:
                throw unsupported(adInfo);
        }
    }

    /**
     * Banner takes adIndex and adHeight on top of the common arguments and hands both straight to
     * the delegate. GDT, H5 and BD are covered here, and OW or PLB throw.
     */
    public static IBannerAD getBannerADDelegate(AdInfo2 adInfo, int adType, int adIndex, int adHeight, String orderId,
                                                Activity activity, ViewGroup adContainer, BannerADListener listener,
                                                int component) {
        switch (adInfo.getSdt()) {
            case HXADConfig.AD_PLATFORM.GDT:
                return new GDTBannerADDelegate(adInfo, adType, adIndex, adHeight, orderId, activity, adContainer, listener, component);
            case HXADConfig.AD_PLATFORM.H5:
                return new H5BannerADDelegate(adInfo, adType, adIndex, adHeight, orderId, activity, adContainer, listener, component);
            case HXADConfig.AD_PLATFORM.BD:
                return new BDBannerADDelegate(adInfo, adType, adIndex, adHeight, orderId, activity, adContainer, listener, component);
            default:
                throw unsupported(adInfo);
        }
    }

    /**
     * Interstitial has the widest coverage: GDT, H5, BD, OW and PLB. It takes no container
     * argument, unlike banner, splash and native.
     */
    public static IInterstitialAD getInterstitialADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId,
                                                            Activity activity, InterstitialADListener listener, int component) {
        switch (adInfo.getSdt()) {
            case HXADConfig.AD_PLATFORM.GDT:
                return new GDTInterstitialADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.H5:
                return new H5InterstitialADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.BD:
                return new BDInterstitialADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.OW:
                return new OWInterstitialADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.PLB:
                return new PLBInterstitialADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            default:
                throw unsupported(adInfo);
        }
    }

    /**
     * Native has a single supported platform, so one if replaces the switch. width, height,
     * adStyle and autoRender go only to the H5 delegate, and every other sdt throws.
     */
    public static INativeAD getNativeADDelegate(AdInfo2 adInfo, int adType, int adIndex, int width, int height, int adStyle,
                                                String orderId, Activity activity, ViewGroup adContainer,
                                                NativeADListener listener, boolean autoRender, int component) {
        if (adInfo.getSdt() == HXADConfig.AD_PLATFORM.H5) {
            return new H5NativeADDelegate(adInfo, adType, adIndex, width, height, adStyle, orderId, activity, adContainer, listener, autoRender, component);
        }
        // Reached for any non-H5 record, including one with a platform that other formats support.
        throw unsupported(adInfo);
    }

    /**
     * Full-screen video covers GDT and OW only. Reward video, by contrast, has no GDT case, so the
     * two sets differ although the interfaces match.
     */
    public static IFullscreenVideoAD getFullscreenVideoADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId,
                                                                  Activity activity, FullscreenVideoADListener listener,
                                                                  int component) {
        switch (adInfo.getSdt()) {
            case HXADConfig.AD_PLATFORM.GDT:
                return new GDTFullscreenVideoADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.OW:
                return new OWFullscreenVideoADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            default:
                throw unsupported(adInfo);
        }
    }

    /**
     * Reward video covers H5, BD, OW and PLB. A GDT record throws here even though GDT has a
     * full-screen video delegate.
     */
    public static IRewardVideoAD getRewardVideoADDelegate(AdInfo2 adInfo, int adType, int adIndex, String orderId,
                                                          Activity activity, RewardVideoADListener listener, int component) {
        switch (adInfo.getSdt()) {
            case HXADConfig.AD_PLATFORM.H5:
                return new H5RewardVideoADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.BD:
                return new BDRewardVideoADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.OW:
                return new OWRewardVideoADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            case HXADConfig.AD_PLATFORM.PLB:
                return new PLBRewardVideoADDelegate(adInfo, adType, adIndex, orderId, activity, listener, component);
            default:
                throw unsupported(adInfo);
        }
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes "throw
     * unsupported(...)". That lets the compiler see that the default branch ends the method
     * without a return. The message carries the sdt value.
     */
    private static IllegalArgumentException unsupported(AdInfo2 adInfo) {
        return new IllegalArgumentException("no delegate for sdt " + adInfo.getSdt());
    }
}
