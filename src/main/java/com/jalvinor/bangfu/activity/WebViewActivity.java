/*
 * Opens a web page in the layout's WebView, with the URL and header title passed in as intent
 * extras.
 */
package com.jalvinor.bangfu.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseActivity;
import com.jalvinor.bangfu.databinding.ActivityBannerDetailBinding;

public class WebViewActivity extends AppBaseActivity<ActivityBannerDetailBinding> {
    @Override
    public int setLayout() {
        return R.layout.activity_banner_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initParam() {
        String url = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // An empty or missing URL leaves the WebView blank, and a missing title keeps the header's
        // default text.
        if (!TextUtils.isEmpty(url)){
            binding.webView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)){
            binding.headView.setTitle(title);
        }
    }

    /**
     * Starts the screen with the "path" and "title" extras; these keys must match the ones
     * initParam reads.
     */
    public static void getInstanceActivity(Context context,String url,String title){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("path",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
}
