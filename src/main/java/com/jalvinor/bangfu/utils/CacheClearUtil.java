/*
 * Deletes everything under the internal and external cache folders, but keeps the folders
 * themselves.
 */
package com.jalvinor.bangfu.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's internal and external cache folders.
 */
public class CacheClearUtil {

    public static void clearAllCache(Context context) {
        deleteContent(context.getCacheDir());
        deleteContent(context.getExternalCacheDir());
    }

    private static void deleteContent(File dir) {
        // A null dir (no external storage) or a plain file lists as null, and that ends the
        // recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children are deleted first, because delete cannot remove a directory that is not
                // empty.
                deleteContent(file);
                file.delete();
            }
        }
    }
}
