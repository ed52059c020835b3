package com.qq.e.o.web;

public interface CallBackFunction {
    /**
     * Receives the reply as one string; the interface fixes no format for it.
     */
    void onCallBack(String data);
}
