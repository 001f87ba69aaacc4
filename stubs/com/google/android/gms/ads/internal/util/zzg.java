// Stand-in for the ads SDK's settings store interface: the two content opt-out flags.
package com.google.android.gms.ads.internal.util;

public interface zzg {
    void zzx(boolean optedOut);

    void zzz(boolean optedOut);
}
