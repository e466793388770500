package app.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data holder for a name, a type, a JSON array of items and an extra JSON object.
 */
public class ResultData {
    public String name;
    public String type;
    public JSONArray items;
    public JSONObject extra;
}
