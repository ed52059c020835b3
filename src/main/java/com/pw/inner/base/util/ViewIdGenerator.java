package com.pw.inner.base.util;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIdGenerator {

    /**
     * Starts at 1 and stays within 1..0x00FFFFFF.
     */
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    public static int generateId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The framework id is generated but not used; the local counter supplies the result.
            View.generateViewId();
        }
        // Compare-and-set loop: on contention it rereads and retries, so concurrent callers get
        // distinct ids until the counter wraps.
        for (; ; ) {
            int result = idCounter.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (idCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

}
