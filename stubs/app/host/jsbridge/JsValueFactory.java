// Stand-in for the game engine's JS value factory. Called members only.
package app.host.jsbridge;

public class JsValueFactory {
    public com.he.jsbinding.JsContext jsContext;

    public com.he.jsbinding.JsObject createObject() {
        return new com.he.jsbinding.JsObject();
    }
}
