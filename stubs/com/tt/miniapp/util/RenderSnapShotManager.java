// Stand-in for the mini-app runtime's render snapshot service. Called members only.
package com.tt.miniapp.util;

public class RenderSnapShotManager {
    public void onLoadResultFail(String message) {
    }
}
