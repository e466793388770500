// Stand-in for the mini-app runtime's app config: the page path of a page. Called members only.
package app.host;

public class AppConfig {
    public static String getPagePath(Object page) {
        return page == null ? "" : String.valueOf(page);
    }
}
