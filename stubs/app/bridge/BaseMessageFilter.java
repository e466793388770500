// Stand-in for the mini-app runtime's base of a subscription-message filter: one link of a chain, each
// filter narrowing the messages (templates) asked for. Called members only.
package app.bridge;

import android.util.ArrayMap;

import org.json.JSONArray;

public abstract class BaseMessageFilter {
    public BaseMessageFilter next;

    public abstract JSONArray filterMessages(JSONArray messages, ArrayMap<String, String> extra);
}
