package com.drabevia.sdk.mduisdk.net;

import com.qq.e.o.utils.MD5;

public class Md5Util {
    // Lower-case hex of the UTF-8 bytes
    public static String md5(String text) {
        return MD5.CalMD5(text);
    }
}
