/*
 * Receives the sign-task list, or a failure message, on the main thread from
 * AdManager.getSignListAsync.
 */
package com.drabevia.sdk.mduisdk;

import com.drabevia.sdk.mduisdk.common.AdData;

import java.util.List;

public interface GetAdListListener {
    void onLoadAdFailure(String message);

    void onLoadAdSuccess(List<AdData> list);
}
