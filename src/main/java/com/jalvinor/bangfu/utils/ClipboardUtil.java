/*
 * Wraps the system clipboard service. Each getInstance call creates a new wrapper for the given
 * context, and copyText replaces the primary clip with one plain-text item.
 */
package com.jalvinor.bangfu.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies plain text to the system clipboard.
 */
public class ClipboardUtil {

    private final ClipboardManager manager;

    private ClipboardUtil(Context context) {
        manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipboardUtil getInstance(Context context) {
        return new ClipboardUtil(context);
    }

    public void copyText(String label, String text) {
        manager.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
