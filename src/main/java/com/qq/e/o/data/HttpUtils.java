/*
 * Sends network requests on a shared four-thread pool and hands the results back on the main
 * thread. Each typed send method picks one endpoint field and a message code, then funnels into
 * sendReq, which queues a WorkR. WorkR wraps the code and the JSON request in a RequestEnvelope
 * and POSTs it. When a key is given, it DES-encrypts the payload and decrypts the reply, then
 * posts onSuccess or onFailed through mHandler. Every request to gameUrl uses gameEncryptKey,
 * while the ad, log and H5 endpoints send plain JSON. report and reportList fire bare GET requests
 * through ReportR, and reportList skips URLs whose MD5 is already recorded in reportedList.
 */
package com.qq.e.o.data;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.d.a.AdCrashRequest;
import com.qq.e.o.d.a.AdSlotRequest;
import com.qq.e.o.d.a.GameAdRequest;
import com.qq.e.o.d.a.GameDataRequest;
import com.qq.e.o.d.a.GameEventRequest;
import com.qq.e.o.d.a.GameReportRequest;
import com.qq.e.o.d.a.MessageCode;
import com.qq.e.o.d.a.RequestEnvelope;
import com.qq.e.o.d.a.ScvTerminalRequest;
import com.qq.e.o.d.a.TerminalRequest;
import com.qq.e.o.d.m.AdLog;
import com.qq.e.o.ad.model.H5ConfigReq;
import com.qq.e.o.game.data.HXADGameListReq;
import com.qq.e.o.minigame.data.api.GameBindPhoneReq;
import com.qq.e.o.minigame.data.api.GameChallengeCompleteReq;
import com.qq.e.o.minigame.data.api.GameChallengeDetailsReq;
import com.qq.e.o.minigame.data.api.GameChallengeReq;
import com.qq.e.o.minigame.data.api.GameCoinRecordReq;
import com.qq.e.o.minigame.data.api.GameDailyCompleteReq;
import com.qq.e.o.minigame.data.api.GameDailyTaskReq;
import com.qq.e.o.minigame.data.api.GameDataReportReq;
import com.qq.e.o.minigame.data.api.GameExchangeRecordReq;
import com.qq.e.o.minigame.data.api.GameExchangeReq;
import com.qq.e.o.minigame.data.api.GameExchangeStoreReq;
import com.qq.e.o.minigame.data.api.GameHomeReq;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.data.api.GameLuckyConfigReq;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.api.GameLuckyListReq;
import com.qq.e.o.minigame.data.api.GameLuckyRecordReq;
import com.qq.e.o.minigame.data.api.GameLuckyReq;
import com.qq.e.o.minigame.data.api.GameSearchReq;
import com.qq.e.o.minigame.data.api.GameSignConfigReq;
import com.qq.e.o.minigame.data.api.GameSignReq;
import com.qq.e.o.minigame.data.api.GameVerifyCodeReq;
import com.qq.e.o.simpl.impl.utils.TInfoUtil;
import com.qq.e.o.utils.AddressUtil;
import com.qq.e.o.utils.DESUtil;
import com.qq.e.o.utils.EncryptUtils;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    /**
     * Shared by every WorkR and ReportR; with four threads, at most four requests run at once and
     * further ones wait in the pool's queue.
     */
    public static final ExecutorService EXECUTOR_SERVICE =
        Executors.newFixedThreadPool(4);
    /**
     * Bound to the main looper so callbacks run on the UI thread, whichever pool thread finished
     * the request.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    public static byte[] mReadBuffer = new byte[4096];

    /**
     * Chosen once at class load from HXADConfig.DEBUG; changing the flag later has no effect
     * unless this public field is reassigned.
     */
    public static String adUrl = HXADConfig.DEBUG ? Utils.getString(
        "aHR0cDovLzE5Mi4xNjguMS4xMDE6NjYwMA==")
        : AddressUtil.getADUrl();
    /**
     * Receives ad logs, crash reports and the Old game report variants, all sent unencrypted.
     */
    public static String adLogUrl = HXADConfig.DEBUG ? Utils.getString(
        "aHR0cDovLzE5Mi4xNjguMS4xMDE6NjcwMA==") : AddressUtil.getADLogUrl();
    /**
     * Selected by H5_DEBUG rather than DEBUG, so the H5 endpoint can be switched independently of
     * the other endpoints.
     */
    public static String adH5Url = Utils.getString(HXADConfig.H5_DEBUG ?
        "aHR0cDovLzE5Mi4xNjguMS4xMDE6Nzc3Ny8xMDUwMDI=" :
        "aHR0cHM6Ly95dy5zdW1hdGFuZy5jb206NTUwMC8xMDUwMDI="
    );
    /**
     * Target of sendAdZTReq; like adUrl, it follows DEBUG.
     */
    public static String adZTUrl = Utils.getString(HXADConfig.DEBUG ?
        "aHR0cDovLzE5Mi4xNjguMS4xMDE6Nzc3Ny8xMDUwMDE" :
        "aHR0cHM6Ly95dy5zdW1hdGFuZy5jb206NTUwMC8xMDUwMDE");
    /**
     * gameUrl and gameEncryptKey are picked from the same DEBUG flag, so each game endpoint is
     * paired with its own key.
     */
    public static String gameUrl = EncryptUtils
        .getHXGameNetworkAddress(HXADConfig.DEBUG);
    public static String gameEncryptKey = EncryptUtils
        .getHXGameEncryptKey(HXADConfig.DEBUG);

    /**
     * Increments and stores the envelope's retry count and logs the error, then reports whether
     * the new count is still below 1; from the 0 that WorkR and ReportR set, the count becomes 1
     * and the result is false.
     */
    public static boolean checkRetrySend(RequestEnvelope requestEnvelope,
                                         Exception ex) {
        int retryCount = requestEnvelope.getRetryCount();
        retryCount++;
        requestEnvelope.setRetryCount(retryCount);
        ILog.e("retryCount: "+retryCount+"errorMsg: "+ex.getMessage());
        return retryCount < 1;
    }

    /**
     * Holds MD5 digests of URLs already handed to report by reportList. It is created lazily and
     * nothing here clears it, so while it is kept a URL goes out at most once through reportList.
     */
    public static List<String> reportedList = null;

    /**
     * Ignores null or empty URLs and queues a ReportR; no deduplication happens here, so direct
     * callers can repeat a hit.
     */
    public static void report(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ReportR work = new ReportR(url);
        EXECUTOR_SERVICE.execute(work);
    }

    public static void reportList(List<String> reportList) {
        if (reportList == null || reportList.isEmpty()) {
            return;
        }
        // Created on first use, so the field stays null until a non-empty list arrives.
        if (reportedList == null) {
            reportedList = new ArrayList<>();
        }
        for (String report : reportList) {
            // Keyed by digest rather than by the URL itself; duplicates within one list are
            // skipped too, so [a, b, a] reports a and b once each.
            String reportMD5 = Utils.stringToMD5(report);
            if (reportedList.contains(reportMD5)) {
                continue;
            }
            // Recorded before the GET is queued, so a URL counts as reported even if its request
            // later fails.
            reportedList.add(reportMD5);
            report(report);
        }
    }

    public static void sendAdConfigReq(ScvTerminalRequest req,
                                       HttpUtilsCallback callback) {
        sendReq(adUrl, ScvTerminalRequest.CODE, req, callback);
    }

    public static void sendAdZTReq(AdSlotRequest req,
                                   HttpUtilsCallback callback) {
        sendReq(adZTUrl, AdSlotRequest.CODE, req, callback);
    }

    public static void sendAdH5Req(H5ConfigReq req,
                                   HttpUtilsCallback callback) {
        sendReq(adH5Url, H5ConfigReq.CODE, req, callback);
    }

    public static void sendAdLogReq(AdLog req, HttpUtilsCallback callback) {
        // Uses a literal message code where the other senders use a class constant.
        sendReq(adLogUrl, 101002, req, callback);
    }

    public static void sendAdCrashReq(AdCrashRequest req,
                                      HttpUtilsCallback callback) {
        sendReq(adLogUrl, AdCrashRequest.CODE, req, callback);
    }

    /**
     * Shares adUrl with sendAdConfigReq and sendGameListReq; only the request type and message
     * code differ.
     */
    public static void sendAdReq(TerminalRequest req,
                                 HttpUtilsCallback callback) {
        sendReq(adUrl, TerminalRequest.CODE, req, callback);
    }

    public static void sendGameListReq(HXADGameListReq req,
                                       HttpUtilsCallback callback) {
        // Game list requests go unencrypted to adUrl, not to gameUrl.
        sendReq(adUrl, HXADGameListReq.CODE, req, callback);
    }

    public static void sendGameHomeReq(GameHomeReq req,
                                       HttpUtilsCallback callback) {
        // Passing gameEncryptKey makes WorkR encrypt the payload and decrypt the reply with it.
        sendReq(gameUrl, GameHomeReq.CODE, req,
            gameEncryptKey, callback);
    }

    /**
     * The Old variants send the same request types unencrypted to adLogUrl, whereas the matching
     * methods without Old send them encrypted to gameUrl.
     */
    public static void sendGameDataRecReqOld(GameReportRequest req,
                                             HttpUtilsCallback callback) {
        sendReq(adLogUrl, GameReportRequest.CODE, req,
            callback);
    }

    public static void sendGameDataRecReq(GameReportRequest req,
                                          HttpUtilsCallback callback) {
        sendReq(gameUrl, GameReportRequest.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameNewUserRecReqOld(GameDataRequest req,
                                                HttpUtilsCallback callback) {
        sendReq(adLogUrl, GameDataRequest.CODE, req,
            callback);
    }

    public static void sendGameNewUserRecReq(GameDataRequest req,
                                             HttpUtilsCallback callback) {
        sendReq(gameUrl, GameDataRequest.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameListNewUserRecReqOld(GameEventRequest req,
                                                    HttpUtilsCallback callback) {
        sendReq(adLogUrl, GameEventRequest.CODE, req,
            callback);
    }

    public static void sendGameListNewUserRecReq(GameEventRequest req,
                                                 HttpUtilsCallback callback) {
        sendReq(gameUrl, GameEventRequest.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameAdDataRecReqOld(GameAdRequest req,
                                               HttpUtilsCallback callback) {
        sendReq(adLogUrl, GameAdRequest.CODE, req,
            callback);
    }

    public static void sendGameAdDataRecReq(GameAdRequest req,
                                            HttpUtilsCallback callback) {
        sendReq(gameUrl, GameAdRequest.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameInitReq(GameInitReq req,
                                       HttpUtilsCallback callback) {
        sendReq(gameUrl, GameInitReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameSearchReq(GameSearchReq req,
                                         HttpUtilsCallback callback) {
        sendReq(gameUrl, GameSearchReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameVerifyCodeReq(GameVerifyCodeReq req,
                                             HttpUtilsCallback callback) {
        sendReq(gameUrl, GameVerifyCodeReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameBindPhoneReq(GameBindPhoneReq req,
                                            HttpUtilsCallback callback) {
        sendReq(gameUrl, GameBindPhoneReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameSignConfigReq(GameSignConfigReq req,
                                             HttpUtilsCallback callback) {
        sendReq(gameUrl, GameSignConfigReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameSignReq(GameSignReq req,
                                       HttpUtilsCallback callback) {
        sendReq(gameUrl, GameSignReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameDailyTaskReq(GameDailyTaskReq req,
                                            HttpUtilsCallback callback) {
        sendReq(gameUrl, GameDailyTaskReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameDailyCompleteReq(
        GameDailyCompleteReq req, HttpUtilsCallback callback) {
        sendReq(gameUrl, GameDailyCompleteReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameChallengeReq(GameChallengeReq req,
                                            HttpUtilsCallback callback) {
        sendReq(gameUrl, GameChallengeReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameChallengeCompleteReq(
        GameChallengeCompleteReq req, HttpUtilsCallback callback) {
        sendReq(gameUrl, GameChallengeCompleteReq.CODE,
            req, gameEncryptKey, callback);
    }

    public static void sendGameCoinRecordReq(GameCoinRecordReq req,
                                             HttpUtilsCallback callback) {
        sendReq(gameUrl, GameCoinRecordReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameExchangeStoreReq(GameExchangeStoreReq req,
                                                HttpUtilsCallback callback) {
        sendReq(gameUrl, GameExchangeStoreReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameExchangeReq(GameExchangeReq req,
                                           HttpUtilsCallback callback) {
        sendReq(gameUrl, GameExchangeReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameExchangeRecordReq(
        GameExchangeRecordReq req, HttpUtilsCallback callback) {
        sendReq(gameUrl, GameExchangeRecordReq.CODE,
            req, gameEncryptKey, callback);
    }

    public static void sendGameDataReportReq(GameDataReportReq req,
                                             HttpUtilsCallback callback) {
        sendReq(gameUrl, GameDataReportReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameChallengeDetailsReq(
        GameChallengeDetailsReq req, HttpUtilsCallback callback) {
        sendReq(gameUrl, GameChallengeDetailsReq.CODE,
            req, gameEncryptKey, callback);
    }

    public static void sendGameLuckyConfigReq(GameLuckyConfigReq req,
                                              HttpUtilsCallback callback) {
        sendReq(gameUrl, GameLuckyConfigReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameLuckyReq(GameLuckyReq req,
                                        HttpUtilsCallback callback) {
        sendReq(gameUrl, GameLuckyReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameLuckyExchangeReq(GameLuckyExchangeReq req,
                                                HttpUtilsCallback callback) {
        sendReq(gameUrl, GameLuckyExchangeReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameLuckyRecordReq(GameLuckyRecordReq req,
                                              HttpUtilsCallback callback) {
        sendReq(gameUrl, GameLuckyRecordReq.CODE, req,
            gameEncryptKey, callback);
    }

    public static void sendGameLuckyListReq(GameLuckyListReq req,
                                            HttpUtilsCallback callback) {
        sendReq(gameUrl, GameLuckyListReq.CODE, req,
            gameEncryptKey, callback);
    }

    /**
     * Passes an empty key, which makes WorkR send and read plain JSON.
     */
    public static void sendReq(String remoteUrl, int code, Object send,
        HttpUtilsCallback callback) {
        sendReq(remoteUrl, code, send, "", callback);
    }

    /**
     * Returns at once; the outcome arrives later on the main thread through callback, which may be
     * null when no result is needed.
     */
    public static void sendReq(String remoteUrl, int code, Object send,
        String encryptKey, HttpUtilsCallback callback) {
        WorkR work = new WorkR(remoteUrl, code, send, encryptKey, callback);
        EXECUTOR_SERVICE.execute(work);
    }

    /**
     * Posts the request wrapped in an envelope as JSON, DES-encrypted when an
     * encryption key is given, and delivers the response body on the main thread.
     */
    public static class WorkR implements Runnable {

        public HttpUtilsCallback mCallback;
        public String remoteUrl;
        public int code;
        public Object send;
        public String encryptKey;

        public WorkR(String remoteUrl, int code, Object send,
                     String encryptKey, HttpUtilsCallback callback) {
            this.remoteUrl = remoteUrl;
            this.code = code;
            this.send = send;
            this.encryptKey = encryptKey;
            this.mCallback = callback;
        }

        @Override
        public void run() {
            // The head carries only the message code and the request object becomes the body
            // string, so both are JSON strings nested inside the envelope's JSON.
            String head = JsonUtil.toJSON(new MessageCode(code));
            String body = JsonUtil.toJSON(send);
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.setHead(head);
            requestEnvelope.setBody(body);
            // Starts at 0; run makes a single attempt and does not call checkRetrySend.
            requestEnvelope.setRetryCount(0);
            try {
                // A malformed remoteUrl throws here and reaches onFailed through the catch block.
                URL url = new URL(remoteUrl);
                HttpURLConnection connection =
                    (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                // 50-second connect and read timeouts; a timeout throws and is reported through
                // onFailed.
                connection.setConnectTimeout(50000);
                connection.setReadTimeout(50000);
                connection.setUseCaches(false);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
                connection.setRequestProperty("User-Agent",
                    TInfoUtil.getUserAgent());
                connection.connect();
                OutputStream os = connection.getOutputStream();
                // getBytes here and on the key uses the platform default charset, while the reply
                // is decoded as UTF-8 below.
                byte[] payload = JsonUtil.toJSON(requestEnvelope).getBytes();
                // An empty key sends the serialized envelope as is; any other key DES-encrypts the
                // whole payload with the key's bytes.
                if (!encryptKey.isEmpty()) {
                    payload = DESUtil.encrypt(payload, encryptKey.getBytes());
                }
                os.write(payload);
                os.flush();
                os.close();
                int responseCode = connection.getResponseCode();

                // Both 200 and 206 count as success; any other status is thrown below and handled
                // by the catch block.
                if (responseCode == HttpURLConnection.HTTP_OK ||
                    responseCode == HttpURLConnection.HTTP_PARTIAL) {
                    InputStream is = connection.getInputStream();
                    ByteArrayOutputStream responseBytes =
                        new ByteArrayOutputStream();
                    // per-request buffer, requests run concurrently on the pool
                    byte[] readBuffer = new byte[4096];
                    int len = -1;
                    // Copies the stream in chunks of at most 4096 bytes until read returns -1; a
                    // 10,000-byte reply can arrive as reads of 4096, 4096 and 1808.
                    while ((len = is.read(readBuffer)) != -1) {
                        responseBytes.write(readBuffer, 0, len);
                    }
                    byte[] buffer = responseBytes.toByteArray();

                    // An empty body is reported as a failure instead of being passed to the
                    // decryptor or the JSON parser.
                    if (buffer.length > 0) {
                        if (!encryptKey.isEmpty()) {
                            // Decrypts with the same key bytes used for encryption, so the reply
                            // must come back in that same scheme to parse.
                            buffer =
                                DESUtil.decrypt(buffer, encryptKey.getBytes());
                        }

                        // The reply is itself an envelope; only its body string reaches the
                        // callback, and its head is discarded.
                        RequestEnvelope envelope = JsonUtil.parseObject(
                            new String(buffer, StandardCharsets.UTF_8),
                            RequestEnvelope.class);
                        String resp = envelope.getBody();
                        if (mCallback != null) {
                            // responseCode and resp are effectively final locals captured by the
                            // posted Runnable, which runs later on the main thread.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCallback.onSuccess(responseCode, resp);
                                }
                            });
                        }
                    } else {
                        if (mCallback != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // On this path the callback receives the HTTP status.
                                    mCallback.onFailed(responseCode,
                                        new Exception("resp buffer len = 0"));
                                }
                            });
                        }
                    }
                    responseBytes.close();
                    is.close();
                } else {
                    // Thrown so that unsuccessful statuses share the catch path with network,
                    // decryption and parse errors.
                    Exception ex = new Exception("resp error, resp code: "
                        + responseCode);
                    throw ex;
                }
                connection.disconnect();

            } catch (Exception ex) {
                // Any exception from URL parsing, I/O, DES or JSON ends up here.
                ILog.e("crash exception : ",ex);
                if (mCallback != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Here the first argument is the message code given to sendReq, not an
                            // HTTP status, so its meaning in onFailed depends on where the failure
                            // happened.
                            mCallback.onFailed(code, ex);
                        }
                    });
                }
            }
        }
    }


    /**
     * Fires a GET at a report URL with 15-second timeouts; it never reads the response body,
     * prints failures, and calls no callback.
     */
    public static class ReportR implements Runnable {

        public String mUrl;

        public ReportR(String url) {
            this.mUrl = url;
        }

        @Override
        public void run() {
            RequestEnvelope requestEnvelope = new RequestEnvelope();
            requestEnvelope.setRetryCount(0);
            try {
                URL url = new URL(mUrl);
                ILog.e("url: "+mUrl);
                HttpURLConnection connection =
                    (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestProperty("User-Agent",
                    TInfoUtil.getUserAgent());
                connection.connect();

                // Only the status is checked; anything other than 200 or 206 is thrown and printed
                // like any I/O error.
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK &&
                    responseCode != HttpURLConnection.HTTP_PARTIAL) {
                    throw new Exception("resp error, resp code: " + responseCode);
                }
                connection.disconnect();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
