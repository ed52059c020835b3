/*
 * Four hooks for an ad load: start, success, failure and finish.
 */
package com.pw.inner.ad.meta;

public interface LoadCallback {
    void onStart();

    void onSuccess();

    void onFailure();

    void onFinish();
}
