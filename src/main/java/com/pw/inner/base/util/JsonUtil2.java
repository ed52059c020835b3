/*
 * Wraps one shared Gson instance. fromJson lets parse errors propagate, while toJson turns any
 * Throwable into an empty string.
 */
package com.pw.inner.base.util;

import com.google.gson.Gson;

public class JsonUtil2 {

    public final static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> tClass) {
        return gson.fromJson(json, tClass);
    }

    public static String toJson(Object obj) {
        try {
            return gson.toJson(obj);
        } catch (Throwable e) {
            return "";
        }
    }

}
