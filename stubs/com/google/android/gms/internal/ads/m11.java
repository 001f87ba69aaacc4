// Stand-in for the ads SDK's immutable list base: array-backed, and subList gives l11 windows.
package com.google.android.gms.internal.ads;

import com.google.common.base.Preconditions;

import java.util.AbstractList;

public abstract class m11 extends AbstractList {

    /** True when this list is a window over part of another list's array. */
    public abstract boolean j();

    /** End bound of this list's elements in the array k(). */
    public abstract int e();

    /** Start of this list's elements in the array k(). */
    public abstract int f();

    /** The backing array. */
    public abstract Object[] k();

    @Override
    public m11 subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return new l11(this, fromIndex, toIndex - fromIndex);
    }
}
