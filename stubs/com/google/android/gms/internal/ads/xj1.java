// Stand-in for the ads SDK's player parameters: the track types of the renderers to build.
package com.google.android.gms.internal.ads;

public final class xj1 {
    public final int[] rendererTrackTypes;

    public xj1(int... rendererTrackTypes) {
        this.rendererTrackTypes = rendererTrackTypes;
    }
}
