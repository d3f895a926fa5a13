/*
 * Decrypts Base64 text with AES in ECB mode and PKCS5 padding, using the key string's UTF-8 bytes
 * as the key.
 */
package com.fc.util.tool.confparams.sys;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AES {
	
	private AES() {
	}
	
	public static String Decrypt(final String src, final String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key must encode to 16, 24 or 32 bytes, or init throws.
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		return new String(cipher.doFinal(Base64.decode(src, Base64.DEFAULT)), "UTF-8");
	}
	
}
