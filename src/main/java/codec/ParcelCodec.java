package codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.scan.UserAttributeParcel;

/**
 * Reads and writes UserAttributeParcel (kind 5). The fields go in the order of the 8-argument
 * constructor; the nullable ones through writeValue, so null survives the round trip.
 */
public final class ParcelCodec implements Parcelable.Creator<UserAttributeParcel> {

    public final int kind;

    public ParcelCodec(int kind) {
        this.kind = kind;
    }

    public static void write(UserAttributeParcel attribute, Parcel parcel) {
        parcel.writeInt(attribute.valueType);
        parcel.writeString(attribute.name);
        parcel.writeLong(attribute.timestamp);
        parcel.writeValue(attribute.longValue);
        // For valueType 1 the constructor takes the double from the float argument, so the value
        // is written there as well. It was made from a float, so nothing is lost.
        Float floatValue = attribute.valueType == 1 && attribute.doubleValue != null
                ? Float.valueOf(attribute.doubleValue.floatValue()) : null;
        parcel.writeValue(floatValue);
        parcel.writeString(attribute.stringValue);
        parcel.writeString(attribute.origin);
        parcel.writeValue(attribute.doubleValue);
    }

    @Override
    public UserAttributeParcel createFromParcel(Parcel parcel) {
        int valueType = parcel.readInt();
        String name = parcel.readString();
        long timestamp = parcel.readLong();
        Long longValue = (Long) parcel.readValue(null);
        Float floatValue = (Float) parcel.readValue(null);
        String stringValue = parcel.readString();
        String origin = parcel.readString();
        Double doubleValue = (Double) parcel.readValue(null);
        return new UserAttributeParcel(valueType, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public UserAttributeParcel[] newArray(int size) {
        return new UserAttributeParcel[size];
    }
}
