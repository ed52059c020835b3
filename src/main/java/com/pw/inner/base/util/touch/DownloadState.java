package com.pw.inner.base.util.touch;

/**
 * Where the last tap on an ad went down and up, in view and in screen coordinates.
 */
public class DownloadState {
    /**
     * Shared across all ads: every call to of overwrites it, so current returns the most recent
     * tap on any ad. It starts with all zeros.
     */
    public static DownloadState last = new DownloadState();

    public float downX, downY, upX, upY, rawDownX, rawDownY, rawUpX, rawUpY;

    public static DownloadState of(float downX, float downY, float upX, float upY,
                                   float rawDownX, float rawDownY, float rawUpX, float rawUpY) {
        DownloadState state = new DownloadState();
        state.downX = downX;
        state.downY = downY;
        state.upX = upX;
        state.upY = upY;
        state.rawDownX = rawDownX;
        state.rawDownY = rawDownY;
        state.rawUpX = rawUpX;
        state.rawUpY = rawUpY;
        last = state;
        return state;
    }

    public static DownloadState current() {
        return last;
    }
}
