// Stand-in for the mini-app runtime's application holder (obfuscated name kept as the registry
// imports it).
package app.bridge;

public class er {
    public static android.app.Application application;

    public static void a(android.app.Application app) {
        application = app;
    }
}
