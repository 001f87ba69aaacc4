// Stand-in for the ads SDK's media source: a source of known duration.
package com.google.android.gms.internal.ads;

public final class dp1 {
    public final long durationMs;

    public dp1(long durationMs) {
        this.durationMs = durationMs;
    }
}
