/*
 * A VoidCallback that stores one fixed long under a fixed key in the given SharedPreferences when
 * onFinished runs.
 */
package app.host;

import android.content.SharedPreferences;

import app.bridge.VoidCallback;

public class PrefLongWriter implements VoidCallback {
    public final SharedPreferences prefs;
    public final String key;
    public final long value;

    public PrefLongWriter(SharedPreferences prefs, String key, long value) {
        this.prefs = prefs;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onFinished() {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Running it again rewrites the same value.
        this.prefs.edit().putLong(this.key, this.value).apply();
    }
}
