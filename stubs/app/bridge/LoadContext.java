// Stand-in for the mini-app runtime's more-games box load request: the load state it runs under and who hears the result. Called members only.
package app.bridge;

public class LoadContext {
    public final LoadState state;
    public final Object callback;

    public LoadContext(LoadState state, Object callback) {
        this.state = state;
        this.callback = callback;
    }
}
