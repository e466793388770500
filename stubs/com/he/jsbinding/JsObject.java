// Stand-in for the game engine's JS object binding: named values, or an array buffer. Called members only.
package com.he.jsbinding;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class JsObject {
    public final Map<String, Object> values = new HashMap<>();
    private final ByteBuffer buffer;

    public JsObject() {
        this(null);
    }

    JsObject(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void set(String key, Object value) { values.put(key, value); }
    public void set(String key, String value) { values.put(key, value); }
    public void set(String key, int value) { values.put(key, value); }
    public void set(String key, double value) { values.put(key, value); }
    public void set(String key, boolean value) { values.put(key, value); }
    public void set(String key, JsObject value) { values.put(key, value); }
    public void set(int index, JsObject value) { values.put(String.valueOf(index), value); }

    public ByteBuffer asArrayBuffer() {
        return buffer;
    }
}
