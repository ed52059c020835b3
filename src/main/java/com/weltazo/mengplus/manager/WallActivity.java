package com.weltazo.mengplus.manager;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The task wall. Its tasks come from WeltaZo's own service, which is outside this app, so the wall
 * shows a plain page for the user init named.
 */
public class WallActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("每日任务");
        WebView webView = new WebView(this);
        // If start runs before init, userId is still null and the page shows the text "null" in
        // its place.
        webView.loadData("<html><body><h3>每日任务</h3><p>用户 " + WeltaZoManager.userId
                + "</p><p>任务墙的任务由 WeltaZo 提供，暂无任务。</p></body></html>", "text/html; charset=utf-8", "utf-8");
        setContentView(webView);
    }
}
