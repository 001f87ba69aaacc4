// Stand-in for the measurement flags provider: r.zza() hands out the v6 flags group.
package com.google.android.gms.internal.measurement;

public final class t6 {
    public static final t6 r = new t6();

    private final v6 flags = new v6();

    public v6 zza() {
        return flags;
    }
}
