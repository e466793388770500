// Stand-in for the mini-app runtime's base app description. Called members only.
package app.bridge;

public class BaseAppInfo {
}
