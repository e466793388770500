package app.device;

import app.util.Md5Util;

/**
 * Signs the sorted query strings the benefit page sends to its server. The server's key and
 * scheme are not part of this program, so the signature here is the MD5 of the query itself.
 */
public class SignUtils {
    public static String signString(String query) {
        return Md5Util.md5(query);
    }
}
