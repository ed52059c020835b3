package com.qq.e.o.ads.v2;

/**
 * Told once when the SDK configuration has been fetched.
 */
public interface InitCallback {
    /**
     * Takes no arguments; a failed fetch is not reported through this interface.
     */
    void initComplete();
}
