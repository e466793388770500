// Stand-in for the mini-app runtime's audio plugin manager: hands out the one audio service. Called members only.
package app.bridge;

public class AudioPluginManager {
    private static final AudioService service = new AudioService();

    public static Object getService() {
        return service;
    }
}
