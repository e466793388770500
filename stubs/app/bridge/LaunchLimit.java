// Stand-in for the mini-app runtime's holder of the local package keep limit (0 until read from settings).
package app.bridge;

public class LaunchLimit {
    public static int limit;
}
