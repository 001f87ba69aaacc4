package parcel;

import android.os.Parcelable;

/**
 * Base of the app's Parcelables; none of them carries file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
