// Stand-in for the mini-app runtime's feedback form page. Called members only.
package app.mini.host.feedback.settings;

public class FeedbackRoute extends feedback.faq.BaseFeedbackFragment {
}
