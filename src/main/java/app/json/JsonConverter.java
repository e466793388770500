package app.json;

import com.google.gson.Gson;

/**
 * Turns an object into the JSON text handed to a page callback.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
