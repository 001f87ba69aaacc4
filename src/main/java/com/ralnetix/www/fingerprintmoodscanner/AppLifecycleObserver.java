package com.ralnetix.www.fingerprintmoodscanner;

import android.util.Log;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.q_2;

/**
 * Keeps MyApplication.appOpenAdsEnabled in step with app visibility: true after start, false after
 * stop.
 */
public class AppLifecycleObserver
        implements q_2 {

    @a0_2(k_2.ON_STOP)
    // Place your code for what should happen when the app enters the background here
    public void onEnterBackground(){
        // Cleared on stop, so showAdIfAvailable will not show an app-open ad while the app is in
        // the background.
        MyApplication.appOpenAdsEnabled = false;
        Log.i("OPENAPPADS..AppLifecycle","Got inside the onStop(onEnterBackground), the foreground state before any actions here was " + MyApplication.appOpenAdsEnabled);
    }

    @a0_2(k_2.ON_START)
    // Place your code for what should happen when the app enters the foreground here
    public void onEnterForeground(){
        MyApplication.appOpenAdsEnabled = true;
        Log.i("OPENAPPADS..AppLifecycle","Got inside the onStart(onEnterForeground)");
    }


}
