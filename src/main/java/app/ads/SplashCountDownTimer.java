package app.ads;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;

import com.ralnetix.www.fingerprintmoodscanner.MyApplication;
import com.ralnetix.www.fingerprintmoodscanner.Splash;

/**
 * A splash countdown that ends early once an app open ad is available. Its finish then either
 * shows the ad or opens the main menu.
 */
public class SplashCountDownTimer extends CountDownTimer
{
    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     */
    public SplashCountDownTimer(Splash splash, long millisInFuture) {
        // It ticks every 1.5 seconds, so a 6000 ms countdown checks for an ad about four times
        // before onFinish.
        super(millisInFuture, 1500L);
        this.splash = splash;
    }

     public final Splash splash;

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public void onTick(long millisUntilFinished)
    {
        // The application is read again on every tick and stored on the splash; ad checks run only
        // when it is a MyApplication.
        splash.application = splash.getApplication();
        if(!(splash.application instanceof MyApplication))
        {
            Log.e("OpenAppAds....Splash...", "The application object was not assigned correctly to an instance of MyApplication class");
        }
        else
        {
            Log.i("OpenAppAds....Splash...", "The timer just ticked");

            Log.i("OpenAppAds....MyApplication...", "Got to the isOpenAdAvailable");
            if (MyApplication.appOpenManager.isAdAvailable()) {
                Log.i("OpenAppAds....Splash...", "Notification of open ad Availability has been received in the on tick, stopping the countdown and showing the ad!!!!");
                // cancel() stops further ticks and onFinish() is then called directly, so the ad
                // path runs without waiting out the time. Without a timer instance on the splash,
                // the countdown keeps running.
                if (splash.countDownTimer != null) //If there is a timer instance
                {
                    splash.countDownTimer.cancel();
                    splash.countDownTimer.onFinish();
                }
            }
        }
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish()
    {
        Log.i("OpenAppAds....Splash...", "On Finished was just called on the countdown timer");
        Application application = splash.getApplication();
        splash.application = application;
        // Without a MyApplication there is no appOpenManager to ask, so the main menu opens
        // directly.
        if(!(application instanceof MyApplication))
        {
            Log.e("OpenAppAds....Splash...", "The application object was not assigned correctly to an instance of MyApplication class");
            Splash.startMainMenu(splash); //If there was an issue with running the Splash screen call back, just load the main page like normal
        }
        else {
            Log.i("OpenAppAds....MyApplication...", "Got to the isOpenAdAvailable");
            if (MyApplication.appOpenManager.isAdAvailable()) {
                Log.i("OpenAppAds....Splash...", "Notification of open ad Availability has been received in onFinished()!!!!!!");
                //If the user hasn't requested to leave the app via the back button or home button pressed
                if (!splash.homePressed && !splash.leaveRequested) {
                    Log.i("OpenAppAds....Splash...", "Home Pressed and Leave Request are both false, checking if an ad is available");
                    ScreenAdCallback adCompleteListener = new ScreenAdCallback(this);
                    Log.i("OpenAppAds....MyApplication...", "Got to the isOpenAdAvailable, checking appOpenManager to see if an ad is available (The one with the onShowAdCompleteListener");
                    //Show the ad only while the app is in the foreground, else close the app from the splash
                    if (MyApplication.appOpenAdsEnabled) {
                        Log.i("OpenAppAds....MyApplication...", "The app is in the foreground, calling showAdIfAvailable");
                        MyApplication.appOpenManager.showAdIfAvailable(splash, adCompleteListener);
                    }
                    else
                    {
                        Log.i("OpenAppAds....MyApplication...", "The app is not in the foreground, wont be calling showAdIfAvailable");
                        if(splash.toString().contains("Splash"))
                        {
                            Log.i("OpenAppAds....MyApplication...", "The activity was the splash, killing the app now");
                            splash.moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                }
                else
                {
                    Log.i("OpenAppAds....Splash...", "User either pressed home or back button and is leaving the app!!");
                }
            }
            else
            {
                // If no ad is available at finish time, the main menu opens with no further wait.
                Log.i("OpenAppAds....Splash...", "-------------------------------------------------------------------->Is Open Ad Available returned false, loading MM Intent!!!!");
                Splash.startMainMenu(splash);
            }
        }
    }
}
