/*
 * Binder interface through which a process is told which tables changed, with a stub base class
 * whose nested proxy sends the call across a binder. The proxy writes the interface token and the
 * table names into a pooled Parcel. It then sends the Parcel as a one-way transaction, so the
 * caller neither waits for nor reads a reply.
 */
package app.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    abstract class InvalidationCallbackStub extends Binder implements InvalidationCallback {
        public static final int TRANSACTION_onInvalidated = 0;

        public static final class InvalidationCallbackProxy implements InvalidationCallback {
            public IBinder remote;

            public InvalidationCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            // one-way call; a failed transaction is ignored
            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcelObtain.writeStringArray(tables);
                    // The reply parcel is null because flag 1 is IBinder.FLAG_ONEWAY, which
                    // returns without producing a reply.
                    if (!this.remote.transact(1, parcelObtain, null, 1)) {
                        int unused = InvalidationCallbackStub.TRANSACTION_onInvalidated;
                    }
                } finally {
                    parcelObtain.recycle();
                }
            }
        }
    }
}
