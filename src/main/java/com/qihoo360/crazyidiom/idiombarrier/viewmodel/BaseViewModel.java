/*
 * View model base class with a shared key-value cache; clearing the view model closes each cached
 * value that implements Closeable.
 */
package com.qihoo360.crazyidiom.idiombarrier.viewmodel;

import android.arch.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewModel extends ViewModel {

    public final Map<String, Object> cache = new HashMap<>();

    @Override
    public void onCleared() {
        // Closes values while holding the map's lock; an IOException from any close is rethrown
        // unchecked, which leaves later values unclosed.
        synchronized (cache) {
            for (Object value : cache.values()) {
                if (value instanceof Closeable) {
                    try {
                        ((Closeable) value).close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

}
