/*
 * Defines a one-way Binder call, invokeCall, that passes a CrossProcessCallEntity and a serial
 * number across processes. Stub is the receiving side: it unmarshals incoming transactions and
 * calls the subclass's invokeCall. Proxy2 is the sending side, marshalling the same arguments into
 * a Parcel. Both sides must agree on DESCRIPTOR, the transaction code and the order in which
 * fields are written and read.
 */
package app.crossprocess.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;

public interface IHost2MiniAppBinder extends IInterface {
    void invokeCall(CrossProcessCallEntity entity, int serialNumber) throws RemoteException;

    abstract class Stub extends Binder implements IHost2MiniAppBinder {
        private static final String DESCRIPTOR = "com.tt.miniapphost.process.base.IHost2MiniAppBinderInterface";

        static final int TRANSACTION_invokeCall = 1;

        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface find it in the same
            // process and skip Binder marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IHost2MiniAppBinder asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // A local match is used directly; otherwise the binder belongs to another process
                // and is wrapped in a Proxy2.
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (localInterface != null && localInterface instanceof IHost2MiniAppBinder)
                    return (IHost2MiniAppBinder) localInterface;
                else
                    return new IHost2MiniAppBinder.Stub.Proxy2(binder);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read in the order Proxy2 writes them: the entity first, then
                    // the serial number.
                    this.invokeCall(CrossProcessCallEntity.CREATOR.createFromParcel(data), data.readInt());
                    return true;
                case 1598968902:
                    // Answers the descriptor query by writing DESCRIPTOR into the reply.
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements IHost2MiniAppBinder {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }


            public IBinder asBinder() {
                return this.remote;
            }

            public void invokeCall(CrossProcessCallEntity entity, int serialNumber) throws RemoteException {
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    entity.writeToParcel(data, 0);
                    data.writeInt(serialNumber);
                    // FLAG_ONEWAY makes transact return without waiting for the remote side, so no
                    // reply Parcel is passed.
                    this.remote.transact(Stub.TRANSACTION_invokeCall, data, (Parcel) null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }

            }
        }
    }
}
