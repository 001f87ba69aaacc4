// Stand-in for the ads SDK's tracks value: the track types of the current media.
package com.google.android.gms.internal.ads;

public final class y90 {
    public final int[] trackTypes;

    public y90(int[] trackTypes) {
        this.trackTypes = trackTypes;
    }
}
