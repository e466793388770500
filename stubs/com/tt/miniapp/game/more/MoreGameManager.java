// Stand-in for the mini-app runtime's more-games manager: it holds the list dialog helper. Called members only.
package com.tt.miniapp.game.more;

public class MoreGameManager {
    private static final MoreGameManager INSTANCE = new MoreGameManager();

    private final app.bridge.GameListDialogHelper dialogHelper = new app.bridge.GameListDialogHelper();

    public static MoreGameManager inst() {
        return INSTANCE;
    }

    public app.bridge.GameListDialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public android.content.Context getContext() {
        return com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
    }
}
