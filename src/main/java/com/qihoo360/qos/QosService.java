/*
 * Binder interface for device ID queries, with a hand-written stub and proxy that must agree on
 * the descriptor, the transaction codes and the reply layout. The stub's onTransact checks the
 * interface token, calls the matching method and writes a no-exception marker followed by the
 * result. The proxy writes the token, sends the code over its IBinder, rethrows any remote
 * exception and reads the result. asInterface returns the stub itself for a binder in this process
 * and wraps other binders in a proxy.
 */
package com.qihoo360.qos;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.qihoo360.qos.library.SimpleLog;

public interface QosService extends IInterface {
    /**
     * 获取AAID，如果此设备当前服务可用，并已返回AAID值时返回
     *
     * @return aaid of the device
     */
    String getAAID() throws RemoteException;

    /**
     * 获取OAID，如果此设备当前服务可用，并已返回OAID值时返回
     *
     * @return oaid of the device
     */
    String getOAID() throws RemoteException;

    /**
     * 获取VAID，如果此设备当前服务可用，并已返回VAID值时返回
     *
     * @return vaid of the device
     */
    String getVAID() throws RemoteException;

    /**
     * 检测MSA providers是否已就绪
     *
     * @return whether the msa providers are ready
     */
    boolean isServiceReady() throws RemoteException;

    /**
     * 检测该设备是否支持OAID/VAID/AAID特性
     *
     * @return whether the device supports the MSA service
     */
    boolean isSupported() throws RemoteException;

    /**
     * Server side: subclasses supply the five methods, and onTransact routes incoming codes to
     * them.
     */
    abstract class QosServiceStub extends Binder implements QosService {
        /**
         * Interface token written by the proxy and checked by the stub for each call; a mismatch
         * makes enforceInterface throw SecurityException.
         */
        private static final String DESCRIPTOR = "com.qihoo360.qos.aidl.IQOSService";
        /**
         * Codes start at FIRST_CALL_TRANSACTION and increase by one; both stub and proxy must use
         * the same number for each call, so reordering changes the meaning for existing peers.
         */
        static final int TRANSACTION_isServiceReady = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getUDID = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getOAID = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getVAID = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getAAID = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getMsaSdkVersion = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getQosSdkVersion = IBinder.FIRST_CALL_TRANSACTION + 7;
        /**
         * Attaching here makes queryLocalInterface return this object for callers in the same
         * process.
         */
        public QosServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local stub when one is attached under this
         * descriptor, and otherwise a proxy that marshals each call.
         */
        public static QosService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof QosService) {
                return (QosService) iin;
            }
            return new QosServiceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each handled code returns true after writing its reply; codes that are not listed fall
         * through to Binder.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the token string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_isServiceReady: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isServiceReady();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 or 0.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isSupported();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                // Kept only for callers that still send this code; it always answers null.
                case TRANSACTION_getUDID: {
                    data.enforceInterface(DESCRIPTOR);
                    SimpleLog.w(null, "UDID unsupported since msa sdk 1.0.10");
                    reply.writeNoException();
                    reply.writeString(null);
                    return true;
                }
                case TRANSACTION_getOAID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getOAID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getVAID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getVAID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAAID: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getAAID();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getMsaSdkVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    // Assumes this stub is a MsaSdkManager.QosServiceImpl, since it needs the
                    // manager's context; any other subclass gets ClassCastException here.
                    MsaSdkManager.QosServiceImpl impl = (MsaSdkManager.QosServiceImpl) this;
                    MsaSdkManager.waitForProviders(impl.manager);
                    String _result = MsaSdkManager.providers.getMsaSdkVersion(impl.manager.context).toString();
                    SimpleLog.i(null, "Service: getMsaSdkVersion->%s", _result);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // Returns a fixed string literal, without waiting for providers.
                case TRANSACTION_getQosSdkVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    SimpleLog.i(null, "Service: getQosSdkVersion->%s", "1.4.0");
                    reply.writeNoException();
                    reply.writeString("1.4.0");
                    return true;
                }
            }
            // Binder handles its own system codes and returns false for unknown ones.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client side for a binder in another process; only isServiceReady, isSupported and the
         * three ID getters are sent.
         */
        public static class QosServiceProxy implements QosService {
            public IBinder mRemote;

            public QosServiceProxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isServiceReady() throws RemoteException {
                // Parcels come from a pool and are recycled in finally, so they are returned even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes a synchronous call that waits for the reply.
                    mRemote.transact(QosServiceStub.TRANSACTION_isServiceReady, _data, _reply, 0);
                    // Rethrows an exception the stub wrote into the reply before any result is
                    // read.
                    _reply.readException();
                    // Any non-zero int counts as true, matching the stub's 1 or 0 encoding.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(QosServiceStub.TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(QosServiceStub.TRANSACTION_getOAID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getVAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(QosServiceStub.TRANSACTION_getVAID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(QosServiceStub.TRANSACTION_getAAID, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

    }
}
