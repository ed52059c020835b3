package com.jalvinor.bangfu.base;

/**
 * The server's reply envelope: code 200 means success, msg is shown otherwise.
 */
public class BaseEntry<T> {

    public int code;

    public String msg;

    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
