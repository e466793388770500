/*
 * Holds one Context, set at construction, in a public final field.
 */
package app.bridge;

import android.content.Context;

public class ContextHolder2 {
    public final Context appContext;

    public ContextHolder2(Context context) {
        this.appContext = context;
    }
}
