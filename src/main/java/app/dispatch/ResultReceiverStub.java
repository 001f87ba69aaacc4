package app.dispatch;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local end of a result receiver. Calls arriving here, directly or through a transaction, are
 * delivered to the owning receiver's onReceiveResult.
 */
public final class ResultReceiverStub extends Binder implements ResultReceiverInterface {

    public final ParcelableResultReceiver receiver;

    public ResultReceiverStub(ParcelableResultReceiver receiver) {
        this.receiver = receiver;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final void send(int resultCode, Bundle data) {
        // Kind 0 delivers the code and bundle to the receiver's onReceiveResult on this thread.
        new ActionRunnable(receiver, resultCode, data, 0).run();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != TRANSACTION_SEND) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        // A flag of 0 stands for a null bundle.
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        send(resultCode, bundle);
        return true;
    }
}
