package device.support;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
	
	public static byte[] encrypt(String str, String key) {
		try {
			byte[] keys = Base64.decode(key.getBytes("UTF-8"), Base64.NO_WRAP);
			IvParameterSpec ivps = new IvParameterSpec(keys);
			SecretKeySpec kspec = new SecretKeySpec(keys, "AES");
			
	        Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
	        
	        c.init(Cipher.ENCRYPT_MODE, kspec, ivps);
	        
	        byte[] encrypted = c.doFinal(str.getBytes("UTF-8"));
	        byte[] encoded = Base64.encode(encrypted, Base64.NO_WRAP);
	        
	        return encoded;
		}catch(Exception e) {
			Logger.log(4, e, e.toString());
		}
		
		return null;
	}
	
	public static String decrypt(String str, String key) {
		try {
			byte[] keys = Base64.decode(key.getBytes("UTF-8"), Base64.NO_WRAP);
			IvParameterSpec ivps = new IvParameterSpec(keys);
			SecretKeySpec kspec = new SecretKeySpec(keys, "AES");
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5PADDING");
			c.init(Cipher.DECRYPT_MODE, kspec, ivps);
			byte[] decoded = Base64.decode(str, Base64.NO_WRAP);
			byte[] decrypted = c.doFinal(decoded);
			return new String(decrypted, "UTF-8");
		}catch(Exception e) {
			Logger.log(4, e, "decrypt");
		}
		return null;
	}
}
