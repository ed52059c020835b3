/*
 * Supplies server base addresses, kept in stored form and passed through Utils.getString before
 * use. getUrl picks an entry from the online list or falls back to AD_URL. getADUrl and
 * getADLogUrl then append one of two stored port suffixes to that base.
 */
package com.qq.e.o.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class AddressUtil {

    public static final String AD_LOG_URL = "aHR0cDovLzEwNi4xNC43Ni43Mjo2NzAw";
    public static final String AD_URL = "aHR0cDovLzEwNi4xNC43Ni43Mjo2NjAw";
    public static final String AD_H5_URL = "aHR0cHM6Ly95dy5zdW1hdGFuZy5jb206NTUwMC8xMDUwMDI=";
    public static final String AD_ZT_URL = "aHR0cHM6Ly95dy5zdW1hdGFuZy5jb206NTUwMC8xMDUwMDE";

    public static final String AD_DEBUG_LOG_URL = "aHR0cDovLzE5Mi4xNjguMS4xMDE6NjcwMA==";
    public static final String AD_DEBUG_URL = "aHR0cDovLzE5Mi4xNjguMS4xMDE6NjYwMA==";
    public static final String AD_DEBUG_H5_URL = "aHR0cDovLzE5Mi4xNjguMS4xMDE6Nzc3Ny8xMDUwMDI=";
    public static final String AD_ZT_DEBUG_URL = "aHR0cDovLzE5Mi4xNjguMS4xMDE6Nzc3Ny8xMDUwMDE";

    public static final String AD_URL_PORT = "OjY2MDA=";
    public static final String AD_LOG_URL_PORT = "OjY3MDA=";

    public static List<String> mOnLineAddressList = Arrays.asList("aHR0cDovL2dnLnN1bWF0YW5nLmNvbQ==", "aHR0cDovLzEwNi4xNC43Ni43Mg==",
            "aHR0cDovLzEwNi4xNC44Mi4xNDc=", "aHR0cDovLzEzOS4xOTYuMjIzLjE3OA==");

    public static List<String> mOffLineAddressList = Arrays.asList("aHR0cDovLzEzOS4yMjQuMTYuMzM=",
            "aHR0cDovLzEwNi4xNS4yLjE1Ng==", "aHR0cDovLzQ3LjEwMC4xMzEuMTY0");

    public static Random sRandom = new Random();

    /**
     * Returns the chosen base address followed by the port suffix, each passed through
     * Utils.getString before they are joined.
     */
    public static String getADUrl() {
        return getUrl() + Utils.getString(AD_URL_PORT);
    }

    public static int getId() {
        // Returns an index from 0 to size-1, so 0 to 3 for the four declared entries.
        return sRandom.nextInt(mOnLineAddressList.size());
    }

    public static String getUrl() {
        String url = "";
        try {
            // With the list as declared, entry 0 is always returned; the random index is used only
            // if get(0) throws.
            url = mOnLineAddressList.get(0);
        } catch (Exception e) {
            url = mOnLineAddressList.get(getId());
        }
        // Falls back to AD_URL when the selected entry is null or empty. The chosen value is then
        // passed through Utils.getString either way.
        if (TextUtils.isEmpty(url)) {
            url = AD_URL;
        }
        return Utils.getString(url);
    }

    public static String getADLogUrl() {
        // Uses the same base address as getADUrl and differs only in the port suffix constant.
        return getUrl() + Utils.getString(AD_LOG_URL_PORT);
    }
}
