/*
 * Encrypts text with the fixed CryptoConfig.defaultKey and decrypts text with a key the caller
 * passes in. Both directions use the transformation and key algorithm that CryptoConfig supplies.
 * Ciphertext travels as Base64 with the DEFAULT flag, so encrypt's output is the form decrypt
 * expects when the two keys match.
 */
package com.drabevia.sdk.mduisdk.net;

import android.util.Base64;

import com.drabevia.sdk.mduisdk.CryptoConfig;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	public static final String ALGORITHM = CryptoConfig.getTransformation();

	public static String encrypt(String data) {
		byte[] code = null;
		try {
			Key k = AesCipher.buildKey(CryptoConfig.defaultKey);
			Cipher c = Cipher.getInstance(ALGORITHM);
			c.init(Cipher.ENCRYPT_MODE, k);
			// getBytes uses the platform default charset, so the decrypting side must turn bytes
			// back into text the same way.
			code = c.doFinal(data.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Base64.encodeToString(code, Base64.DEFAULT);
	}

	public static String decrypt(String key, String data) {
		byte[] code = null;
		try {
			Key k = AesCipher.buildKey(key);
			Cipher c = Cipher.getInstance(ALGORITHM);
			c.init(Cipher.DECRYPT_MODE, k);
			code = c.doFinal(Base64.decode(data, Base64.DEFAULT));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (code != null) {
			// If any step fails, code stays null and the method returns an empty string rather
			// than throwing. Output that does decrypt is trimmed, so leading or trailing
			// whitespace in the plaintext is lost.
			return new String(code).trim();
		} else {
			return "";
		}
	}

	public static Key buildKey(String key) {
		try {
			// The key bytes are the string's default-charset bytes, so their length must be one
			// the key algorithm accepts. Any exception is printed and then rethrown to the caller.
			return new SecretKeySpec(key.getBytes(), CryptoConfig.getKeyAlgorithm());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

}
