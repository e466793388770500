package com.qihoo360.qos.library;

import android.content.Context;

import com.qihoo360.qos.library.semver.NormalVersion;

/**
 * Stand-in for the device-id SDK's bridge to the MSA vendor library (loaded by reflection from the
 * vendor's classes). This class is the fallback the SDK takes when those classes are absent, as
 * on this machine: the providers are never ready, the vendor init answers "not supported" and no
 * vendor version exists.
 */
public class MsaProviders {

    /** The providers used when no vendor library could be loaded. */
    public static final MsaProviders DEFAULT = new MsaProviders();

    /** Ids read from the vendor library. */
    public interface IdSupplier {
        boolean isSupported();

        void shutDown();

        String getOAID();

        String getVAID();

        String getAAID();
    }

    /** Told once whether the device supports the ids, with their supplier. */
    public interface IIdentifierListener {
        void OnSupport(boolean active, IdSupplier supplier);
    }

    public boolean isProvidersReady() {
        return false;
    }

    public void JLibrary_InitEntry(Context context) {
    }

    /** No vendor library: the listener hears "not supported" at once; 0 is returned. */
    public int MdidSdkHelper_InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        listener.OnSupport(false, new com.qihoo360.qos.MsaSdkManager.NullIdSupplier());
        return 0;
    }

    /** The vendor library's version; null when there is none. */
    public NormalVersion getMsaSdkVersion(Context context) {
        return null;
    }
}
