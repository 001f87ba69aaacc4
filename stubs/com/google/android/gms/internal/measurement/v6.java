// Stand-in for a measurement flags group: holds the Long flag z.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.flags.Flag;

public final class v6 {
    public static final Flag<Long> z = new Flag<>(0L);
}
