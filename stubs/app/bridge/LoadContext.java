// Stand-in for the mini-app runtime's more-games box load request: the load state it runs under and who hears the result. Called members only.
package app.bridge;

public class LoadContext {
    public final LoadState state;
    /** Who hears the launch request the load ends in. */
    public final ApiCallback launcher;

    public LoadContext(LoadState state, ApiCallback launcher) {
        this.state = state;
        this.launcher = launcher;
    }
}
