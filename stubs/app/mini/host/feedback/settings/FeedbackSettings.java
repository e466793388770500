// Stand-in for the mini-app runtime's feedback settings: whether the feedback entry is on and the
// FAQ id that opens the feedback form. Called members only.
package app.mini.host.feedback.settings;

public class FeedbackSettings {
    public static class Config {
        public long feedbackId = -1;
    }

    public static Config config;
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void init() {
        config = new Config();
    }
}
