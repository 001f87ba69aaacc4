// Stand-in for the ads SDK's extension-level signal: the level, null when not read.
package com.google.android.gms.internal.ads;

public final class qo0 {
    public final Integer b;

    public qo0(int kind, Integer level) {
        this.b = level;
    }
}
