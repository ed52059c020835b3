/*
 * Loads the page from the intent's "url" extra in a WebView, with the "title" extra shown in the
 * header, and lets the back key step back through the WebView's history before it leaves the
 * screen.
 */
package com.jalvinor.bangfu.activity;

import android.view.KeyEvent;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityCommonWebviewBinding;

/**
 * Description 公共WebView 页面
 */
public class CommonWebViewActivity extends AppBaseActivity<ActivityCommonWebviewBinding> {


    @Override
    public void initData() {

    }

    @Override
    public void initParam() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        binding.headView.setTitle(title);
        binding.webView.loadUrl(url);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void onDestroy() {
        // Stops loading, detaches child views and destroys the WebView before the base class
        // teardown runs.
        binding.webView.stopLoading();
        binding.webView.removeAllViews();
        binding.webView.destroy();

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 改写物理按键——返回的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();// 返回前一个页面
            return true;
        }

        // On the first page, or for any other key, default handling applies, so back closes the
        // screen.
        return super.onKeyDown(keyCode, event);
    }
}
