/*
 * Hashes a string's bytes in the platform default charset with MD5 and returns 32 lowercase hex
 * characters. Null input gives an empty string, and a missing MD5 provider gives null.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

	private static final char hexDigits[] = { '0', '1', '2', '3', '4', '5',
		'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	public Md5Util() { 
	}
	
	public static String md5(String key){
		if (key == null) {
			return "";
		}
		byte[] btyes = key.getBytes();

		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		byte[] results = null;
		if (md != null) {
			md.update(btyes);
			results = md.digest();
		}
		
		String s = null;
		if (results != null) {
			int j = results.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {
				byte byte0 = results[i];
				// Each byte becomes two hex digits, high nibble first; masking after the shift
				// drops sign bits, so byte -91 (0xA5) gives 'a' then '5'.
				str[k++] = hexDigits[byte0 >> 4 & 0xf];
				str[k++] = hexDigits[byte0 & 0xf];
			}
			s = new String(str);
		}
		return s;
	}
}
