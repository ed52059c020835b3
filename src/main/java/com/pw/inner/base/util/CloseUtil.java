package com.pw.inner.base.util;

import java.io.Closeable;

public class CloseUtil {
    // Null is skipped; a failure to close is only logged
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            // Catches Throwable, so even errors thrown by close never reach the caller.
            DebugLog.logThrowable(t);
        }
    }
}
