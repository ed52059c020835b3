package com.qq.e.o.utils;

/**
 * The mini-game service's address and DES key. The address is a placeholder: the start sets
 * HttpUtils.gameUrl.
 */
public class EncryptUtils {

    public static String getHXGameNetworkAddress(boolean debug) {
        return "https://game.appserver.example/";
    }

    public static String getHXGameEncryptKey(boolean debug) {
        return "hxgame24";
    }
}
