/*
 * Builds the real HolmesContext on a background single-thread executor and hands out a proxy that
 * forwards calls to it. getContext submits the load task at most once per loader and stores its
 * Future. The class to instantiate comes from ContextClassHolder and is created reflectively.
 * DelegatingContext queues init and updateConfig on the same executor, and each queued task blocks
 * on the Future before calling the loaded context.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;
import android.content.pm.PackageManager;

import com.qihoo.antispam.holmes.config.ContextClassHolder;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo.antispam.holmes.config.InitParams;
import com.qihoo.antispam.holmes.config.RuntimeConfig;
import com.qihoo.antispam.holmes.interfaces.HolmesContext;
import com.qihoo.antispam.holmes.update.SafeRunnable;
import com.qihoo.antispam.holmes.update.ThreadPools;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * @desc   Loads the HolmesContext implementation asynchronously and delegates calls to it.
 */
public class ContextLoader {
  /**
   * Process-wide loader, so repeated getContext calls share one executor and one load.
   */
  public static final ContextLoader instance = new ContextLoader();
  public final ExecutorService executor;
  /**
   * Set by the first startLoading call and never replaced; it yields the loaded HolmesContext.
   */
  public Future contextFuture;

  public ContextLoader() {
    executor = ThreadPools.newSingleThreadPool();
  }

  public HolmesContext getContext(final Context context) {
    startLoading(context);
    // Each call makes a fresh proxy, but all proxies read the same Future.
    return new DelegatingContext();
  }

  private void startLoading(final Context context) {
    // A load already submitted is reused, so later calls with another Context do not change which
    // context is built.
    if (contextFuture != null) return;

    contextFuture = executor.submit(new Callable() {
      @Override
      public HolmesContext call() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
          return loadContext();
      }

      public HolmesContext loadContext()
          throws IllegalAccessException, InstantiationException, NoSuchMethodException,
          InvocationTargetException
      {
         return (HolmesContext) createContext(resolveContextClass(ContextLoader.this, context));
      }
    });
  }

  /**
   * The Context argument is not used, and the class always comes from the static holder.
   */
  private Class loadContextClass(Context context) {
    return ContextClassHolder.contextClass;
  }

  public static Object createContext(Class clazz)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException
  {
    return instantiate(clazz);
  }

  /**
   * Creates an instance of the given class, falling back to its declared no-arg constructor when it is not accessible.
   */
  public static Object instantiate(Class clazz)
      throws IllegalAccessException, InstantiationException, NoSuchMethodException,
      InvocationTargetException
  {
    try {
      // newInstance throws IllegalAccessException when the no-arg constructor is not accessible,
      // such as a private one, and the fallback opens it with setAccessible. A class without a
      // no-arg constructor fails on both paths.
      return clazz.newInstance();
    } catch (IllegalAccessException e) {
      Constructor constructor = clazz.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    }
  }

  public class DelegatingContext implements HolmesContext {

    private DelegatingContext() {
    }

    @Override
    public void init(
        final Context context,
        final HolmesConfig config,
        final InitParams initParams) {
      // The load task was submitted to this executor before any proxy existed, so this task is
      // queued behind it.
      getExecutor(ContextLoader.this).submit(new SafeRunnable() {
        @Override
        public int execute() throws PackageManager.NameNotFoundException, IOException, InterruptedException, ExecutionException {
          // Loading was already started in getContext, so the future is set here.
          ((HolmesContext) getContextFuture(ContextLoader.this).get()).init(context, config, initParams);
          return 0;
        }
      });
    }

    @Override
    public void updateConfig(final RuntimeConfig runtimeConfig) {

      getExecutor(ContextLoader.this).submit(new SafeRunnable() {
        @Override
        public int execute() throws InterruptedException, ExecutionException {

          // Loading was already started in getContext, so the future is set here.
          ((HolmesContext) getContextFuture(ContextLoader.this).get()).updateConfig(runtimeConfig);
          return 0;
        }
      });
    }
  }

  /**
   * Static accessors that give the anonymous and inner classes access to the outer loader's
   * private method and fields.
   */
  public static Class resolveContextClass(ContextLoader contextLoader, Context context) {
    return contextLoader.loadContextClass(context);
  }

  public static ExecutorService getExecutor(ContextLoader contextLoader) {
    return contextLoader.executor;
  }

  public static Future getContextFuture(ContextLoader contextLoader) {
    return contextLoader.contextFuture;
  }
}
