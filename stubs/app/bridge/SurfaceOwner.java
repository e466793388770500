// Stand-in for the mini-app runtime's base of a surface-owning player part. Called members only.
package app.bridge;

import android.content.Context;

public class SurfaceOwner {
    public final Context context;

    public SurfaceOwner(Context context) {
        this.context = context;
    }
}
