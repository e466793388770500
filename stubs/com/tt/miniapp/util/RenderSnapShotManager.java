// Stand-in for the mini-app runtime's render snapshot service. Called members only.
package com.tt.miniapp.util;

public class RenderSnapShotManager {
    /** Set once the render snapshot has been drawn. */
    public boolean snapShotReady;

    public boolean isSnapShotReady() {
        return snapShotReady;
    }

    public void onLoadResultFail(String message) {
    }
}
