// Stand-in for the mini-app runtime's video player view: the context it was made in. Called members only.
package app.bridge;

import android.content.Context;

public class PlayerView {
    public final Context context;

    public PlayerView(Context context) {
        this.context = context;
    }
}
