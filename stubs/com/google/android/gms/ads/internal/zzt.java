// Stand-in for the ads SDK's internal services: an exception reporter and the services holder.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {

    /** Logs each reported exception with the place it came from. */
    public static final class ExceptionReporter {
        public void h(String where, Throwable th) {
            Log.e("Ads", "Exception in " + where, th);
        }
    }

    private static final zzt INSTANCE = new zzt();

    private final ExceptionReporter reporter = new ExceptionReporter();

    private zzt() {
    }

    public static ExceptionReporter zzo() {
        return INSTANCE.reporter;
    }

    public static zzt zzp() {
        return INSTANCE;
    }
}
