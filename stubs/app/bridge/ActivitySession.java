// Stand-in for the mini-app runtime's session bound to an Activity (AnchorButtonHider reads getActivity()).
package app.bridge;

import android.app.Activity;

import app.bridge2.BaseSession;

public abstract class ActivitySession extends BaseSession {
    public abstract Activity getActivity();
}
