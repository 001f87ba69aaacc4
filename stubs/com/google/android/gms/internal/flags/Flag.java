// Stand-in for the Play services flag holders: one named flag with a current value that tests may set.
package com.google.android.gms.internal.flags;

public final class Flag<T> {
    public final String name;
    private volatile T value;

    public Flag(String name, T defaultValue) {
        this.name = name;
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
