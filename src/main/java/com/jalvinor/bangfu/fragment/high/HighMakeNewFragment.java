/*
 * Shows a web page inside a pull-to-refresh layout and builds the page address from the logged-in
 * user's id and an ad sign. Loading starts in checkAndRequestPermission: from Android Q it asks
 * MiitHelper for device ids and reports its error codes as toasts, between M and Q it needs
 * READ_PHONE_STATE, and older versions load at once. setData builds and loads the URL, or sends
 * the user to app settings when no IMEI can be read below Q. Page scripts get a bridge that checks
 * or launches installed apps only while the current page is on the offer-wall host.
 */
package com.jalvinor.bangfu.fragment.high;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.jalvinor.bangfu.MainActivity;
import com.jalvinor.bangfu.R;
import com.jalvinor.bangfu.base.AppBaseFragment;
import com.jalvinor.bangfu.databinding.FragmentHighMakeParentNewBinding;
import com.jalvinor.bangfu.utils.AppUtil;
import com.jalvinor.bangfu.utils.MiitHelper;
import com.jalvinor.bangfu.utils.ToastUtil;
import com.jalvinor.bangfu.utils.UrlUtil;

import com.jalvinor.bangfu.utils.DeviceIdCallback;
import com.qq.e.o.utils.TInfoUtil;

public class HighMakeNewFragment extends AppBaseFragment<FragmentHighMakeParentNewBinding> {
    /**
     * This is the base of every loaded URL and the only host that isOfferWallPage accepts for the
     * script bridge.
     */
    private static final String OFFER_WALL_URL = "https://app.91taojin.com.cn/";

    public MainActivity mainActivity;
    /**
     * Created in init on the thread that calls lazyLoadData; handleSignResult posts its work
     * through this handler, so init must run before any sign result arrives.
     */
    public Handler handler;
    /**
     * Written by the web client in onPageStarted and read by the bridge methods, which run on a
     * different thread, so the field is volatile and is read once into a local.
     */
    private volatile String currentPageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_high_make_parent_new;
    }

    @Override
    public void initParam() {
        this.mainActivity = (MainActivity) getActivity();
        binding.homeTop.rbHighMoney.setChecked(true);
    }

    @Override
    public void lazyLoadData() {
        // init must come before checkAndRequestPermission because it shows the loading dialog,
        // creates handler and sets up the web view that setData loads into.
        init();

        checkAndRequestPermission();

        binding.refreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.dark_red4),
                mContext.getResources().getColor(R.color.orange2),
                mContext.getResources().getColor(R.color.dark_green1));
        // A pull repeats the whole check, so a refresh rebuilds and reloads the URL rather than
        // reloading the current page.
        binding.refreshLayout.setOnRefreshListener(this::checkAndRequestPermission);
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // Each tile switches the main activity to another home page by index; any other id does
        // nothing beyond the base handler.
        switch (view.getId()) {
            case R.id.layout_fast:
                mainActivity.selectHomeClickFragment(2);
                break;
            case R.id.layout_click:
                mainActivity.selectHomeClickFragment(1);
                break;
            case R.id.layout_walk:
                mainActivity.selectHomeClickFragment(4);
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    private void init() {
        mainActivity.showLoadingDialog("");

        handler = new Handler();
        WebSettings mWebSettings = binding.webview.getSettings();
        binding.webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE makes every load, including one started by a refresh, fetch from the
        // network.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合内容
            mWebSettings.setMixedContentMode(2);
        }
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Full progress closes the loading dialog opened in init and stops the
                // pull-to-refresh spinner; a load that never finishes leaves both showing.
                if (newProgress == 100) {
                    mainActivity.dismissLoadingDialog();

                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                }
            }
        });
        binding.webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded before the page's scripts can call the bridge, so isOfferWallPage
                // judges the page now loading, not the previous one.
                currentPageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.e("tag", "shouldOverrideUrlLoading url-->" + request.getUrl().toString());
                // Both overloads only log and then defer to the default, so navigation itself is
                // left unchanged.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("tag", "shouldOverrideUrlLoading url-->" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Downloads are handed to whichever app handles ACTION_VIEW for the URL; if no app does,
        // the exception is caught and printed.
        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Exposed to page scripts as partyMethod, and any page loaded in this view can call it, so
        // isInstall and openApp check the current page first.
        binding.webview.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void exit() {

            }

            @JavascriptInterface
            public int isInstall(String packageName) {
                // A return of 1 means installed and 2 means not installed or not allowed, so a
                // page off the offer-wall host cannot tell the two apart.
                if (!isOfferWallPage()) {
                    return 2;
                }
                long startTime = System.currentTimeMillis();
                boolean result = appIsInstalled(packageName);
                int res = result ? 1 : 2;
                Log.e("tag", "isInstall()-->" + packageName + ",result:" + res + ",time:" + (System.currentTimeMillis() - startTime));
                return res;
            }

            @JavascriptInterface
            public void openApp(String packageName) {
                if (!isOfferWallPage()) {
                    return;
                }
                Log.e("tag", "openApp()-->" + packageName);
                openHApp(mainActivity, packageName);
            }

        }, "partyMethod");
    }

    private boolean isOfferWallPage() {
        String current = currentPageUrl;
        if (TextUtils.isEmpty(current)) {
            return false;
        }
        // Matches only the https scheme and the exact host; for example, an http address on the
        // same host, or a subdomain of it, returns false.
        Uri page = Uri.parse(current);
        String host = Uri.parse(OFFER_WALL_URL).getHost();
        return "https".equalsIgnoreCase(page.getScheme()) && host != null && host.equalsIgnoreCase(page.getHost());
    }

    /**
     * 检测APP是否安装
     *
     * @param packageName 包名
     * @return true 已安装 1    false 未安装 2
     */
    public boolean appIsInstalled(String packageName) {
        boolean installed;
        if (TextUtils.isEmpty(packageName)) {
            installed = false;
        } else {
            try {
                // getPackageInfo throws NameNotFoundException for an unknown package, and that
                // maps to false; an empty name skips the lookup entirely.
                PackageInfo info = mainActivity.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
                installed = info != null;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        return installed;
    }

    public void openHApp(Activity activity, String packageName) {
        if (activity != null) {
            try {
                // Any exception from the launch, such as one for a package with no launch intent,
                // is caught and printed, so the bridge call does not crash.
                activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 检测权限
     */
    private void checkAndRequestPermission() {
        // On Q and above the sign comes from MiitHelper instead of phone state; codes not listed
        // below leave the dialog and spinner as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int errCode = new MiitHelper(new DeviceIdCallback(this)).getDeviceIds(mainActivity.getApplication());
            switch (errCode) {
                // Each listed code shows a toast and closes the dialog and spinner: 1008611 and
                // 1008612 mean the device is unsupported, 1008613 a configuration error, and
                // 1008615 a call error.
                case 1008611:
                case 1008612:
                    ToastUtil.showMsg(HighMakeNewFragment.this.mContext, "设备不支持获取广告标识");
                    hideLoading();
                    break;
                case 1008613:
                    ToastUtil.showMsg(HighMakeNewFragment.this.mContext, "广告标识SDK配置错误");
                    hideLoading();
                    break;
                case 1008615:
                    ToastUtil.showMsg(HighMakeNewFragment.this.mContext, "广告标识SDK调用错误");
                    hideLoading();
                    break;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mainActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                setData(null);
            } else {
                // The answer arrives in onRequestPermissionsResult under request code 110.
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 110);
            }
        } else {
            // Below M the permission is granted at install time, so the URL is built at once with
            // no sign.
            setData(null);
        }
    }

    private void setData(String adSign) {
        // Below Q, an empty IMEI sends the user to settings instead of loading the page; on Q and
        // above this check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && TextUtils.isEmpty(TInfoUtil.getPhoneImei(mainActivity.getApplicationContext()))) {
            toSet();
            return;
        }
        Uri.Builder uriBuilder = Uri.parse(OFFER_WALL_URL).buildUpon();
        // Prefixing an empty string turns the user id into text, whatever its type.
        String userid = "" + AppUtil.getLoginResp(HighMakeNewFragment.this.mContext).getUser_id();
        // adSign is null on the phone-state path and is the result code from handleSignResult on
        // the MiitHelper path; UrlUtil receives the builder with these values, and the builder's
        // URL is then built and loaded.
        UrlUtil.buildUrl(mainActivity.getApplicationContext(),
                "YOUR_APP_ID",
                "YOUR_APP_SECRET",
                userid,
                adSign,
                uriBuilder);
        String url = uriBuilder.build().toString();
        Log.e("tag", "url==" + url);
        binding.webview.loadUrl(url);
    }

    /**
     * Called on every error path so the dialog from init and any refresh spinner do not stay up.
     */
    private void hideLoading() {
        mainActivity.dismissLoadingDialog();
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void toSet() {
        hideLoading();
        Toast.makeText(mainActivity, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's own details screen in system settings, where the user can grant the
        // permission.
        localIntent.setData(Uri.parse("package:" + AppUtil.getPackageName(mContext)));
        startActivity(localIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 110) {
            // An empty result array, which happens when the request is cancelled, counts as a
            // denial and sends the user to settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setData(null);
            } else {
                toSet();
            }
        }
    }

    /**
     * Works through handler so it can be called off the main thread: a result code of "NO" or an
     * empty one stops with a toast, and any other value is used as the ad sign in setData.
     */
    public void handleSignResult(boolean isSignSuccess, String resultCode, String errorMsg, String signInfo) {
        if (!TextUtils.isEmpty(resultCode)) {
            if (resultCode.equalsIgnoreCase("NO")) {
                ToastUtil.showMsg(HighMakeNewFragment.this.mContext, "请先开启广告标识");
                handler.post(this::hideLoading);
            } else {
                handler.post(() -> setData(resultCode));
            }
        } else {
            ToastUtil.showMsg(HighMakeNewFragment.this.mContext, "获取广告标识失败");
            handler.post(this::hideLoading);
        }
    }

    public WebView getWV() {
        return binding.webview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The client is detached and loading stopped before destroy, so page callbacks do not
            // reach this fragment afterwards; any failure during teardown is caught and printed.
            if (binding.webview != null) {
                binding.webview.stopLoading();
                binding.webview.removeAllViewsInLayout();
                binding.webview.removeAllViews();
                binding.webview.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                binding.webview.destroy();
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
