/*
 * Lazily created singleton that yields the host process's call binder by delegating to an
 * IHostProcessService implementation loaded by reflection.
 */
package app.crossprocess.binder;

import android.os.IBinder;

import com.tt.miniapphost.process.base.IHostProcessService;

public class HostProcessProxy implements IHostProcessService {

    public IHostProcessService hostService;

    @Override
    public IBinder getHostProcessCrossProcessCallBinder() {
        // While hostService is null, each call retries the load; if the class is absent or of the
        // wrong type, null is returned.
        if (hostService == null) {
            try {
                Class<?> clz = Class.forName("com.tt.miniapp.AppbrandHostProcessImpl");
                Object obj = clz.newInstance();
                if (obj instanceof IHostProcessService) {
                    hostService = (IHostProcessService) obj;
                }
            } catch (Throwable t) {
                // implementation not available; fall through and return null
            }
        }

        if (hostService != null) {
            return hostService.getHostProcessCrossProcessCallBinder();
        }
        return null;
    }

    public static volatile HostProcessProxy sInstance = null;

    /**
     * The volatile field plus the second check inside the lock keep threads from creating two
     * instances.
     */
    public static HostProcessProxy getInstance() {
        if (sInstance == null) {
            synchronized (HostProcessProxy.class) {
                if (sInstance == null) {
                    sInstance = new HostProcessProxy();
                }
            }
        }
        return sInstance;
    }
}
