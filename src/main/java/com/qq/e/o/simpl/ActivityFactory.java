package com.qq.e.o.simpl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qq.e.o.ad.model.ClickInfo;
import com.qq.e.o.utils.JsonUtil;

/**
 * Picks the screen logic ADActivity hosts by name. "wv_splash" is the in-app web page.
 */
public class ActivityFactory {

    public static IActivity getActivityDelegate(String name) {
        if ("wv_splash".equals(name)) {
            return new WebPageDelegate();
        }
        return null;
    }

    /**
     * Shows the click url of the ClickInfo JSON that travels in the app id slot.
     */
    public static class WebPageDelegate implements IActivity {
        public String mClickJson;
        public WebView mWebView;

        @Override
        public void onBeforeCreate(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void setParams(int sdkType, int adType, String appId, String posId) {
            mClickJson = appId;
        }

        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onCreate(Activity activity, Bundle savedInstanceState) {
            mWebView = new WebView(activity);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            activity.setContentView(mWebView);
        }

        @Override
        public void onAfterCreate(Activity activity, Bundle savedInstanceState) {
            ClickInfo info = JsonUtil.parseObject(mClickJson, ClickInfo.class);
            if (info == null || info.getCurl() == null) {
                activity.finish();
                return;
            }
            mWebView.loadUrl(info.getCurl());
        }

        @Override
        public void onResume(Activity activity) {
            mWebView.onResume();
        }

        @Override
        public void onPause(Activity activity) {
            mWebView.onPause();
        }

        @Override
        public void onDestroy(Activity activity) {
            mWebView.destroy();
        }
    }
}
