// Stand-in for the mini-app runtime's host-login parameters. Called members only.
package app.schema;

public class LoginParams {
    public final String scene;
    public final java.util.HashMap<String, Object> extra = new java.util.HashMap<>();

    public LoginParams(String scene) {
        this.scene = scene;
    }
}
