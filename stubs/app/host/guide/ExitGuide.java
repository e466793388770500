// Stand-in for the mini-app runtime's exit guide switch: whether closing a mini app asks first. Off unless the
// host turns it on. Called members only.
package app.host.guide;

public class ExitGuide {
    public static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
