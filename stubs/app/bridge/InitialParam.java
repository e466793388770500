// Stand-in for the mini-app runtime's init-chain parameter: marked ready once a chain takes it. Called members only.
package app.bridge;

public class InitialParam {
    public boolean ready;
    /** The base bundle version the app runs now, and the one a chain step installed. */
    public long currentVersion;
    public long bundleVersion;
}
