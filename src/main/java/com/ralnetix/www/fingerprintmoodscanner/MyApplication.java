/*
 * At process start, registers an AppLifecycleObserver on the process lifecycle, initializes the
 * Mobile Ads SDK with a SilentInitListener, and keeps a new AppOpenManager in a static field.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.SilentInitListener;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application
{
    public static AppOpenManager appOpenManager;
    /**
     * Starts false and is not changed anywhere in this class.
     */
    public static boolean appOpenAdsEnabled = false;

    @Override
    public void onCreate() {
        super.onCreate();

        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        Log.i("OpenAppAds....MyApplication...", "Got to the onCreate");

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new SilentInitListener());

        appOpenManager = new AppOpenManager(this);
    }
}
