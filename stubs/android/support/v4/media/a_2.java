// Stand-in for the support library's shared Parcelable.Creator: kind 4 rebuilds result receivers.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.dispatch.ParcelableResultReceiver;

public final class a_2 implements Parcelable.Creator<ParcelableResultReceiver> {

    /** kind names the type this creator builds; only kind 4 (ParcelableResultReceiver) exists here. */
    public a_2(int kind) {
    }

    @Override
    public ParcelableResultReceiver createFromParcel(Parcel parcel) {
        return new ParcelableResultReceiver(parcel);
    }

    @Override
    public ParcelableResultReceiver[] newArray(int size) {
        return new ParcelableResultReceiver[size];
    }
}
