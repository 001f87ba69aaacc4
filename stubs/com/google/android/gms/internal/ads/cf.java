// Stand-in for the ads SDK flag table: x8 switches the SDK extension level read in oo0.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.flags.Flag;

public final class cf {
    public static final Flag<Boolean> x8 = new Flag<>(Boolean.FALSE);

    private cf() {
    }
}
