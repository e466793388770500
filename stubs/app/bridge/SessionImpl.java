// Stand-in for the mini-app runtime's session implementation: a session over an Android context.
package app.bridge;

import android.content.Context;

import app.bridge2.BaseSession;

public class SessionImpl extends BaseSession {
    public final Context context;

    public SessionImpl(Context context) {
        this.context = context;
    }
}
