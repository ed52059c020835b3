package com.qq.e.o.utils;

/**
 * 小游戏服务的地址与 DES 密钥。地址只是占位：启动代码设置 HttpUtils.gameUrl
 */
public class EncryptUtils {

    public static String getHXGameNetworkAddress(boolean debug) {
        return "http://127.0.0.1/";
    }

    public static String getHXGameEncryptKey(boolean debug) {
        return "hxgame24";
    }
}
