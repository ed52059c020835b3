package com.qq.e.o.utils;

import com.google.gson.Gson;
import com.qq.e.o.d.a.AdConfigResponse;

import java.lang.reflect.Array;

/**
 * JSON 读写（Gson，按公开字段名）。解析失败返回 null
 */
public class JsonUtil {
    public static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            ILog.p(e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] parseArray(String json, Class<T> cls) {
        return (T[]) parseObject(json, Array.newInstance(cls, 0).getClass());
    }

    public static String toJSON(Object obj) {
        return GSON.toJson(obj);
    }

    public static AdConfigResponse parseConfigResp(String json) {
        return parseObject(json, AdConfigResponse.class);
    }
}
