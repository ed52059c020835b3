package com.drabevia.sdk.mduisdk;

import com.pw.inner.base.util.ThreadUtil;

/**
 * Runs the module's network and stat work off the main thread on the shared pool of ThreadUtil.
 */
public class TaskExecutor {
    /**
     * Ordering and the thread used are decided by ThreadUtil's pool, not here.
     */
    public static void execute(Runnable runnable) {
        ThreadUtil.runInBackground(runnable);
    }
}
