// Stand-in for the ads SDK's logger: writes through android.util.Log under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class uu {
    private static final String TAG = "Ads";

    private uu() {
    }

    public static void zze(String message) {
        Log.i(TAG, message);
    }

    public static void zzh(String message, Throwable th) {
        Log.w(TAG, message, th);
    }
}
