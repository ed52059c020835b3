/*
 * Result callback of the module's requests: raw reply text on success, a message on failure.
 */
package com.drabevia.sdk.mduisdk;

public interface CommonCallBack {
    void onSuccess(String result);

    void onFailure(String message);
}
