package com.drabevia.sdk.mduisdk;

/**
 * Told about the APK download of the task the user opened; id is the task's id.
 */
public interface AppDownloadListener {
    /**
     * The host app sets AdManager.downloadListener, and it stays null until then.
     */
    void onProgressUpdate(String id, int progress);

    void onDownloadSuccess(String id);
}
