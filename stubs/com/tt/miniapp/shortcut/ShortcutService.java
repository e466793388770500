// Stand-in for the mini-app runtime's desktop-shortcut service: it keeps whether the shortcut was added.
// Called members only.
package com.tt.miniapp.shortcut;

public class ShortcutService {
    public boolean shortcutAdded;

    public void setShortcutState(boolean added) {
        shortcutAdded = added;
    }
}
