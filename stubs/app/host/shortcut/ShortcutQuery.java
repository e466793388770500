// Stand-in for the mini-app runtime's shortcut query. Called members only.
package app.host.shortcut;

public class ShortcutQuery {
    public String id;
    public String shortcutId;
    public String label;
}
