// Stand-in for the mini-app runtime's host settings: the host user id. Called members only.
package app.mini.host.settings.feedback;

public class FeedbackSettings {
    private static final FeedbackSettings INSTANCE = new FeedbackSettings();

    public String userId;

    public static FeedbackSettings getInstance() {
        return INSTANCE;
    }
}
