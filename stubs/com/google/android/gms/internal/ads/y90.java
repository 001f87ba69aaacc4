// Stand-in for the ads SDK's tracks value: what the player's zzo() hands on.
package com.google.android.gms.internal.ads;

public final class y90 {
}
