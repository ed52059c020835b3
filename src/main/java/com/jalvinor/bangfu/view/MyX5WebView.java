package com.jalvinor.bangfu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web view for the app's H5 pages: JavaScript and DOM storage on, links open in place.
 */
public class MyX5WebView extends WebView {

    public MyX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes links load in this view instead of being handed to another
        // app.
        setWebViewClient(new WebViewClient());
    }
}
