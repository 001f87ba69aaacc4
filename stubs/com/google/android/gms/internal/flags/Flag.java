// Stand-in for the Play services flag holders: one flag with a current value that tests may set.
package com.google.android.gms.internal.flags;

public final class Flag<T> {
    private volatile T value;

    public Flag(T defaultValue) {
        this.value = defaultValue;
    }

    /** The flag's current value. */
    public T b() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
