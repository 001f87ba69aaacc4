// Stand-in for the AdMob mediation adapter: only its class serves as the key for network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
