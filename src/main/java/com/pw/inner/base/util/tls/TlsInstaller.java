package com.pw.inner.base.util.tls;

/**
 * HttpClient calls this before an https request. TLS 1.2 is on by default from API 20 and the
 * app's minimum is 21, so there is nothing to install.
 */
public class TlsInstaller {
    /**
     * Does nothing, and can be called any number of times.
     */
    public static void install() {
    }
}
