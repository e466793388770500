package app.report.sdk.core.executor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An executor proxy that times each Runnable or Callable given to it and tells the watcher.
 */
public class WatcherProxy {

    public static class WatcherHandler implements InvocationHandler {
        private final ExecutorService target;
        private final Watcher watcher;

        public WatcherHandler(ExecutorService target, Watcher watcher) {
            this.target = target;
            this.watcher = watcher;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (args != null && watcher != null) {
                for (int i = 0; i < args.length; i++) {
                    if (args[i] instanceof Runnable) {
                        final Runnable r = (Runnable) args[i];
                        args[i] = new Runnable() {
                            public void run() {
                                long start = System.currentTimeMillis();
                                try {
                                    r.run();
                                } finally {
                                    watcher.onTaskDone(r, System.currentTimeMillis() - start);
                                }
                            }
                        };
                    } else if (args[i] instanceof Callable) {
                        final Callable<?> c = (Callable<?>) args[i];
                        args[i] = new Callable<Object>() {
                            public Object call() throws Exception {
                                long start = System.currentTimeMillis();
                                try {
                                    return c.call();
                                } finally {
                                    watcher.onTaskDone(c, System.currentTimeMillis() - start);
                                }
                            }
                        };
                    }
                }
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
