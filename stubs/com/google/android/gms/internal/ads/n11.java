// Stand-in for the ads SDK's plain immutable list: the whole of an Object[] from offset 0.
package com.google.android.gms.internal.ads;

import com.google.common.base.Preconditions;

public final class n11 extends m11 {
    private final Object[] array;

    public n11(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean j() {
        return false;
    }

    @Override
    public int e() {
        return array.length;
    }

    @Override
    public int f() {
        return 0;
    }

    @Override
    public Object[] k() {
        return array;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, array.length);
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
