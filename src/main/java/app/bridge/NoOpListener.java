package app.bridge;

import app.bridge2.event.StatusListener;

/** Empty implementation of StatusListener */
public class NoOpListener implements StatusListener {
}
