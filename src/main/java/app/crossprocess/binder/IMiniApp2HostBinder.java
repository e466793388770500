/*
 * Defines two Binder calls between processes: requestData, which blocks for a
 * CrossProcessDataEntity reply, and sendCall, a one-way call carrying an entity and an index. Stub
 * unmarshals incoming transactions and dispatches to the subclass's methods, while Proxy2 marshals
 * arguments on the calling side. The transaction codes, DESCRIPTOR and the order of fields written
 * and read must match on both sides. The requestData reply is laid out as a no-exception marker,
 * an int presence flag, then the entity when present.
 */
package app.crossprocess.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface IMiniApp2HostBinder extends IInterface {

    void sendCall(CrossProcessCallEntity entity, int index) throws RemoteException;

    CrossProcessDataEntity requestData(CrossProcessCallEntity entity);

    abstract class Stub extends Binder implements IMiniApp2HostBinder {
        private static final String DESCRIPTOR = "com.tt.miniapphost.process.base.IMiniApp2HostBinderInterface";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMiniApp2HostBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (iInterface != null && iInterface instanceof IMiniApp2HostBinder) {
                    return (IMiniApp2HostBinder) iInterface;
                } else {
                    return new Stub.Proxy2(binder);
                }
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    CrossProcessCallEntity entity = CrossProcessCallEntity.CREATOR.createFromParcel(data);
                    // requestData runs synchronously on the binder thread that received the
                    // transaction, and its result is written to the reply before onTransact
                    // returns.
                    CrossProcessDataEntity entity2 = this.requestData(entity);
                    reply.writeNoException();
                    // A leading int marks presence: 1 is followed by the entity, while 0 means the
                    // implementation returned null.
                    if (entity2 != null) {
                        reply.writeInt(1);
                        entity2.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // sendCall arrives one-way, so nothing is written to the reply.
                    this.sendCall(CrossProcessCallEntity.CREATOR.createFromParcel(data), data.readInt());
                    return true;
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    break;
            }

            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IMiniApp2HostBinder {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public CrossProcessDataEntity requestData(CrossProcessCallEntity entity) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    CrossProcessDataEntity result;
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        entity.writeToParcel(data, 0);
                        this.remote.transact(Stub.TRANSACTION_requestData, data, reply, flags_zero);
                        // readException rethrows any exception the remote side reported, before
                        // the presence flag is read.
                        reply.readException();
                        // Mirrors the Stub's presence flag: 1 means an entity follows; otherwise
                        // the result is null.
                        if (reply.readInt() == 1) {
                            result = CrossProcessDataEntity.CREATOR.createFromParcel(reply);
                        } else {
                            result = null;
                        }
                    } finally {
                        // Both Parcels are recycled only after the result has been read out of
                        // reply.
                        reply.recycle();
                        data.recycle();
                    }


                    return result;
                } catch (Throwable thrown) {
                    // the interface method declares no RemoteException, so it is rethrown unchecked
                    throw rethrow(thrown);
                }
            }

            public void sendCall(CrossProcessCallEntity entity, int serialNumber) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    entity.writeToParcel(data, 0);
                    data.writeInt(serialNumber);
                    // Sent with FLAG_ONEWAY, so transact returns without waiting and reply is
                    // never filled.
                    this.remote.transact(Stub.TRANSACTION_sendCall, data, reply, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        /**
         * These codes must equal the case labels in onTransact: 1 for requestData, 2 for sendCall.
         */
        static final int TRANSACTION_requestData = 1;

        static final int TRANSACTION_sendCall = 2;

        private static final int flags_zero = 0;
    }

}
