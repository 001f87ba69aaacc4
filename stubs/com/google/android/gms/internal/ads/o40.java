// Stand-in for the ads SDK's timeline value: how many windows the player's media has.
package com.google.android.gms.internal.ads;

public final class o40 {
    public final int windowCount;

    public o40(int windowCount) {
        this.windowCount = windowCount;
    }
}
