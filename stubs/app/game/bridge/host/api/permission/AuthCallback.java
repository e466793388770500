// Stand-in for the mini-app runtime's answer to an in-app authorisation request. Called members only.
package app.game.bridge.host.api.permission;

import java.util.LinkedHashMap;

public interface AuthCallback {
    void onOptionsLoaded(LinkedHashMap<Integer, String> options);

    void onOptionsChanged(LinkedHashMap<Integer, String> options);
}
