/*
 * Looks up a cached session for the key and reports it through the GetSessionHandler callback. A
 * non-empty session succeeds with a JSON object holding it; an empty or missing one fails with
 * "session invalid".
 */
package app.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.mini.runtime.api.GetSessionHandler;
import app.common.util.CacheFileUtils;

public class SessionRequestHandler implements SessionProvider {
   @Override
   public void respondWithSession(String key, SessionProvider.Callback callback) {
      String session = CacheFileUtils.getSession(key);
      // XOR with true negates, so valid is true exactly when the session is non-empty.
      boolean valid = TextUtils.isEmpty(session) ^ true;
      GetSessionHandler.SessionCallback sessionCallback = (GetSessionHandler.SessionCallback)callback;
      if(sessionCallback == null) {
         throw null;
      } else {
         if(valid) {
            JSONObject result = new JSONObject();

            try {
               result.put("session", session);
            } catch (JSONException e) {
               sessionCallback.outer.callbackException(e);
               return;
            }

            sessionCallback.outer.callbackOk(null, result);
         } else {
            sessionCallback.outer.callbackFail("session invalid", null, 0);
         }

      }
   }
}
