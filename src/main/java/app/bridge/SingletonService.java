/*
 * An AppService with a private constructor, whose one shared instance is created by
 * SharedInstanceHolder.
 */
package app.bridge;

public class SingletonService implements AppService {
    private SingletonService() {
    }

    public static final class SharedInstanceHolder {
        public static final SingletonService instance = new SingletonService();
    }
}
