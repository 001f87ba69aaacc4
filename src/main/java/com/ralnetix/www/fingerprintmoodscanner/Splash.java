/*
 * Shows the launch screen for a fixed time and then hands off to a countdown timer. onCreate
 * applies the saved language before it inflates the layout, then starts the timer. The back key
 * cancels the timer, and both the back key and the Home key set public flags.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import app.ads.SplashCountDownTimer;

import java.util.Locale;

/**
 * Launcher screen. Applies the saved language, then runs a countdown that ends on an app-open ad
 * or on the main menu.
 */
public class Splash extends Activity
{
    /**
     * Countdown length in milliseconds, so six seconds.
     */
    public static final long SPLASH_TIME = 6000L;

    public Application application;
    public SplashCountDownTimer countDownTimer;
    /**
     * Set by onUserLeaveHint and never cleared in this class.
     */
    public boolean homePressed = false;
    public boolean leaveRequested = false;

    public static void startMainMenu(Splash splash)
    {
        splash.startActivity(new Intent(splash, MainMenu.class));
        splash.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applySavedLanguage();
        // The locale must be applied before inflation, or the layout's strings resolve in the old
        // locale.
        setContentView(R.layout.splash);

        countDownTimer = new SplashCountDownTimer(this, SPLASH_TIME);
        countDownTimer.start();
    }

    /**
     * The language list position saved by LanguageSelectListener picks the locale code.
     */
    private void applySavedLanguage()
    {
        SharedPreferences prefs = getSharedPreferences("FMS", MODE_PRIVATE);
        // With no saved choice, the device locale stays in force.
        if (!prefs.getBoolean("LangSelBool", false))
            return;
        // The saved LocaleID must be a valid index into language_codes.
        Locale locale = new Locale(getResources().getStringArray(R.array.language_codes)[prefs.getInt("LocaleID", 0)]);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed()
    {
        leaveRequested = true;
        // Stops the countdown so it cannot open the next screen after the user backs out.
        countDownTimer.cancel();
        super.onBackPressed();
    }

    @Override
    public void onUserLeaveHint()
    {
        homePressed = true;
        super.onUserLeaveHint();
    }
}
