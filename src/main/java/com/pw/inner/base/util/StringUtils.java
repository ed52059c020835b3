/*
 * Null and zero-length strings count as empty; a string of only spaces does not.
 */
package com.pw.inner.base.util;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }
}
