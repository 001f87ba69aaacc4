package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.ActionCallback;
import app.ads.AppOpenAdLoadCallback;
import app.ads.AppOpenContentCallback;
import app.ads.ConsentUpdateListener;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.core.ActionRouter;

import interstitial.InterstitialState;

import java.util.Date;

import listeners.ScreenReceiver;

/**
 * Loads one app-open ad and shows it when the app starts, gated by screen, lock, interstitial and
 * foreground state.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{

    // These keyword simply means that they are global and will be the same for all instances of the class, regardless of instances
    public static ScreenReceiver screenReceiver;
    /**
     * SCREEN_ON and DEVICE_LOCKED are read in showAdIfAvailable; this class never writes them.
     */
    public static boolean SCREEN_ON = true;
    public static boolean DEVICE_LOCKED = false;
    /**
     * AD_DISMISSED becomes true when an AdActivity is destroyed and false again when one starts.
     */
    public static boolean AD_DISMISSED = false;
    public static String AD_UNIT_ID = "abc";




    /**
     * Static and set just before show. While true, showAdIfAvailable returns at once and
     * onActivityStarted leaves currentActivity alone.
     */
    public static boolean isShowingAd = false;
    public AppOpenAdLoadCallback loadCallback;
    public final MyApplication application;
    public Activity currentActivity;
    public int counter = 0;

    // Declares variables needed for the adRequest object
    public final AdRequest request;

    public AppOpenManager(MyApplication myApplication) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the Constructor");
        // Sets the ad unit ID from the string resources
        AD_UNIT_ID = myApplication.getString(R.string.app_open_id);
        // Grants lifecycle access to the MyApplication object
        this.application = myApplication;
        // Registers the MyApplication lifecycle to be managed by back this AppOpenManager
        this.application.registerActivityLifecycleCallbacks(this);
        // Registers this with the lifecycle owner, so the adapter calls onStart on each ON_START.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Checks whether the device is secure
        isKeyguardSecure(myApplication);


        // Create a new intent filter, set its action to 'intent.action.SCREEN_ON, and intent.action.SCREEN_OFF, and intent.action.USER_PRESENT'
        IntentFilter screenStateFilter = new IntentFilter();
        screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenStateFilter.addAction(Intent.ACTION_USER_PRESENT);

        // Register the receiver with the filter
        screenReceiver = new ScreenReceiver(8,this);
        // Registered on the application context, so the receiver is not tied to any one activity.
        this.application.getApplicationContext().registerReceiver(screenReceiver, screenStateFilter);


        Log.i("OpenAppAds....AppOpenManager...","Got to the getAdRequest");
        // If an ad request has already been set it is reused
        if (pendingAdRequest != null){
            Log.i("OpenAppAds....AppOpenManager...","The AdRequest string is " + pendingAdRequest.getNetworkExtrasBundle(AdMobAdapter.class));
            request = pendingAdRequest;
        } // If there is no adRequest sent to the class, it will build and set its own, defaulting to NPA=1
        else{
            Log.i("OpenAppAds....AppOpenManager...","The adRequest was null, setting a default of NPA1");
            Bundle extras = new Bundle();
            // The AdMob extra npa=1 asks for non-personalized ads.
            extras.putString("npa", "1");

            request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
    }

    /**
     * True when the keyguard is protected by a PIN, pattern or password.
     */
    public static boolean isKeyguardSecure(Context context){
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
    }


    /**
     * trackedActivity is false when called from the splash and true from the main menu. It reaches
     * ConsentUpdateListener along with this manager.
     */
    public final void checkConsent(Context context, boolean trackedActivity){


        Log.i("OpenAppAds....AppOpenManager...","Got to top of checkConsent");
        // Obtain an instance of the ConsentInformation object for the application.
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);

        // Prepare an array of publisher IDs identifying the ad providers
        String[] publisherIds = {"pub-0000000000000000"};

    // Call the consentInformation.requestConsentInfoUpdate() method, passing an array of publisher IDs and the implemented
    // ConsentInfoUpdateListener object
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this, consentInformation, trackedActivity));

    }



    /**
     * Request an ad
     */
    public final void fetchAd() {
        Log.i("OpenAppAds....AppOpenManager...","Got to the fetchAd");
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            Log.i("OpenAppAds....AppOpenManager...","An Ad was available, leaving fetchAd()");
            return;
        }else{
            // Each load gets its own callback, kept in loadCallback.
            loadCallback = new AppOpenAdLoadCallback(this);
            AppOpenAd.load(application, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,  loadCallback);
        }
    }

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable() {
        Log.i("OpenAppAds....AppOpenManager...","Got to the isAdAvailable(), appOpenAd null status is "+ (appOpenAd == null));
        // We can only check for timeAgo after an ad has been loaded
        if (appOpenAd != null) {
            Log.i("OpenAppAds....AppOpenManager...","Got to the wasLoadTimeLessThanNHoursAgo");
            // An ad counts as available for under 4 hours after loadTime. For example, one loaded
            // 3 hours ago counts and one loaded 4 hours ago does not.
            return wasLoadTimeLessThanNHoursAgo(4);
        }else {
            return false;
        }
    }


    /** Shows the ad if one isn't already showing. */
    public final void showAdIfAvailable(final Activity activity, ActionCallback callback){
        Log.i("AppOpenManager", "Got to the start of the showAdIfAvailable with the listener!!");
        Log.i("AppOpenManager", "Checking to see if the screen is locked");
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            Log.i("AppOpenManager", "The app open ad is already showing.");
            return;
        }
        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.i("AppOpenManager", "The app open ad is not ready yet.");
            callback.invoke();
            fetchAd();
            return;
        }
        // If all things are met, show the ad
        if (MyApplication.appOpenAdsEnabled) {
        Log.i("OpenAppAds....AppOpenManager...", "\nGot to the isAppInForeground was true, It is safe to show an ad now, setting up callback then called .show()????????????????????");
        // The content callback is attached even when the show below is skipped.
        appOpenAd.setFullScreenContentCallback(
                new AppOpenContentCallback(this, callback));
            // Checks that the screen is on, the device is not locked and no interstitial is showing
        if (SCREEN_ON && !DEVICE_LOCKED && !InterstitialState.showing) {
            Log.i("OpenAppAds....AppOpenManager...", "All conditions were met to show the ad adsON and screen on are both true and the screen is not locked!!!!!!!!!!!!!!");
            // Set before show, so a second call during the show returns early.
            isShowingAd = true;
            appOpenAd.show(activity);
            // It is safe to display an Ad
        } else {
            Log.i("OpenAppAds....AppOpenManager...", "Could not call show on the openAppAd. \nOpenAdOn was set to " + true + ".\nScreenOn was set to " + SCREEN_ON + ".\nDevice Locked was set to " + DEVICE_LOCKED + "\nInterstitial showing state is set to : " + InterstitialState.showing);
            callback.invoke();
        }
    }else{
            Log.i("OpenAppAds....AppOpenManager...", "Got to the isAppInForeground was false, We will not be calling on the appOpenAd at this time as it may result in a violation");
            callback.invoke();
        }
    }

    // Checks the time since the last ad request against NHours.
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Milliseconds since loadTime. Four hours is 14,400,000 ms.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Strictly less than, so an ad exactly 4 hours old is stale.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    public AdRequest pendingAdRequest;
    // Used to track the time of a successful ad load
    public long loadTime = 0;
    // Used to hold the ad object itself
    public AppOpenAd appOpenAd = null;



    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivityCreated() " + activity.toString());
        // Matched by substring of toString, which holds the class name, so renaming the Splash or
        // MainMenu classes changes this routing.
        if(activity.toString().contains("Splash")){
            Log.i("OpenAppAds....AppOpenManager...","The activity just created is the splash");
            checkConsent(activity,false);
        }else if(activity.toString().contains("MainMenu")){
            Log.i("OpenAppAds....AppOpenManager...","The activity just created is the MainMenu");
            Log.i("OpenAppAds....AppOpenManager...","Calling checkConsent for a fresh adRequest");
            checkConsent(activity,true);
        }
        else{
            Log.i("OpenAppAds....AppOpenManager...","The activity is not the splash or the mainMenu");
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivityStarted " + activity.toString());

        // Starting an AdActivity clears AD_DISMISSED.
        if(activity.toString().contains("AdActivity")){
            Log.i("OpenAppAds....AppOpenManager...", "\nIt was the adActivity that was just started!!!!");
            AD_DISMISSED = false;
        }

        // An ad activity is started when an ad is showing, which could be AdMob's app open ad or a custom Interstitial ad.()
        // We ignore this activity.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivityResumed " + activity.toString());
        // Unlike onActivityStarted, resume records the activity even while an ad is showing.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // When an activity is stopped, "onActivitySaveInstanceState" is called.
        // Here we can tell the foregrounded variable has turned to false.
        MyApplication.appOpenAdsEnabled = false;
        // counter only feeds the log line below.
        counter++;
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivitySaveInstanceState " + activity.toString());
        Log.i("OpenAppAds....AppOpenManager...", "\nGot to the onActivitySaveInstanceState counter checker, the number of times onActivitySaveInstanceState was reached is:!!!!!! " + counter);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivityPaused " + activity.toString());
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivityStopped " + activity.toString());
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onActivityDestroyed " + activity.toString());

        // Matched by class name in toString, as in onActivityStarted.
        if(activity.toString().contains("AdActivity")){
            Log.i("OpenAppAds....AppOpenManager...","The activity that was just destroyed was the AdActivity setting the openAdDismissed bool to true");
            AD_DISMISSED = true;
        }
        // Clears the reference to the destroyed activity.
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    // Show AppOpenAd when app is foregrounded.
    public void onStart() {
        Log.i("OpenAppAds....AppOpenManager...","Got to the onStart");

        // this is a default callback that will be called if ad was not shown
        ActionCallback actionCallback = new ActionRouter(24, this);
        Log.i("OpenAppAds....AppOpenManager...","Got to the showAdIfAvailable with just the activity in it");

        // Uses the activity last recorded by start or resume. It is null after a destroy until
        // another activity starts.
        showAdIfAvailable(currentActivity, actionCallback);
    }



}
