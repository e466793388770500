// Stand-in for the host's launch-ticket store: the last ticket handed over for each mini game id. Called members only.
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public class TicketStore {
    private static final Map<String, String> TICKETS = new HashMap<>();

    public static synchronized void writeData(String ticket, String gameId) {
        TICKETS.put(gameId, ticket);
    }
}
