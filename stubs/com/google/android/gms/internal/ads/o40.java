// Stand-in for the ads SDK's timeline value: what the player's zzn() hands on.
package com.google.android.gms.internal.ads;

public final class o40 {
}
