package com.pw.inner.base.util;

import android.os.Build;

import com.pw.inner.base.util.tls.TlsInstaller;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

public class HttpClient {

    /**
     * Shared by all instances and filled lazily by getUserAgent; it is volatile so a value stored
     * by one thread is seen by the others.
     */
    public static volatile String userAgent;

    public String url;
    public String postBody;
    public boolean post;
    /**
     * Timeouts are held in milliseconds. The setters take seconds and ignore zero or negative
     * values, which keeps the 60000 default.
     */
    public int readTimeout = 60000;
    public int connectTimeout = 60000;
    public boolean followRedirects;
    /**
     * These result fields are written by the finally blocks of doGet and doPost, so they reflect
     * the last call to execute.
     */
    public int responseCode;
    public Map<String, List<String>> headers;
    public String responseBody;
    public boolean httpsFallback;

    public HttpClient(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    /**
     * On Android 9 (API 28) and above, where cleartext traffic is blocked by default, the URL is
     * upgraded to https; older versions get it unchanged.
     */
    public static String secureUrl(String url) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return url;
        }
        return forceHttps(url);
    }

    public static String post(String url, String body) {
        return ofPost(url).setBody(body)
                .execute();
    }

    private String doPost() {
        // Both checks sit outside the try, so an empty URL or body throws ValidationException to
        // the caller instead of being logged.
        IoUtil.assertNotEmpty(url);
        IoUtil.assertNotEmpty(postBody);
        String result = "";
        PrintWriter out = null;
        BufferedReader in = null;
        HttpURLConnection connection = null;
        try {
            if (isHttps(url)) {
                TlsInstaller.install();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("charset", "utf-8");
            connection.setRequestProperty("User-agent", getUserAgent());
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);

            if (readTimeout > 0) connection.setReadTimeout(readTimeout);
            if (connectTimeout > 0) connection.setConnectTimeout(connectTimeout);

            // A body made only of whitespace passes the assertion above but is not written, so the
            // request goes out with no body.
            if (!(postBody == null || postBody.trim().equals(""))) {
                out = new PrintWriter(connection.getOutputStream());
                out.print(postBody);
                out.flush();
            }

            in = new BufferedReader(
                    new InputStreamReader(connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Lines are joined without their line breaks, so a multi-line response comes back
                // as a single line.
                result += line;
            }
        } catch (Throwable e) {
            DebugLog.logThrowable(e);
            // Any Throwable on a non-https URL triggers the fallback here, unlike doGet, which
            // retries only on SSL or cleartext errors.
            if (httpsFallback && !isHttps(url)) {
                // The retry reuses this instance, so its result replaces the empty result of the
                // failed attempt.
                url = url.replaceAll("http://", "https://");
                httpsFallback = false;
                result = doPost();
            }
        } finally {
            try {
                responseCode = connection.getResponseCode();
                headers = connection.getHeaderFields();
                responseBody = result;
                CloseUtil.close(out);
                CloseUtil.close(in);
                if (connection != null) connection.disconnect();
            } catch (Exception e) {
                DebugLog.logThrowable(e);
            }
        }
        return result;
    }

    public static String forceHttps(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        return url.replaceAll("http://", "https://");
    }

    private String doGet() {
        IoUtil.assertNotEmpty(url);
        String result = "";
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            if (HttpClient.isHttps(url)) {
                TlsInstaller.install();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setUseCaches(false);
            connection.setReadTimeout(readTimeout);
            connection.setConnectTimeout(connectTimeout);
            connection.setRequestProperty("User-agent", getUserAgent());
            // With followRedirects false, a 3xx reply is not followed, and the status check below
            // turns it into a null result.
            connection.setInstanceFollowRedirects(followRedirects);
            in = connection.getInputStream();
            // Statuses of 400 and above already throw from getInputStream. This check catches
            // other non-200 codes, such as 204 or a redirect that was not followed.
            if (connection.getResponseCode() != 200) return null;
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result += line;
            }
            return result;
        } catch (Exception e) {
            DebugLog.logThrowable(e);
            result = null;
            // Only SSL failures and the IOException for blocked cleartext traffic qualify for the
            // https retry; other errors return null.
            if (e instanceof SSLException || e instanceof IOException && e.toString().contains("Cleartext HTTP traffic")) {
                if (httpsFallback) {
                    url = url.replaceAll("http://", "https://");
                    httpsFallback = false;
                    result = doGet();
                }
            }
            return result;
        } finally {
            try {
                responseCode = connection.getResponseCode();
                headers = connection.getHeaderFields();
                responseBody = result;
                if (in != null) in.close();
                if (connection != null) connection.disconnect();
            } catch (Exception e) {
                DebugLog.logThrowable(e);
            }
        }
    }

    public static boolean isHttps(String url) {
        return url.startsWith("https://");
    }

    public static HttpClient of(String url) {
        return new HttpClient(url, false);
    }

    public static String getUserAgent() {
        // If the http.agent property is also empty, the lookup is repeated on the next call.
        if (StringUtils.isEmpty(userAgent)) {
            userAgent = System.getProperty("http.agent");
        }
        return userAgent;
    }

    public static HttpClient ofPost(String url) {
        return new HttpClient(url, true);
    }

    public static void getAsync(final String url) {
        // The response is discarded; this only fires the request on the background pool.
        ThreadUtil.runInBackground(new Runnable() {
            @Override
            public void run() {
                HttpClient.get(url);
            }
        });
    }

    public static String get(String url) {
        return HttpClient.of(url).execute();
    }

    /**
     * Converts seconds to milliseconds, so 15 becomes 15000; zero or a negative value leaves the
     * current value.
     */
    public HttpClient setConnectTimeout(int seconds) {
        if (seconds > 0) {
            connectTimeout = seconds * 1000;
        }
        return this;
    }

    public String execute() {
        if (post) {
            return doPost();
        }
        return doGet();
    }

    public HttpClient setTimeouts(int seconds) {
        if (seconds > 0) {
            connectTimeout = readTimeout = seconds * 1000;
        }
        return this;
    }

    public HttpClient setReadTimeout(int seconds) {
        if (seconds > 0) {
            readTimeout = seconds * 1000;
        }
        return this;
    }

    public HttpClient setBody(String body) {
        postBody = body;
        return this;
    }
}
