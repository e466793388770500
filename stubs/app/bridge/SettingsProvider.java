// Stand-in for the mini-app runtime's settings source: a fetcher that returns the settings response. Called members only.
package app.bridge;

public class SettingsProvider {
    public interface Fetcher {
        Result fetch();
    }

    public static class Result {
        public SettingsResponse response;
    }

    public Fetcher fetcher;
}
