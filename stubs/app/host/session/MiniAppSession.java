// Stand-in for the mini-app runtime's storage-test session (off unless a test tool turns it on). Called members only.
package app.host.session;

public class MiniAppSession {
    public interface Reporter {
        void report(int type, boolean ok, String key, String normalizedKey, String data);
    }

    public interface Listener {
        void onResult(int type, boolean ok);
    }

    private static final MiniAppSession INSTANCE = new MiniAppSession();

    public boolean enabled;
    public Reporter reporter = (type, ok, key, normalizedKey, data) -> { };
    public Listener listener = (type, ok) -> { };

    public static MiniAppSession get() {
        return INSTANCE;
    }

    public static MiniAppSession getInstance() {
        return INSTANCE;
    }
}
