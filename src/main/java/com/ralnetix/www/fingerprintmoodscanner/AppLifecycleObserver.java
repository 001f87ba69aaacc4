package com.ralnetix.www.fingerprintmoodscanner;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Keeps MyApplication.appOpenAdsEnabled in step with app visibility: true after start, false after
 * stop.
 */
public class AppLifecycleObserver
        implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    // Place your code for what should happen when the app enters the background here
    public void onEnterBackground(){
        // Cleared on stop, so showAdIfAvailable will not show an app-open ad while the app is in
        // the background.
        MyApplication.appOpenAdsEnabled = false;
        Log.i("OPENAPPADS..AppLifecycle","Got inside the onStop(onEnterBackground), the foreground state before any actions here was " + MyApplication.appOpenAdsEnabled);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    // Place your code for what should happen when the app enters the foreground here
    public void onEnterForeground(){
        MyApplication.appOpenAdsEnabled = true;
        Log.i("OPENAPPADS..AppLifecycle","Got inside the onStart(onEnterForeground)");
    }


}
