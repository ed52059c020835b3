package com.drabevia.sdk.mduisdk;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.drabevia.sdk.mduisdk.model.CpaWebModel;
import com.drabevia.sdk.mduisdk.url.UrlBuilder;

/**
 * The module's task page (UrlBuilder.getTaskH5Url) in a web view. The page opens a task with a
 * link mdsdk://app?... (task dialog) or mdsdk://detail?... (task detail); the query carries the
 * task's fields that CpaWebModel reads.
 */
public class CpaTaskFragment extends Fragment {
    public WebView webView;
    public CpaWebModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model = new CpaWebModel(getActivity());
        // Lets onAppExit close this page's dialog. A later fragment replaces the registration.
        AdManager.getInstance(getActivity()).cpaWebModel = model;
        webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Links with other schemes return false, so the web view loads them itself.
                if (!"mdsdk".equals(uri.getScheme())) {
                    return false;
                }
                // Any mdsdk host other than detail opens the task dialog, not only the host app.
                if ("detail".equals(uri.getHost())) {
                    model.dealDetailAppInfo(uri);
                } else {
                    model.dealAppInfo(uri);
                }
                // True means the mdsdk link is handled here and the web view never loads it.
                return true;
            }
        });
        webView.loadUrl(UrlBuilder.getTaskH5Url(getActivity()));
        return webView;
    }
}
