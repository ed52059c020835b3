/*
 * Keeps one shared AdManager that the host app calls into. init stores the app, user, key and
 * device ids in the prefs, then posts the AES-encrypted common params as a sign= form to the init
 * address and copies each field of the reply's data object into the prefs. getCpaTaskFragment
 * returns the web task page; the page's fragment puts its model into cpaWebModel so that onAppExit
 * can cancel the page's dialog. getSignListAsync fetches the sign-task list, parses it with Gson
 * and calls the listener on the main thread. Both replies count as success only when code is 1 and
 * data is present; any other reply goes to the failure path with its msg.
 */
package com.drabevia.sdk.mduisdk;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.drabevia.sdk.mduisdk.common.AdData;
import com.drabevia.sdk.mduisdk.model.CpaWebModel;
import com.drabevia.sdk.mduisdk.net.AesCipher;
import com.drabevia.sdk.mduisdk.net.HttpsUtils;
import com.drabevia.sdk.mduisdk.net.Logger;
import com.drabevia.sdk.mduisdk.net.PrefsHelper;
import com.drabevia.sdk.mduisdk.url.UrlBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry of the CPA task module: keeps the host app's ids, registers the app with the module's
 * server and hands out the task page and the sign-task list.
 */
public class AdManager {
    public static final String SDK_VERSION = "2.1.0";
    // The same value under the name UrlBuilder and Logger read
    public static String sdkVersion = SDK_VERSION;
    public static boolean isTest = false;
    public static boolean logEnabled = false;
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    public static volatile AdManager instance;

    public AppDownloadListener downloadListener;
    // The task page's model, kept so that onAppExit can close its dialog
    public CpaWebModel cpaWebModel;

    /**
     * Double-checked lock: the outer check skips the lock once the instance exists, and the inner
     * check stops two threads that both saw null from each creating an instance.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the ids every request reads and registers the app. Each value of the reply's data
     * (token, app_name, page addresses) is kept in the prefs under its own key.
     */
    public void init(Activity activity, String appId, String userId, String appKey, String deviceId, final CommonCallBack callBack) {
        // The ids are stored before the request is sent, so they stay set even when the init call
        // fails.
        final PrefsHelper prefs = PrefsHelper.getInstance(activity);
        prefs.putString(EventCodes.KEY_CID, appId);
        prefs.putString(EventCodes.KEY_CUID, userId);
        prefs.putString(EventCodes.KEY_APP_SECRET, appKey);
        prefs.putString(EventCodes.KEY_CIMEI, deviceId);
        // The common params string is AES-encrypted, then URL-encoded as the form's only field,
        // sign.
        String sign = AesCipher.encrypt(UrlBuilder.getCommonParams(activity, appId, userId));
        HttpsUtils.httpPostForm(UrlBuilder.getAppInitUrl(), "sign=" + URLEncoder.encode(sign), new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONObject data = object.optJSONObject("data");
                    // For example, {"code":0,"msg":"bad key"} reaches onFailure with "bad key". A
                    // code 1 reply without a data object reaches it too, with msg, or "" when msg
                    // is absent.
                    if (object.optInt("code") != 1 || data == null) {
                        onFailure(object.optString("msg"));
                        return;
                    }
                    // Each key of data is stored under its own name as a string; optString turns
                    // numbers and nested objects into their text.
                    for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        prefs.putString(key, data.optString(key));
                    }
                    // The caller gets the raw reply text, not the parsed data.
                    if (callBack != null) {
                        callBack.onSuccess(result);
                    }
                } catch (JSONException e) {
                    // A reply that is not JSON goes through this callback's own onFailure, so it
                    // is logged and passed on like a server error.
                    onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                Logger.error("AdManager", "init onFailure:" + message);
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }
        });
    }

    /**
     * Each call builds a new fragment; the fragment registers its model in cpaWebModel when it
     * creates its view.
     */
    public Fragment getCpaTaskFragment() {
        return new CpaTaskFragment();
    }

    /**
     * Loads the sign tasks; the listener is called on the main thread.
     */
    public void getSignListAsync(final Activity activity, final GetAdListListener listener) {
        // This requests page 0 of the list address. Both outcomes are posted with runOnUiThread,
        // so the listener runs on the main thread whatever thread the HTTP callback uses.
        HttpsUtils.httpGet(UrlBuilder.getAppListUrl(activity, 0), new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray data = object.optJSONArray("data");
                    if (object.optInt("code") != 1 || data == null) {
                        onFailure(object.optString("msg"));
                        return;
                    }
                    // Gson fills AdData by field name, so the server's keys must match the field
                    // names exactly.
                    final List<AdData> list = new Gson().fromJson(data.toString(), new TypeToken<List<AdData>>() {
                    }.getType());
                    // An empty data array gives an empty list, which still goes to
                    // onLoadAdSuccess.
                    activity.runOnUiThread(() -> listener.onLoadAdSuccess(list));
                } catch (JSONException e) {
                    onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                // Parse errors and server errors with code other than 1 both end here.
                activity.runOnUiThread(() -> listener.onLoadAdFailure(message));
            }
        });
    }

    public AppDownloadListener getDownloadListener() {
        return downloadListener;
    }

    /**
     * Does nothing until a task fragment has created its view; after that it cancels that page's
     * dialog.
     */
    public void onAppExit() {
        if (cpaWebModel != null) {
            cpaWebModel.cancelDialog();
        }
    }
}
