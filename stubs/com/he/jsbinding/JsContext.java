// Stand-in for the game engine's JS context binding: it makes array buffers and arrays. Called members only.
package com.he.jsbinding;

import java.nio.ByteBuffer;

public class JsContext {
    public JsObject createArrayBuffer(int length) {
        return new JsObject(ByteBuffer.allocate(length));
    }

    public JsObject createArray(int length) {
        return new JsObject();
    }
}
