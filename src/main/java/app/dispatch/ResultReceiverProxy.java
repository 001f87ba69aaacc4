package app.dispatch;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote end of a result receiver: send becomes a one-way transaction to the stub behind the
 * binder, written the way ResultReceiverStub.onTransact reads it.
 */
public final class ResultReceiverProxy implements ResultReceiverInterface {

    public final IBinder remote;

    public ResultReceiverProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void send(int resultCode, Bundle data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeInt(resultCode);
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(TRANSACTION_SEND, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The receiving process is gone, so the one-way result has nowhere to go and is
            // dropped.
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
