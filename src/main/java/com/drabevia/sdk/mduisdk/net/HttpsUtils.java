/*
 * Builds encrypted event and task-status reports and runs HTTP GET and POST calls through
 * TaskExecutor, reporting results through CommonCallBack. The reporting methods read identifiers
 * from PrefsHelper and DeviceUtil2 and build a query string. They pass it through
 * AesCipher.encrypt, URL-encode the result as the sign field and hand the form body to
 * httpPostForm. The request methods httpGet, httpGetSilent, httpPostForm and httpPostJson share
 * one pattern: open an HttpURLConnection with 15-second timeouts, treat only status 200 as
 * success, join the body lines with CRLF and close everything in finally. postWithCodeCheck adds a
 * JSON code check on top of httpGet, and isNetworkConnected is a synchronous connectivity probe;
 * the class keeps no state between calls.
 */
package com.drabevia.sdk.mduisdk.net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.drabevia.sdk.mduisdk.AdManager;
import com.drabevia.sdk.mduisdk.CommonCallBack;
import com.drabevia.sdk.mduisdk.EventCodes;
import com.drabevia.sdk.mduisdk.TaskExecutor;
import com.drabevia.sdk.mduisdk.url.UrlBuilder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static methods and no fields, so every call is independent and no instance is ever needed.
 */
public class HttpsUtils {

    /**
     * 发送事件消息
     */
    public static void sendMonitor(final Context c, final int type, String beforeurl,String pkg){
        // Returns at once, because the report is sent by httpPostForm on the executor. Its outcome
        // is only logged, so the caller never learns whether it arrived.
        StringBuilder url = new StringBuilder();
        String tempBeforeUrl = "";
        String tempAfter = "";
        url.append(tempBeforeUrl).append(beforeurl);
        String signsr = "";
        signsr+="cid="+PrefsHelper.getInstance(c).getString(EventCodes.CID);
        signsr+="&imei="+DeviceUtil2.getImei(c);
        signsr+="&cuid="+PrefsHelper.getInstance(c).getString(EventCodes.CUID);
        signsr+="&type="+type;
        signsr+="&sdkversion="+ AdManager.SDK_VERSION;
        signsr+="&pkg="+pkg;
        signsr+="&pre_url="+tempAfter;
        // bef_url is the only value URL-encoded before encryption; cid, imei, cuid and pkg are
        // inserted as they are, so a value containing & or = would be read as extra pairs once the
        // server decrypts the plaintext.
        signsr+="&bef_url="+ URLEncoder.encode(url.toString());
        String signstr = AesCipher.encrypt(signsr);
        String params = "";
        // The ciphertext is URL-encoded with the platform default charset because httpPostForm
        // writes the body unchanged. sdkversion travels both inside the encrypted plaintext and in
        // the clear beside it.
        params = "sign="+ URLEncoder.encode(signstr);
        params = params+"&sdkversion="+AdManager.SDK_VERSION;
        HttpsUtils.httpPostForm(UrlBuilder.getUserH5AdMonitorUrl(),params,new CommonCallBack() {
            @Override
            public void onFailure(String message) {
                // type is concatenated with no separator, so type 3 logs as "3sendMonitor
                // onFailure:...". message is the status number as text, "response null", or an
                // exception message from httpPostForm.
                Logger.info("HttpsUtils", type + "sendMonitor onFailure:" + message);
            }

            @Override
            public void onSuccess(String result) {
                Logger.info("HttpsUtils", type + "sendMonitor onSuccess:" + result);
            }
        });
    }

    /**
     * 发送外活确认任务状态
     */
    public static void postOutsideTask(Context context, String taskId){

        // Unlike postCpaMonitor, cuid, cid and imei go inside the encrypted sign here, and only
        // sdkversion and token travel in the clear.
        String url = UrlBuilder.getOutsideTaskOkUrl(context);
        String imei = DeviceUtil2.getImei(context);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.CUID);
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.CID);
        String token = PrefsHelper.getInstance(context).getString("token");
        StringBuilder s = new StringBuilder();
        s.append("cuid=").append(cuid);
        s.append("&cid=").append(cid);
        s.append("&imei=").append(imei);
        s.append("&taskId=").append(taskId);
        String param = "sign="+URLEncoder.encode(AesCipher.encrypt(s.toString()));
        param+="&sdkversion="+AdManager.SDK_VERSION;
        // token must stay the last pair appended because the log line below cuts the string at the
        // last "&token=". If that marker were absent, lastIndexOf would return -1 and substring
        // would throw. The token value itself is not URL-encoded.
        param+="&token="+token;
        // 日志中不输出 token
        Log.e("hyw", "params:" + param.substring(0, param.lastIndexOf("&token=")));

        // Fire-and-forget: both outcomes are only logged and nothing reaches the caller.
        HttpsUtils.httpPostForm(url,param, new CommonCallBack() {
            @Override
            public void onFailure(String message) {
                Log.e("hyw", "postOutsideTask onFailure:" + message);
            }

            @Override
            public void onSuccess(String result) {
                Log.e("hyw", "postOutsideTask onSuccess:" + result);
            }
        });
    }

    /**
     * The task fields are encrypted into sign, while imei, cid, cuid and sdkversion are sent in
     * the clear beside it. The first log line prints every argument before anything is built.
     */
    public static void postCpaMonitor(Context context,String taskName,String adid,double time,String activitys,String type,String from,String pkg,boolean isFinish){
        Logger.info("mdsdk","postCpaMonitor taskName:"+taskName+"   adid:"+adid+"   time:"+time+
         "activitys:"+activitys+"   type:"+type+"   from:"+from+"  packageNameL"+pkg+"  isFinish:"+isFinish);
        String imei = DeviceUtil2.getImei(context);
        String cid = PrefsHelper.getInstance(context).getString(EventCodes.CID);
        String cuid = PrefsHelper.getInstance(context).getString(EventCodes.CUID);
        String sdkversion =AdManager.SDK_VERSION;
        StringBuilder s = new StringBuilder();
        s.append("taskName=").append(taskName);
        s.append("&adid=").append(adid);
        // double and boolean use Java string conversion: time 12.5 becomes "time=12.5", a whole
        // value 3 becomes "time=3.0", and isFinish becomes "true" or "false".
        s.append("&time=").append(time);
        s.append("&from=").append(from);
        s.append("&activitys=").append(activitys);
        s.append("&type=").append(type);
        s.append("&isFinish=").append(isFinish);
        s.append("&packageName=").append(pkg);
        String sign = "sign="+URLEncoder.encode(AesCipher.encrypt(s.toString()));
        // imei, cid and cuid are appended without URL-encoding; only the sign value is encoded.
        String params= sign+ "&imei=" + imei + "&cid=" + cid + "&cuid=" + cuid+"&sdkversion="+sdkversion;
        Logger.info("mdsdk","postCpaMonitor params:"+params);
        httpPostForm(UrlBuilder.getCpaMonitorUrl(), params, new CommonCallBack() {
            @Override
            public void onFailure(String message) {
                Logger.info("mdsdk", "postCpaMonitor onFailure:" + message);
            }

            @Override
            public void onSuccess(String result) {
                Logger.info("mdsdk","postCpaMonitor onSuccess:"+result);

            }
        });
    }



    /**
     * 异步HttpGet
     *
     * @param urlString
     * @param callBack
     */
    public static void httpGet(String urlString, final CommonCallBack callBack) {
        urlString += "&sdkversion=" + AdManager.SDK_VERSION;
        final String urlStringFinal = urlString;
        // The request runs inside the Runnable given to TaskExecutor.execute, so httpGet returns
        // no result and the callbacks are invoked from that Runnable; which thread that is depends
        // on TaskExecutor.
        TaskExecutor.execute(new Runnable() {

            @Override
            public void run() {

                URL url;
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                InputStream inputStream = null;
                try {
                    url = new URL(urlStringFinal);
                    // The cast holds for http and https URLs; a URL whose connection is not an
                    // HttpURLConnection throws ClassCastException, which the catch below turns
                    // into onFailure.
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.setReadTimeout(15000);// 设置读取超时为15秒
                    connection.setConnectTimeout(15000);// 设置连接网络超时为15秒
                    connection.setRequestMethod("GET");
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    // getResponseCode sends the request and waits for the status. Any status other
                    // than 200, including other 2xx codes such as 204, goes to onFailure as the
                    // number in text form.
                    int responseCode = connection.getResponseCode();
                    Logger.info("HttpsUtils", "urlString:" + urlStringFinal + "   responseCode:" + responseCode);

                    if (responseCode != 200) {
                        if (callBack != null) {
                            callBack.onFailure("" + responseCode);
                        }
                        // Returning here still runs the finally block, so the connection is
                        // disconnected on this path too.
                        return;
                    }
                    inputStream = connection.getInputStream();
                    if (inputStream == null) {
                        if (callBack != null) {
                            callBack.onFailure("response null");
                        }
                        return;
                    }
                    // Each line gets CRLF appended, so a body "a\nb" is delivered as "a\r\nb\r\n";
                    // the original line endings are not kept. The reader decodes with the platform
                    // default charset.
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = null;
                    while (true) {
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        buffer.append(line);
                        buffer.append("\r\n");
                    }
                    if (callBack != null) {
                        callBack.onSuccess(buffer.toString());
                    }
                } catch (Exception e) {
                    // Bad URLs, 15-second connect or read timeouts and I/O errors land here, and
                    // e.getMessage() may be null. A runtime exception thrown by onSuccess is also
                    // caught here, and onFailure is then called on the same callback.
                    e.printStackTrace();
                    Log.e("hyw4", "HttpGet Exception:" + e.getMessage());
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                } finally {
                    // The reader is closed first, which also closes the wrapped stream, then the
                    // connection, then the raw stream. Each close failure is printed and ignored
                    // so the later steps still run.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * 异步HttpPostForm
     *
     * @param urlString
     * @param callBack
     */
    public static void httpPostForm(final String urlString, final String params, final CommonCallBack callBack) {
        // params must already be encoded key=value pairs, since they are written unchanged apart
        // from the appended sdkversion.
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                DataOutputStream outputStream = null;
                try {
                    URL url = new URL(urlString);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setReadTimeout(15000);// 设置读取超时为15秒
                    conn.setConnectTimeout(15000);// 设置连接网络超时为15秒
                    conn.setRequestMethod("POST");
                    conn.setUseCaches(false);// 不允许缓存

                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    //设置请求参数
                    outputStream = new DataOutputStream(conn.getOutputStream());
                    // params "sign=X" becomes "sign=X&sdkversion=V"; with empty params the body
                    // starts with "&".
                    String sendParams = params + "&sdkversion=" + AdManager.SDK_VERSION;
                    // writeBytes keeps only the low eight bits of each char, so the body reaches
                    // the server intact only when it is ASCII, as URL-encoded values are.
                    outputStream.writeBytes(sendParams);
                    outputStream.flush();
                    outputStream.close();

                    int responseCode = conn.getResponseCode();
                    Logger.info("HttpsUtils", "urlString:" + urlString + "   responseCode:" + responseCode);
                    // Same status rule as httpGet: only 200 leads to reading the body.
                    if (responseCode != 200) {
                        if (callBack != null) {
                            callBack.onFailure("" + responseCode);
                        }
                        return;
                    }
                    inputStream = conn.getInputStream();
                    if (inputStream == null) {
                        if (callBack != null) {
                            callBack.onFailure("response null");
                        }
                        return;
                    }
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = null;
                    while (true) {
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        buffer.append(line);
                        buffer.append("\r\n");
                    }
                    if (callBack != null) {
                        callBack.onSuccess(buffer.toString());
                    }
                } catch (Exception e) {
                    // Unlike httpGet, there is no Log.e here; the message, which may be null,
                    // still reaches onFailure.
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * post 提交json数据
     */
    public static void httpPostJson(final String urlString, final String json, final CommonCallBack callBack) {
        // The URL is logged before the task is queued. Unlike httpPostForm, no sdkversion is
        // added, because the body is JSON rather than form pairs.
        Logger.info("HttpsUtils", "urlString:" + urlString);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                HttpURLConnection conn = null;
                BufferedReader reader = null;
                DataOutputStream outputStream = null;
                try {
                    URL url = new URL(urlString);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setReadTimeout(15000);// 设置读取超时为15秒
                    conn.setConnectTimeout(15000);// 设置连接网络超时为15秒
                    conn.setRequestMethod("POST");
                    conn.setUseCaches(false);// 不允许缓存
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
                    conn.setRequestProperty("Charset", "UTF-8");
                    outputStream = new DataOutputStream(conn.getOutputStream());
                    // The JSON text is encoded to UTF-8 bytes, so non-ASCII characters survive,
                    // unlike the writeBytes path in httpPostForm. A null json throws here and is
                    // reported through onFailure.
                    outputStream.write(json.getBytes("UTF-8"));
                    outputStream.flush();
                    outputStream.close();
                    // Only 200 counts as success. Unlike the other methods, the log line omits the
                    // URL, which was already printed before queuing.
                    int responseCode = conn.getResponseCode();
                    Logger.info("HttpsUtils", "responseCode:" + responseCode);
                    if (responseCode != 200) {
                        if (callBack != null) {
                            callBack.onFailure("" + responseCode);
                        }
                        return;
                    }
                    inputStream = conn.getInputStream();
                    if (inputStream == null) {
                        if (callBack != null) {
                            callBack.onFailure("response null");
                        }
                        return;
                    }
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = null;
                    while (true) {
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        buffer.append(line);
                        buffer.append("\r\n");
                    }
                    if (callBack != null) {
                        callBack.onSuccess(buffer.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                } finally {
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * 提交加密抗封的Token
     */
    public static void postAntiSafeToken(HashMap<String,String> paramsMap){
        // Each pair is prefixed with &, so a map {a=1} yields "&a=1" and httpPostForm sends
        // "&a=1&sdkversion=V"; an empty map sends only "&sdkversion=V".
        StringBuilder params = new StringBuilder();
        // Pairs follow HashMap iteration order, which is unspecified. Values are URL-encoded;
        // keys are not.
        for (String key:paramsMap.keySet()){
            params.append("&"+key+"=");
            params.append(URLEncoder.encode(paramsMap.get(key)));
        }
        String paramsStr = params.toString();
        // Posted to the URL from UrlBuilder.getCrashUrl; both outcomes are only logged.
        HttpsUtils.httpPostForm(UrlBuilder.getCrashUrl(), paramsStr, new CommonCallBack() {
            @Override
            public void onFailure(String message) {
                Logger.info("HttpsUtils", "posAntiSafeToken onFailure:" + message);
            }

            @Override
            public void onSuccess(String result) {
                Logger.info("HttpsUtils", "postCrash onSuccess:" + result);
                try{
                    // A body that is not a JSON object throws JSONException, which is printed and
                    // otherwise ignored.
                    JSONObject object = new JSONObject(result);
                    // optInt returns 0 when code is missing or not numeric, so only an explicit 1
                    // enters this branch.
                    int code = object.optInt("code");
                    if(code == 1){
                        JSONObject dataObj = object.optJSONObject("data");

                    }
                } catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * GET 请求并检查返回的 code，code 为 1 时回调成功
     */
    public static void postWithCodeCheck(Map<String, Object> paramsMap, final Context context, final CommonCallBack callBack){
        // The URL comes from UrlBuilder.buildDdUrl and is fetched with GET through httpGet, which
        // appends sdkversion before sending.
        String url = UrlBuilder.buildDdUrl(paramsMap);
        HttpsUtils.httpGet(url, new CommonCallBack() {
            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure(message);
                }
            }

            @Override
            public void onSuccess(String result) {
                // httpGet always passes buffer.toString(), which is never null, so this branch
                // runs for every 200 response.
                if(result != null){
                    try{ JSONObject object = new JSONObject(result);
                        // The default of -1 keeps a missing code from counting as success.
                        // {"code":1} calls onSuccess("1"), and {"code":0,"msg":"x"} calls
                        // onFailure("x"). A body without msg gives onFailure with the empty string
                        // that optString returns.
                        int code = object.optInt("code", -1);
                        String msg = object.optString("msg");
                        if(code == 1){
                            if(callBack != null){
                                callBack.onSuccess(""+code);
                            }
                        }else{
                            if (callBack != null) {
                                callBack.onFailure(""+msg);
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON reaches onFailure with the parser's message, so
                        // the caller sees every non-success case as a failure.
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onFailure(e.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * 得到当前网络是否可用
     * @param act
     * @return
     */
    public static boolean isNetworkConnected(Activity act) {
        // Runs synchronously on the caller's thread. It returns true as soon as any network from
        // getAllNetworkInfo is CONNECTED, without checking its type or whether it reaches the
        // internet.
        ConnectivityManager connectivityManager = (ConnectivityManager) act.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager)
            return false;
        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        // A null or empty array gives false, as does an array whose entries are all connecting,
        // disconnected or in some other state.
        if (networkInfos != null && networkInfos.length > 0) {
            for (int i = 0; i < networkInfos.length; i++) {
                if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        return false;
    }

    /**
     * 异步HttpGet，不打印日志，也不追加 sdkversion
     *
     * @param urlString
     * @param callBack
     */
    public static void httpGetSilent(final String urlString, final CommonCallBack callBack) {
        // Same request, status and body handling as httpGet, but the URL is used exactly as given
        // and neither the URL nor the status code is logged.
        TaskExecutor.execute(new Runnable() {

            @Override
            public void run() {

                URL url;
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                InputStream inputStream = null;
                try {
                    url = new URL(urlString);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setDoInput(true);
                    connection.setReadTimeout(15000);// 设置读取超时为15秒
                    connection.setConnectTimeout(15000);// 设置连接网络超时为15秒
                    connection.setRequestMethod("GET");
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    int responseCode = connection.getResponseCode();

                    // Only 200 reaches the body read; every other status goes to onFailure as
                    // text.
                    if (responseCode != 200) {
                        if (callBack != null) {
                            callBack.onFailure("" + responseCode);
                        }
                        return;
                    }
                    inputStream = connection.getInputStream();
                    if (inputStream == null) {
                        if (callBack != null) {
                            callBack.onFailure("response null");
                        }
                        return;
                    }
                    // Lines are joined with CRLF exactly as in httpGet, including a trailing CRLF
                    // after the last line.
                    StringBuffer buffer = new StringBuffer();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line = null;
                    while (true) {
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        buffer.append(line);
                        buffer.append("\r\n");
                    }
                    if (callBack != null) {
                        callBack.onSuccess(buffer.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailure(e.getMessage());
                    }
                } finally {
                    // Same cleanup order as httpGet: reader, then connection, then raw stream,
                    // with close failures printed and ignored.
                    try {
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });

    }

}
