/*
 * Keeps a process-wide map from page type to Page in a ConcurrentHashMap, so threads can register,
 * look up and remove pages concurrently.
 */
package com.pw.inner.endpage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PageRegistry {

    public static final Map<Integer, Page> entries = new ConcurrentHashMap<>();

    public static Page getPage(int pageType) {
        // Returns null when no page is registered for the type.
        return entries.get(pageType);
    }

    public static void register(int pageType, Page page) {
        // Replaces any existing page for the type without releasing it. A null page throws
        // NullPointerException.
        entries.put(pageType, page);
    }

    // Removes the page and releases it if one was registered.
    public static void unregister(int pageType) {
        Page page = entries.remove(Integer.valueOf(pageType));
        if (page != null) {
            page.release();
        }
    }
}
