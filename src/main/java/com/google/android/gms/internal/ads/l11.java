/*
 * A fixed window over another m11 list. Indexes are shifted by the offset s, and the length is
 * capped at t. For example, with s=2 and t=3, get(1) reads u.get(3). Reads, sublists and the
 * backing array all go to the delegate u, so nothing is copied.
 */
package com.google.android.gms.internal.ads;

import com.google.common.base.Preconditions;

public final class l11 extends m11 {
  public final transient int s;
  public final transient int t;
  public final m11 u;

  public l11(m11 delegate, int offset, int length) {
    this.u = delegate;
    this.s = offset;
    this.t = length;
  }

  @Override
  public final boolean j() {
    return true;
  }

  /**
   * The end of the window within the delegate's backing array. If u.f() is 0, s=2 and t=3 gives 5.
   */
  @Override
  public final int e() {
    return u.f() + s + t;
  }

  @Override
  public final int f() {
    return u.f() + s;
  }

  @Override
  public final Object get(int index) {
    Preconditions.checkElementIndex(index, t);
    return u.get(index + s);
  }

  @Override
  public final m11 subList(int fromIndex, int toIndex) {
    // Bounds are checked against the window length t, and the sublist is then cut from the
    // delegate with both ends shifted by s.
    Preconditions.checkPositionIndexes(fromIndex, toIndex, t);
    return u.subList(fromIndex + s, toIndex + s);
  }

  @Override
  public final int size() {
    return t;
  }

  @Override
  public final Object[] k() {
    return u.k();
  }
}
