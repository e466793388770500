// Stand-in for the mini-app runtime's ad landing-page browser: the loading view and the container it goes in.
// Called members only.
package app.bridge;

public class AdSiteBrowser {
    public android.view.ViewGroup loadingContainer;
    public android.view.View loadingView;
}
