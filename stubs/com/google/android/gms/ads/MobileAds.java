// Stand-in for the ads SDK entry point: initializes and holds the test switch for filling loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /**
     * Read when a full-screen ad is loaded: false (the default) answers every load with no fill,
     * as the SDK does offline; a test sets it to true to have loads filled with an ad.
     */
    public static boolean fillLoads = false;

    private MobileAds() {
    }

    /**
     * Calls the listener back on the main looper.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
