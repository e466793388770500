// Stand-in for the mini-app runtime's marker type of an app-wide service. Called members only.
package app.bridge;

public interface AppService {
}
