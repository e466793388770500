// Stand-in for the mini-app runtime's domain check: a url passes for a type (request, upload, socket …)
// when its host is among the domains the app's meta lists for that type. Called members only.
package app.mini.core.util;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DomainChecker {
    /** The app's domains by type, as the runtime reads them from the app's meta. */
    public static final Map<String, List<String>> domains = new HashMap<>();

    public static boolean check(String type, String url) {
        List<String> allowed = domains.get(type);
        if (allowed == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && allowed.contains(host);
    }
}
