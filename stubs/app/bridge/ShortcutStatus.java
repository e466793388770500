// Stand-in for the mini-app runtime's shortcut query result. Called members only.
package app.bridge;

public class ShortcutStatus {
    public boolean exists;
    public boolean needsUpdate;
}
