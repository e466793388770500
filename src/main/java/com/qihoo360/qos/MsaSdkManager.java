/*
 * Loads an MSA provider implementation by reflection, starts its SDK and serves the resulting
 * device IDs through an in-process Binder stub. init picks the providers once; activate then
 * starts the SDK with a listener that stores the ID supplier and releases readyLatch, while a
 * watchdog thread installs a NullIdSupplier if nothing arrives within 3 seconds. Each
 * QosServiceImpl method first waits on that latch for up to 3 seconds and then reads the static
 * providers, idSupplier and providerSupported fields, which every client in the process shares.
 * fillDeviceIdInfo copies the requested IDs from any QosService into a DeviceIdInfo.
 */
package com.qihoo360.qos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.qihoo360.qos.library.MsaProviders;
import com.qihoo360.qos.library.SimpleLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("StaticFieldLeak")
@SuppressWarnings("Java8ApiChecker")
public class MsaSdkManager {

    // msa init failure codes, kept sorted for Arrays.binarySearch
    public static final int[] errorCodes = new int[]{
            1008611,
            1008612,
            1008613,
            1008615,
            1008616
    };

    /**
     * Tried in this order by connectProvider; the first class that loads wins, and the second is
     * used only when the first cannot be loaded.
     */
    public static final String[] providerClassNames = new String[]{
            "com.qihoo360.qos.staticmsa.MsaProvidersImpl",
            "com.qihoo360.qos.dynamicmsa.MsaProvidersFactory"
    };

    /**
     * Read only in init, which returns early once a context is stored, so changing it after the
     * first init has no effect.
     */
    public static boolean msaDisabled = false;

    /**
     * Set by the OnSupport listener; while non-null, activate does nothing and getIdFromSupplier
     * may query it.
     */
    @SuppressWarnings("WeakerAccess")
    public static volatile MsaProviders.IdSupplier idSupplier;
    /**
     * When set, connectProvider uses this class instead of searching providerClassNames; it must
     * expose a public static createProvidersFactory() returning a Callable of MsaProviders.
     */
    public static Class providersClass = null;

    /**
     * Assigned in init or connectProvider; activate, awaitLatch and getIdFromSupplier dereference
     * it without a null check, so init must run before them.
     */
    @SuppressWarnings("WeakerAccess")
    public static MsaProviders providers;
    /**
     * Written only through setProviderSupported from the listener; getIdFromSupplier and
     * isSupported report nothing while it is false.
     */
    public static volatile boolean providerSupported;

    public static final MsaSdkManager INSTANCE = new MsaSdkManager();

    /**
     * Application context; being non-null is also what makes further init calls return early.
     */
    public Context context;

    /**
     * Called at the start of each QosServiceImpl method and of the version transaction so they
     * read state after activation settles.
     */
    public static void waitForProviders(MsaSdkManager manager) {
        manager.awaitLatch();
    }

    /**
     * Reads this process's name from /proc and, when it differs from the package name, gives
     * WebView a per-process data directory on Android 9 (API 28) and later; any read or setup
     * failure is logged or ignored rather than thrown.
     */
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public static synchronized void fixWebViewMultiProcess(Context context) {
        final int pid = android.os.Process.myPid();
        BufferedReader bufferedReader = null;
        String cmdLine = null;
        try {
            StringBuilder cmdLineSb = new StringBuilder();

            bufferedReader = new BufferedReader(
                    new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline"), "iso-8859-1"));
            int c;
            // cmdline is NUL-terminated, and read returns 0 for NUL and -1 at end of file, so the
            // loop stops at either; for example pkg:remote followed by NUL yields pkg:remote.
            // ISO-8859-1 maps each byte to one char.
            while ((c = bufferedReader.read()) > 0) {
                cmdLineSb.append((char) c);
            }
            cmdLine = cmdLineSb.toString();
        } catch (Throwable ignored) {
            // do nothing
        } finally {
            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                    //do nothing
                }
            }
        }

        if (null == cmdLine || TextUtils.isEmpty(cmdLine)) {
            SimpleLog.e(null, "error get current process name.");
            return;
        }

        // The main process is named after the package, so only secondary processes get a suffix.
        if (!context.getPackageName().equals(cmdLine)) {
            if (Build.VERSION.SDK_INT >= 28) {
                SimpleLog.d(null, "FIX WebView multi-process error on Android P for non main process:%s", cmdLine);
                try {
                    // WebView accepts a data directory suffix only before it is first used in the
                    // process; the error from a late call is logged and dropped.
                    WebView.setDataDirectorySuffix(cmdLine);
                } catch (Throwable t) {
                    SimpleLog.d(t, "setDataDirectorySuffix error.just ignore this error.");
                }
            }

            return;
        }
    }

    /**
     * Returns its argument so a caller can store and test the flag in one expression.
     */
    public static boolean setProviderSupported(boolean active) {
        providerSupported = active;
        return active;
    }

    /**
     * A local QosServiceStub; because its constructor attaches itself, asInterface on this binder
     * returns the same object and no parcel marshalling happens.
     */
    public final IBinder binder = new QosServiceImpl(this);
    /**
     * Null until the first activate attempt, and replaced by each attempt that gets past the
     * guards; awaitLatch returns at once while it is null.
     */
    public volatile static CountDownLatch readyLatch;

    /**
     * Starts the SDK at most until a supplier is stored: it returns early when idSupplier is
     * already set or the providers are not ready, and needs init to have set context and
     * providers.
     */
    @SuppressWarnings("WeakerAccess")
    public synchronized void activate() {
        if (null != idSupplier) {
            return;
        }

        if (!providers.isProvidersReady()) {
            SimpleLog.w(null, "skip active provider not ready.");
            return;
        }

        try {
            Context appContext = context.getApplicationContext();
            providers.JLibrary_InitEntry(appContext);

            // The latch is created before InitSdk so that a listener call made during InitSdk has
            // a latch to count down.
            readyLatch = new CountDownLatch(1);
            final AtomicBoolean callbackReceived = new AtomicBoolean(false);
            final MsaProviders.IIdentifierListener listener = new MsaProviders.IIdentifierListener() {
                @Override
                public synchronized void OnSupport(boolean active, MsaProviders.IdSupplier _supplier) {
                    callbackReceived.set(true);
                    // The supplier is stored unless a NullIdSupplier is already there, so once the
                    // fallback is installed a later real callback does not replace it, though it
                    // still counts the latch down.
                    if (!(idSupplier instanceof NullIdSupplier) || idSupplier == null) {
                        setProviderSupported(active);
                        idSupplier = _supplier;
                    }
                    readyLatch.countDown();
                }
            };
            int code = providers.MdidSdkHelper_InitSdk(appContext, SimpleLog.isEnabled(), listener);
            if (code > 0) {
                SimpleLog.w(null, "msa init may failed.code:%s", code);
            }
            // binarySearch works only on an ascending array; a listed code installs the fallback
            // at once so waiters are released immediately instead of after 3 seconds.
            if (Arrays.binarySearch(errorCodes, code) >= 0) {
                SimpleLog.e(null, "msa init failed.code:%s", code);
                listener.OnSupport(false, new NullIdSupplier());
                return;
            }

            // Watchdog: if neither the latch nor the callback flag shows a response within 3
            // seconds, it reports unsupported with a NullIdSupplier, which also releases the latch
            // for everyone waiting.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final boolean success = readyLatch.await(3, TimeUnit.SECONDS);
                        if (!success && !callbackReceived.get()) {
                            SimpleLog.i(null, "set default fallback idSupplier due to OnSupport invoke timeout.");
                            listener.OnSupport(false, new NullIdSupplier());
                        }
                    } catch (Throwable t) {
                        SimpleLog.e(t, "qos-active thread error.");
                    }
                }
            }, "qos-active").start();
        } catch (Throwable t) {
            SimpleLog.e(t, "init msa sdk error.");
            //noinspection UnnecessaryReturnStatement
            return;
        }
    }

    /**
     * Returns at once when providers are not ready or no latch exists yet. Otherwise it waits up to 3 s and carries on
     * even after a timeout.
     */
    public final void awaitLatch() {
        if (!providers.isProvidersReady()) {
            return;
        }

        // Reads the volatile field once so a latch replaced by a concurrent activate is not mixed
        // with the one being awaited.
        final CountDownLatch latch = readyLatch;
        if (null == latch) {
            return;
        }

        try {
            boolean success = latch.await(3, TimeUnit.SECONDS);
            if (!success) {
                SimpleLog.w(new Throwable(), "timeout");
            }
        } catch (InterruptedException ignored) {
            SimpleLog.w(ignored, "interrupted.");
        }

    }

    /**
     * Runs once per process: the first context is stored as its application context and either the
     * default providers or the reflected ones are selected.
     */
    @SuppressWarnings("WeakerAccess")
    public synchronized void init(Context context) {
        if (null != this.context) {
            return;
        }

        this.context = context.getApplicationContext();
        if (msaDisabled) {
            SimpleLog.d(null, "will not load standard providers when msa sdk disabled.");
            providers = MsaProviders.DEFAULT;
            return;
        }
        connectProvider();
    }

    /**
     * Fills only the requested OAID, VAID and AAID, plus isSupported, and only when the service
     * reports ready; each query fails independently, leaving its field null or false, and UDID is
     * never read.
     */
    @SuppressWarnings("WeakerAccess")
    public static void fillDeviceIdInfo(QosService iqosService, DeviceIdInfo deviceIdInfo, EnumSet<IdFeature> ids) {
        String tmp = null;
        boolean supported;
        try {
            supported = iqosService.isServiceReady();
            deviceIdInfo.mIsServiceReady = supported;
            SimpleLog.d(null, "Client isServiceReady->%s", supported);
        } catch (RemoteException ignored) {
            SimpleLog.e(ignored, "error get isServiceReady.");
        }

        // If isServiceReady threw, mIsServiceReady keeps its default false and no ID is requested.
        if (deviceIdInfo.isServiceReady()) {
            if (ids.contains(IdFeature.OAID)) {
                try {
                    tmp = iqosService.getOAID();
                    deviceIdInfo.mOAID = tmp;
                    SimpleLog.d(null, "Client: getOAID->%s", tmp);
                } catch (RemoteException ignored) {
                    SimpleLog.e(ignored, "error get OAID.");
                }
            }
            if (ids.contains(IdFeature.VAID)) {
                try {
                    tmp = iqosService.getVAID();
                    deviceIdInfo.mVAID = tmp;
                    SimpleLog.d(null, "Client: getVAID->%s", tmp);
                } catch (RemoteException ignored) {
                    SimpleLog.e(ignored, "error get VAID.");
                }
            }
            if (ids.contains(IdFeature.AAID)) {
                try {
                    tmp = iqosService.getAAID();
                    deviceIdInfo.mAAID = tmp;
                    SimpleLog.d(null, "Client: getAAID->%s", tmp);
                } catch (RemoteException ignored) {
                    SimpleLog.e(ignored, "error get AAID.");
                }
            }
            try {
                supported = iqosService.isSupported();
                deviceIdInfo.mIsSupported = supported;
                SimpleLog.d(null, "Client: isSupported->%s", supported);
            } catch (RemoteException ignored) {
                SimpleLog.e(ignored, "error get isSupported.");
            }
        }
    }

    /**
     * Resolves the provider class, calls its static createProvidersFactory() reflectively and
     * stores the result of the returned Callable; any failure along the way leaves
     * MsaProviders.DEFAULT in place.
     */
    public final void connectProvider() {
        synchronized (this) {
            try {
                Class clz = null;
                if (providersClass != null) {
                    clz = providersClass;
                } else {
                    for (String className : providerClassNames) {
                        try {
                            clz = Class.forName(className);
                            SimpleLog.d(null, "load msa provider class:%s", clz.getName());
                            break;
                        } catch (Throwable ignored) {
                        }
                    }
                }

                if (null == clz) {
                    throw new Exception("no msa providers found");
                }
                Method createFactory = clz.getMethod("createProvidersFactory");
                Callable<MsaProviders> factory = (Callable<MsaProviders>) createFactory.invoke(null);
                assert factory != null;
                providers = factory.call();
            } catch (Throwable t) {
                SimpleLog.e(t, "connect msa sdk error.will use fault msa sdk provider.");
                providers = MsaProviders.DEFAULT;
            }
        }

    }

    /**
     * Returns null without calling the supplier when the providers are not ready, no supplier is
     * stored, or the system reported unsupported; otherwise it returns the callable's value and
     * turns any exception it throws into a RemoteException.
     */
    public final String getIdFromSupplier(IdFeature methodName, Callable<String> callable) throws RemoteException {
        String result;
        if (!providers.isProvidersReady()) {
            SimpleLog.e(null, "msa providers is not ready yet.");
            return null;
        }
        if (null == idSupplier) {
            SimpleLog.e(null, "id supplier is not ready.");
            return null;
        }
        if (!providerSupported) {
            SimpleLog.i(null, "system is not supported.");
            return null;
        }
        try {
            result = callable.call();
        } catch (Throwable t) {
            String msg = "error get:" + methodName;
            SimpleLog.e(t, msg);
            // RemoteException takes a message only on API levels above 14, so older levels get one
            // without a message.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                throw new RemoteException(msg);
            } else {
                throw new RemoteException();
            }
        }
        return result;
    }

    /**
     * Installed when SDK init returns a listed error code or the callback times out; it reports
     * unsupported and returns null for every ID.
     */
    public static class NullIdSupplier implements MsaProviders.IdSupplier {

        @Override
        public boolean isSupported() {
            return false;
        }

        @Override
        public void shutDown() {

        }

        @Override
        public String getOAID() {
            return null;
        }

        @Override
        public String getVAID() {
            return null;
        }

        @Override
        public String getAAID() {
            return null;
        }
    }

    /**
     * Service side used in-process: each method waits for activation, then answers from the static
     * state of MsaSdkManager.
     */
    static class QosServiceImpl extends QosService.QosServiceStub {
        final MsaSdkManager manager;

        QosServiceImpl(MsaSdkManager manager) {
            this.manager = manager;
        }

        @Override
        public boolean isServiceReady() {
            waitForProviders(manager);
            // Ready means providers exist and report ready; it does not require a supplier to have
            // arrived.
            boolean ready = null != providers && providers.isProvidersReady();
            SimpleLog.i(null, "Service: isServiceReady->%s", ready);
            return ready;
        }

        @Override
        public String getAAID() throws RemoteException {
            waitForProviders(manager);
            String value = manager.getIdFromSupplier(IdFeature.AAID, new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return idSupplier.getAAID();
                }
            });
            SimpleLog.i(null, "Service: getAAID->%s", value);
            return value;
        }

        @Override
        public String getOAID() throws RemoteException {
            waitForProviders(manager);
            String value = manager.getIdFromSupplier(IdFeature.OAID, new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return idSupplier.getOAID();
                }
            });
            SimpleLog.i(null, "Service: getOAID->%s", value);
            return value;
        }

        @Override
        public String getVAID() throws RemoteException {
            waitForProviders(manager);
            String value = manager.getIdFromSupplier(IdFeature.VAID, new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return idSupplier.getVAID();
                }
            });
            SimpleLog.i(null, "Service: getVAID->%s", value);
            return value;
        }

        @Override
        public boolean isSupported() {
            waitForProviders(manager);
            // False while unsupported or without a supplier; a stored NullIdSupplier also gives
            // false.
            boolean supported = providerSupported && null != idSupplier && idSupplier.isSupported();
            SimpleLog.i(null, "Service: isSupported->%s", supported);
            return supported;
        }

    }
}
