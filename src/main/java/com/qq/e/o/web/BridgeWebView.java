package com.qq.e.o.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qq.e.o.utils.RunUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a two-way bridge to the H5 ad page. The page calls native handlers through the
 * "HXBridge" interface (send / response); native code calls the page's handlers through
 * window.hxBridge.handle(name, data, callbackId) and answers the page through
 * window.hxBridge.reply(callbackId, data).
 */
public class BridgeWebView extends WebView {
    public Map<String, BridgeHandler> mHandlers = new HashMap<>();
    public Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    public int mCallbackId;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        addJavascriptInterface(new Bridge(), "HXBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        mHandlers.put(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction function) {
        String callbackId = "cb_" + (++mCallbackId);
        mCallbacks.put(callbackId, function);
        callPage("handle", name, data, callbackId);
    }

    private void callPage(String method, String... args) {
        StringBuilder js = new StringBuilder("javascript:window.hxBridge && hxBridge." + method + "(");
        for (int i = 0; i < args.length; i++) {
            js.append(i == 0 ? "" : ",").append(JSONObject.quote(args[i] == null ? "" : args[i]));
        }
        loadUrl(js.append(")").toString());
    }

    /**
     * Called by the page from its own thread; the work is moved to the main thread.
     */
    public class Bridge {
        @JavascriptInterface
        public void send(final String name, final String data, final String callbackId) {
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = mHandlers.get(name);
                    if (handler == null) return;
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                callPage("reply", callbackId, answer);
                            }
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    CallBackFunction function = mCallbacks.remove(callbackId);
                    if (function != null) function.onCallBack(data);
                }
            });
        }
    }
}
