// Stand-in for the ads SDK's player listener: receives the player's events with their flags.
package com.google.android.gms.internal.ads;

import t.e_2;

public interface ql1 extends e_2.Listener {
}
