// Stand-in for a measurement flags group: holds the Boolean flag b.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.flags.Flag;

public final class n9 implements m9 {
    public static final Flag<Boolean> b = new Flag<>(Boolean.FALSE);
}
