// Stand-in for the ads SDK's volume event: carries the new volume.
package com.google.android.gms.internal.ads;

public final class ck1 {
    public final float a;

    public ck1(float volume) {
        this.a = volume;
    }
}
