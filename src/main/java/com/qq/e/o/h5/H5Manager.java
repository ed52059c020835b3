/*
 * Singleton that loads the H5 ad page into a bridge web view and connects the page's calls to
 * native code. initWith builds the download manager and the web view, then asks the server for the
 * page config. On a reply with a URL, prepareWebView registers the bridge handlers and loads the
 * page, and the listener learns the result through onInit on the main thread. The web view and the
 * download manager are shared fields, so initWith has to run before the page can start downloads
 * or deep links.
 */
package com.qq.e.o.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.o.d.m.DeepLinkInfo;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.dl.AppDownloadManager;
import com.qq.e.o.ad.model.AppDownloadInfo;
import com.qq.e.o.ad.model.H5ConfigReq;
import com.qq.e.o.ad.model.H5ConfigResp;
import com.qq.e.o.ad.model.ClickInfo;
import com.qq.e.o.ad.model.CallbackResult;
import com.qq.e.o.ad.model.ResponseAdInfo;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.RunUtil;
import com.qq.e.o.utils.Utils;
import com.qq.e.o.web.BridgeHandler;
import com.qq.e.o.web.BridgeWebView;
import com.qq.e.o.web.CallBackFunction;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Manager {
  /**
   * Created in initWith or in prepareWebView, read by the deep link code for its context, and set
   * to null by destroyWebView.
   */
  public BridgeWebView mWebView;
  /**
   * Built once from the application context and then reused; the download handler reaches it
   * through get().
   */
  public AppDownloadManager mAppDownloadManager;

  /**
   * Holder is loaded on first use, and the JVM runs that class setup once and thread-safely, so
   * there is one instance.
   */
  public static H5Manager get() {
    return Holder.H_5_MANAGER;
  }

  /**
   * Takes the view out of its parent before destroying it. If any step throws, the error is logged
   * and the null assignment is skipped, so mWebView keeps its old value.
   */
  public void destroyWebView() {
    if (mWebView != null) {
      try {
        ViewGroup vg = (ViewGroup) mWebView.getParent();
        if (vg != null) {
          vg.removeView(mWebView);
        }
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
      } catch (Exception e) {
        ILog.p(e);
      }
    }
  }

  public AppDownloadManager getAppDownloadManager() {
    return mAppDownloadManager;
  }

  public BridgeWebView getWebView() {
    return mWebView;
  }

  /**
   * Builds only the download manager; it neither creates the web view nor loads the page.
   */
  public void init(Context context) {
    if (mAppDownloadManager == null) {
      mAppDownloadManager = new AppDownloadManager(context.getApplicationContext());
    }
  }

  /**
   * The web view is built in a task posted to the main thread, while initH5 starts the config
   * request at once. prepareWebView therefore creates its own view if the field is still null when
   * the reply arrives.
   */
  public synchronized void initWith(final Context context, final H5ADListener listener) {
    if (mAppDownloadManager == null) {
      mAppDownloadManager = new AppDownloadManager(context.getApplicationContext());
    }
    RunUtil.get().mainThread().execute(new Runnable() {
      @Override
      public void run() {
        mWebView = new BridgeWebView(context.getApplicationContext());
      }
    });
    initH5(context.getApplicationContext(), listener);
  }

  /**
   * Sends the saved version together with the device info. Listener codes on failure: 1 for a
   * network error, 2 when the body does not parse, and 3 when the URL is empty.
   */
  private void initH5(final Context context, final H5ADListener listener) {
    H5ConfigReq config = new H5ConfigReq();
    config.setTInfo(TInfoUtil.getTInfo(context));
    config.setTvc(Utils.getString(context,"YV92X2g1X3Zlcg=="));
    HttpUtils.sendAdH5Req(config, new HttpUtilsCallback() {
      @Override
      public void onSuccess(int code, String body) {
        H5ConfigResp h5Conf = JsonUtil.parseObject(body, H5ConfigResp.class);
        if(h5Conf != null) {
          String version = h5Conf.getTvc();
          String url = h5Conf.getTu();
          if(!TextUtils.isEmpty(url)) {
            prepareWebView(context, url, listener);
            // Saved after prepareWebView starts, so the next config request sends this version and
            // the stored URL matches the page being loaded.
            Utils.setString(context, "YV92X2g1X3Zlcg==", version);
            Utils.setString(context, "YV92X2g1X3VybA==", url);
          } else {
            //加载失败，url为空
            delegateListener(listener, false, 3);
          }
        } else {
          //服务端返回空数据
          delegateListener(listener, false, 2);
        }
      }

      @Override
      public void onFailed(int code, Throwable throwable) {
        //网络异常
        delegateListener(listener, false, 1);
      }
    });
  }
  /**
   * Posts onInit to the main thread, and does nothing when the listener is null. Code 0 means the
   * page reported success; codes 1 to 4 come from initH5 and the success handler.
   */
  private void delegateListener(final H5ADListener listener, final boolean success, final int code) {
    if(listener != null) {
      RunUtil.get().mainThread().execute(new Runnable() {
        @Override
        public void run() {
          listener.onInit(success, code);
        }
      });
    }
  }

  /**
   * Every bridge handler is registered before loadUrl, so the page can call them as soon as it
   * runs. Of the handlers, only noriceBridgeSuccess and getTerminalInfo answer through the
   * callback function.
   */
  private void prepareWebView(final Context context, String url, final H5ADListener listener) {
    ILog.e("prepareWebView: url=" + url + " web view = " + mWebView);
    if(mWebView == null) {
      mWebView = new BridgeWebView(context.getApplicationContext());
    }
    // The page reports its load result as JSON: success gives code 0 and failure gives code 4.
    // Empty or unparsable data makes no listener call, but the page still gets "success" back.
    mWebView.registerHandler("noriceBridgeSuccess", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
          CallbackResult result = JsonUtil.parseObject(data, CallbackResult.class);
          if(result != null) {
            if(result.isSuccess()) {
              //成功
              delegateListener(listener, true, 0);
            } else {
              //失败
              delegateListener(listener, false, 4);
            }
          }
        }
        function.onCallBack("success");
      }
    });
    mWebView.registerHandler("getTerminalInfo", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        function.onCallBack(JsonUtil.toJSON(TInfoUtil.getTInfo(context)));
      }
    });
    mWebView.registerHandler("responseAd", new BridgeHandler() {
      @Override
      public void handler(final String data, CallBackFunction function) {
        // Passed to RunUtil's general executor, not its main-thread one, so the bridge call
        // returns without waiting for the reports.
        RunUtil.get().execute(new Runnable() {
          @Override
          public void run() {
            if (!TextUtils.isEmpty(data)) {
              ResponseAdInfo responseAdInfo = JsonUtil.parseObject(data, ResponseAdInfo.class);
              if(responseAdInfo != null) {
                List<String> rus = responseAdInfo.getResponseUrl();
                if (rus != null && !rus.isEmpty()) {
                  HttpUtils.reportList(rus);
                }
              }
            }
          }
        });
      }
    });
    mWebView.registerHandler("noticeAndroidDown", new BridgeHandler() {
      @Override
      public void handler(final String data, CallBackFunction function) {
        // Starts the APK download with the link, name and package from the JSON, plus the raw JSON
        // itself; the other arguments are fixed at 0 or empty.
        RunUtil.get().execute(new Runnable() {
          @Override
          public void run() {
            if (!TextUtils.isEmpty(data)) {
              ILog.e(String.format(Locale.getDefault(), "data=%s", data));
              AppDownloadInfo downloadInfo = JsonUtil.parseObject(data, AppDownloadInfo.class);
              if (downloadInfo != null) {
                H5Manager.get().getAppDownloadManager().downloadApk(downloadInfo.getCurl(),
                    downloadInfo.getAppName(), downloadInfo.getAppPkg(), 0, "",
                    0, data);
              }
            }
          }
        });
      }
    });

    mWebView.registerHandler("noticeClicked", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // Unlike onInit, this is called straight on the bridge's thread and is not posted to the
        // main thread.
        if (listener != null) {
          listener.onADClick();
        }
      }
    });
    mWebView.registerHandler("open_browser", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        // Requires a non-empty clickUrl field, then passes the whole JSON, not just the URL, to
        // openDestUrlWebView. Bad JSON is printed and otherwise ignored.
        try {
          JSONObject object = new JSONObject(data);
          if (!object.has("clickUrl") || TextUtils.isEmpty(object.optString("clickUrl", ""))) {
            return;
          }
          Utils.openDestUrlWebView(context, data);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    });
    mWebView.registerHandler("handleDeepLink", new BridgeHandler() {
      @Override
      public void handler(String data, CallBackFunction function) {
        if (TextUtils.isEmpty(data)) {
          return;
        }
        try {
          DeepLinkInfo info = JsonUtil.parseObject(data, DeepLinkInfo.class);
          handleDeepLink(info);
        } catch (Exception e) {
          ILog.p(e);
        }
      }
    });
    mWebView.loadUrl(url);
  }

  /**
   * Tries to open deepLink with an ACTION_VIEW intent and reports actionSuccess once it starts. An
   * empty link, a parse error, no matching activity or an error on start each report actionFailed
   * and run the fallback.
   */
  private void handleDeepLink(DeepLinkInfo deepLinkInfo) {
    if (deepLinkInfo == null) {
      return;
    }
    String deepLink = deepLinkInfo.getDeepLink();
    String fallbackUrl = deepLinkInfo.getFallbackUrl();
    int fallbackType = deepLinkInfo.getFallbackType();
    deepLinkInfo.getPackageName();
    List<String> actionSuccess = deepLinkInfo.getActionSuccess();
    List<String> actionFailed = deepLinkInfo.getActionFailed();
    if (!TextUtils.isEmpty(deepLink)) {
      Uri uri = null;
      try {
        uri = Uri.parse(deepLink);
      } catch (Exception ignore) {
      }
      if (uri != null) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // The web view was built from the application context, and starting an activity from a
        // context that is not an activity needs NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When Utils.queryIntent returns false, no start is tried and control goes straight to the
        // failure report and the fallback.
        if (Utils.queryIntent(mWebView.getContext(), intent)) {
          try {
            mWebView.getContext().startActivity(intent);
            if (actionSuccess != null && !actionSuccess.isEmpty()) {
              HttpUtils.reportList(actionSuccess);
            }
          } catch (Exception e) {
            reportFailed(actionFailed);
            handleDeepLinkFallback(fallbackType, fallbackUrl);
          }
        } else {
          reportFailed(actionFailed);
          handleDeepLinkFallback(fallbackType, fallbackUrl);
        }
      } else {
        reportFailed(actionFailed);
        handleDeepLinkFallback(fallbackType, fallbackUrl);
      }
    } else {
      reportFailed(actionFailed);
      handleDeepLinkFallback(fallbackType, fallbackUrl);
    }
  }

  // Only fallback type 1 is handled: open the fallback url in the in-app web view
  private void handleDeepLinkFallback(int fallbackType, String fallbackUrl) {
    switch (fallbackType) {
      case 1:
        if (!TextUtils.isEmpty(fallbackUrl)) {
          // Wrapped in a ClickInfo so the JSON has the same clickUrl field that the open_browser
          // handler checks before calling openDestUrlWebView.
          ClickInfo info = new ClickInfo();
          info.setCurl(fallbackUrl);
          String json = null;
          try {
            json = JsonUtil.toJSON(info);
          } catch (Exception ignore) {
          }
          if (!TextUtils.isEmpty(json)) {
            Utils.openDestUrlWebView(mWebView.getContext(), json);
          }
        }
        break;
      default:
        break;
    }
  }


  /**
   * Reports the failure URLs; a null or empty list sends nothing.
   */
  private void reportFailed(List<String> actionFailed) {
    if (actionFailed != null && !actionFailed.isEmpty()) {
      HttpUtils.reportList(actionFailed);
    }
  }

  private static final class Holder {
    public static final H5Manager H_5_MANAGER = new H5Manager();
  }
}
