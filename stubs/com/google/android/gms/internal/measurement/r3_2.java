// Stand-in for a measurement counter: one shared AtomicInteger.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class r3_2 {
    public static final AtomicInteger h = new AtomicInteger();

    private r3_2() {
    }
}
