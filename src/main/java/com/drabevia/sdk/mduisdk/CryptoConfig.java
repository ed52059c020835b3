package com.drabevia.sdk.mduisdk;

/**
 * AES settings of the module's "sign=" values. The key is the one the local stand-in server
 * (stubs/server/MdServer) shares; testHost is the host of the test API that UrlBuilder uses when
 * AdManager.isTest is set.
 */
public class CryptoConfig {
    /**
     * The key is 16 characters, the size of an AES-128 key.
     */
    public static String defaultKey = "mdsdk-local-key1";
    public static String testHost = "testad.adplatform.example";

    /**
     * The receiving side must decrypt with the same transformation and key.
     */
    public static String getTransformation() {
        return "AES/ECB/PKCS5Padding";
    }

    public static String getKeyAlgorithm() {
        return "AES";
    }
}
