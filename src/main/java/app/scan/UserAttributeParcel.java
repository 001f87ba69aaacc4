/*
 * Parcelable record of one user attribute: its name, origin, timestamp and a value held in exactly
 * one of three typed slots (long, double or string), or in none. Instances are built from raw
 * fields, from a generic value or from a RawUserAttribute. Writing and reading are delegated to
 * ParcelCodec through writeToParcel and CREATOR.
 */
package app.scan;

import android.os.Parcel;
import android.os.Parcelable;

import codec.ParcelCodec;
import common.Require;
import parcel.ParcelableBase;

public final class UserAttributeParcel extends ParcelableBase {

    public static final Parcelable.Creator<UserAttributeParcel> CREATOR;
    public final String name;
    public final String origin;
    public final int valueType;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;

    static {
        CREATOR = new ParcelCodec(5);
    }

    public UserAttributeParcel(int valueType, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        super();
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // For valueType 1 a Float argument is widened into doubleValue and the passed Double is
        // ignored. For any other type the Double is kept and floatValue is dropped.
        if(valueType == 1) {
            doubleValue = floatValue != null ? Double.valueOf(((double)floatValue)) : null;
            this.doubleValue = doubleValue;
        }
        else {
            this.doubleValue = doubleValue;
        }

        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Returns the first non-null slot, checked in the order long, double, string. For example,
     * with longValue 5 and stringValue "x" set it returns 5. If all three slots are null it
     * returns null.
     */
    public final Object getValue() {
        Object value = this.longValue;
        if(value == null) {
            value = this.doubleValue;
            if(value == null) {
                value = this.stringValue;
                if(value == null) {
                    return null;
                }

                return value;
            }

            return value;
        }

        return value;
    }

    /**
     * Requires a non-empty name and always records valueType 2. A null value leaves all three
     * slots empty. Long, String and Double each fill their matching slot.
     */
    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        super();
        Require.notEmpty(name);
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if(value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }

        if((value instanceof Long)) {
            this.longValue = ((Long)value);
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }

        if((value instanceof String)) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = ((String)value);
            return;
        }

        // Any other type is rejected, even a numeric one. For example, Integer 3 throws instead of
        // being stored as a long.
        if(!(value instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }

        this.longValue = null;
        this.doubleValue = ((Double)value);
        this.stringValue = null;
    }

    /**
     * Delegates to the generic-value constructor, so a raw attribute holding an unsupported type
     * throws the same exception.
     */
    public UserAttributeParcel(RawUserAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.origin);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCodec.write(this, parcel);
    }
}
