/*
 * Receives the outcome of an HttpUtils request on the main thread.
 */
package com.qq.e.o.data;

public interface HttpUtilsCallback {
    void onSuccess(int responseCode, String response);
    void onFailed(int responseCode, Throwable throwable);
}
