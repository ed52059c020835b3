/*
 * Turns a string into its lowercase hex MD5 digest: its UTF-8 bytes go through a new MessageDigest
 * on each call, and each digest byte becomes two hex characters.
 */
package com.qq.e.o.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

  public static final String HEX_CHARS = "0123456789abcdef";

  /**
   * 将字符串按UTF-8编码后计算MD5，返回小写十六进制字符串
   */
  public static String CalMD5(String input) {
    return MD5.toHexString(MD5.md5(MD5.encodeToUtf8(input)));
  }

  public static byte[] encodeToUtf8(String input) {
    try {
      return input.getBytes("utf-8");
    } catch (UnsupportedEncodingException e) {
      return input.getBytes();
    }
  }

  public static MessageDigest getDigest() {
    try {
      return MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  public static byte[] md5(byte[] bytes) {
    return getDigest().digest(bytes);
  }

  public static String toHexString(byte[] bytes) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < bytes.length; ++i) {
      // Masking after the shift drops sign-extended bits, so the byte 0xA5 gives indices 10 and 5
      // and the text "a5".
      sb.append(HEX_CHARS.charAt((bytes[i] >>> 4) & 0x0f));
      sb.append(HEX_CHARS.charAt(bytes[i] & 0x0f));
    }
    return sb.toString();
  }
}
