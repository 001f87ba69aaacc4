// Stand-in for the ads SDK's flag reader: a(flag) gives the flag's current value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.flags.Flag;

public final class zzba {
    private static final zzba INSTANCE = new zzba();

    private zzba() {
    }

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object a(Flag<?> flag) {
        return flag.b();
    }
}
