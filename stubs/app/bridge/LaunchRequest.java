// Stand-in for the mini-app runtime's more-games guide: the app (or url) a guide banner leads to. Called members only.
package app.bridge;

public class LaunchRequest {
    /** No guide. */
    public static final LaunchRequest DEFAULT = new LaunchRequest();

    public String appId;
    public String banner;
    public String targetUrl;
    public String icon;
    public String title;
}
