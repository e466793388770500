/*
 * Process-wide holder of the mini app's locale, its right-to-left flag and its language-change
 * listeners. The single instance is created lazily with double-checked locking on a volatile
 * field. Listeners are held through weak references, so registering one does not keep it alive.
 * Cleared references are pruned while registration scans the list.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class LocaleManager {
    public static volatile LocaleManager instance;
    public List<WeakReference<EmptyContract>> listeners = new LinkedList();
    /** The language the mini app is set to; null follows the system. */
    public java.util.Locale locale;
    public boolean rtl;

    public java.util.Locale getCurrentLocale() {
        // Falls back to the JVM default locale on each call while no locale is set.
        return locale != null ? locale : java.util.Locale.getDefault();
    }

    public static LocaleManager getInstance() {
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) {
                    instance = new LocaleManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addListener(EmptyContract langChangeListener) {
        addListener(langChangeListener, false);
    }

    /**
     * Adds the listener at the front or the back unless it is already present; a null listener is
     * ignored.
     */
    public synchronized void addListener(EmptyContract langChangeListener, boolean atFront) {
        if (langChangeListener == null) {
            return;
        }
        boolean registered = false;
        Iterator<WeakReference<EmptyContract>> it = this.listeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EmptyContract langChangeListener2 = it.next().get();
            // A cleared reference is removed during the scan, but the scan stops at the first
            // match, so cleared entries after it stay until a later call reaches them.
            if (langChangeListener2 == null) {
                it.remove();
                AppBrandLogger.d("LocaleManager", "recycle refer");
            }
            if (langChangeListener2 == langChangeListener) {
                registered = true;
                break;
            }
        }
        if (registered) {
            return;
        }
        AppBrandLogger.d("LocaleManager", "registerLangChangeListener:" + langChangeListener.getClass().getSimpleName());
        WeakReference<EmptyContract> weakReference = new WeakReference<>(langChangeListener);
        // Front insertion makes this listener come before those already registered when the list
        // is walked in order.
        if (atFront) {
            this.listeners.add(0, weakReference);
        } else {
            this.listeners.add(weakReference);
        }
    }
}
