package com.qq.e.o.web;

/**
 * Handles a call the H5 page makes; the answer goes back through the function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
