/*
 * Stream reading, argument checking and null-tolerant equality helpers.
 */
package com.pw.inner.base.util;

import com.pw.inner.base.exception.ValidationException;

import java.io.InputStream;

public class IoUtil {

    public static String readStream(InputStream inputStream) {
        if (inputStream == null) return null;
        try {
            // The buffer is sized by available() and filled by a single read, so the string holds
            // at most the bytes available at that moment, decoded with the default charset. Any
            // failure returns null, and the stream is closed either way.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer);
        } catch (Throwable throwable) {
            DebugLog.logThrowable(throwable);
        } finally {
            CloseUtil.close(inputStream);
        }
        return null;
    }

    public static final void assertNotEmpty(String input) {
        if (StringUtils.isEmpty(input)) {
            throw new ValidationException(2, "assertNotEmpty(string) fail.");
        }
    }

    public static boolean equalsSafe(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
