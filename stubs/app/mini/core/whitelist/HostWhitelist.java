// Stand-in for the mini-app runtime's host whitelist: the hosts the host app lets every mini app reach.
// Called members only.
package app.mini.core.whitelist;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public class HostWhitelist {
    public static final Set<String> hosts = new HashSet<>();

    public static boolean isAllowedHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && hosts.contains(host);
    }
}
