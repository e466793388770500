// Stand-in for the mini-app runtime's more-games manager: it holds the list dialog helper and opens the list through it. Called members only.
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

    /** The launch options of the last more-games entrance a game's button opened. */
    public org.json.JSONArray lastLaunchOptions;

    /** Opens the more-games entrance with the button's launch options: the list dialog; answers what showing it answers. */
    public String onV1EntranceTrigger(android.support.v4.app.FragmentActivity activity, org.json.JSONArray launchOptions, boolean fromButton) {
        if (activity == null) {
            return "{\"errMsg\":\"fail no activity\"}";
        }
        lastLaunchOptions = launchOptions;
        return dialogHelper.showListDialog(activity, fromButton);
    }

    public android.content.Context getContext() {
        return com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
    }

    /** The last more-games entrance a game's own (v2) button opened, e.g. "define". */
    public String lastV2Entrance;

    public void onV2EntranceTrigger(String entrance) {
        lastV2Entrance = entrance;
    }
}
