/*
 * Carries a result receiver across a Parcel as a binder. Reading resolves the binder to a local
 * ResultReceiverInterface when this process has one and wraps it in a ResultReceiverProxy
 * otherwise. Writing lazily creates a ResultReceiverStub around this object.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableResultReceiver implements Parcelable {

    public ResultReceiverInterface receiver;

    public ParcelableResultReceiver(Parcel in) {

        ResultReceiverInterface tempReceiver = null;

        // A null binder leaves receiver null.
        IBinder binder = in.readStrongBinder();
        if (binder != null) {
            IInterface iface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (iface != null && iface instanceof ResultReceiverInterface) {
                tempReceiver = (ResultReceiverInterface) iface;
            } else {
                tempReceiver = new ResultReceiverProxy(binder);
            }
        }
        receiver = tempReceiver;
    }
    public static final Creator<ParcelableResultReceiver> CREATOR = new android.support.v4.media.a_2(4);
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The lock keeps two concurrent writes from creating separate stubs.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ResultReceiverStub(this);
            }
            dest.writeStrongBinder(receiver.asBinder());
        }
    }

    /**
     * Does nothing here; a subclass can override it to handle results.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }
}
