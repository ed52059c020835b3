// Stand-in for the novel-reader SDK (com.iBookStar): its reader screen. The books come from the
// reader service, which is not here, so the screen shows a plain page for the user setOutUserId named.
package com.iBookStar.views;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class ReaderActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("小说阅读");
        WebView webView = new WebView(this);
        webView.loadData("<html><body><h3>小说阅读</h3><p>用户 " + YmConfig.outUserId
                + "</p><p>书城的书由阅读服务提供，这里没有。</p></body></html>", "text/html; charset=utf-8", "utf-8");
        setContentView(webView);
    }
}
