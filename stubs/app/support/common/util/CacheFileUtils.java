// Stand-in for the mini-app runtime's login-session store (one of the CacheFileUtils names): the session the host's login gave each mini app. This host has no login, so a session exists only once one is set. Called members only.
package app.support.common.util;

public class CacheFileUtils {
    private static final java.util.Map<String, String> SESSIONS = new java.util.HashMap<>();

    public static synchronized String getSession(String appId) {
        return SESSIONS.get(appId);
    }

    public static synchronized void setSession(String appId, String session) {
        SESSIONS.put(appId, session);
    }
}
