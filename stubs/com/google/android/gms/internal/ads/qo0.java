// Stand-in for the ads SDK's extension-level signal: a kind and the level, null when not read.
package com.google.android.gms.internal.ads;

public final class qo0 {
    public final int a;
    public final Integer b;

    public qo0(int kind, Integer level) {
        this.a = kind;
        this.b = level;
    }
}
