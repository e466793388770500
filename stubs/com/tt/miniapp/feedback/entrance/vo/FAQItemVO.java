// Stand-in for the mini-app runtime's FAQ entry (one row of the feedback FAQ list, read from the
// runtime's FAQ JSON). Called members only.
package com.tt.miniapp.feedback.entrance.vo;

import org.json.JSONArray;
import org.json.JSONObject;

public class FAQItemVO {
    private final JSONObject json;

    public FAQItemVO(JSONObject json) {
        this.json = json;
    }

    /** The child entries; null for a leaf. */
    public JSONArray a() {
        return json.optJSONArray("children");
    }

    public long b() {
        return json.optLong("id");
    }

    /** The entry's name, shown in its row. */
    public String c() {
        return json.optString("name");
    }

    /** The category schema; empty when the entry opens a detail page. */
    public String e() {
        return json.optString("schema");
    }
}
