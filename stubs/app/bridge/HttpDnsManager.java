// Stand-in for the mini-app runtime's HTTP-DNS manager: the lock its domain updates run under and the
// request domains it was last given.
package app.bridge;

import java.util.ArrayList;
import java.util.List;

public class HttpDnsManager {
    public final Object lock = new Object();
    public final List<String> domains = new ArrayList<>();

    public static void updateDomains(HttpDnsManager manager, List<String> domains) {
        manager.domains.clear();
        if (domains != null) {
            manager.domains.addAll(domains);
        }
    }
}
