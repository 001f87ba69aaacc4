/*
 * Runs the fingerprint scan screen: a touch down on the fingerprint image resets the views,
 * restarts the scan sound and posts a ScanProgressTask with a deadline SCAN_TIME ms ahead, while
 * lifting or cancelling the touch sets scanFinished. Every scan task goes through the one
 * main-thread handler, so startScan and onDestroy empty it first. onCreate also starts an
 * interstitial load and posts the banner setup, whose consent answer comes back to this activity
 * and picks a plain or npa=1 request. Lifecycle methods pause, resume and destroy the banner, and
 * the back key goes to MainMenu.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ButtonClickListener;
import app.ads.InterstitialLoadCallback;
import app.ads.MediaCompletionListener;
import app.dispatch.ActionRunnable;
import app.scan.ScanProgressTask;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The scanner. Holding a finger on the fingerprint runs a ScanProgressTask until the scan time is
 * up; lifting early stops it. The result button leads to ResultsPage, through an interstitial when
 * one is loaded.
 */
public class MainActivity extends Activity implements View.OnTouchListener, ConsentInfoUpdateListener
{
    /**
     * Scan length in milliseconds; startScan adds it to the current time, so a touch at t ms gives
     * a deadline of t + 5000.
     */
    public static final long SCAN_TIME = 5000L;

    public final String logTag = "OpenAppAds..MainActivity..";
    /**
     * Bound to the main looper, so posted scan tasks run on the UI thread where they may touch the
     * views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * adViewDestroyed keeps onUserLeaveHint from destroying the banner twice; leavingApp is set on
     * leave hint and destroy and cleared again on resume.
     */
    public boolean adViewDestroyed = false, leavingApp = false;
    public AdView adView;
    public AdRequest adRequest;
    public FrameLayout adViewContainer;
    public ConsentInformation consentInformation;

    public TextView statusText;
    public View progressView, resultView;
    public ImageView fingerprintImage;
    /**
     * scanActive[0] is true while a scan runs and stays true when the finger was lifted early.
     */
    public final boolean[] scanActive = new boolean[1];
    /**
     * Cleared at each scan start and set only when the finger lifts while scanActive[0] is true.
     */
    public boolean scanFinished = false;
    public int moodResult = -1;
    public MediaPlayer scanSound;

    public InterstitialAd interstitialAd;
    public boolean pendingExit = false, adLoading = false;
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        statusText = (TextView) findViewById(R.id.statusText);
        progressView = findViewById(R.id.progressView);
        resultView = findViewById(R.id.resultsButton);
        fingerprintImage = (ImageView) findViewById(R.id.fingerprint);
        fingerprintImage.setOnTouchListener(this);
        resultView.setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.scanBackButton).setOnClickListener(new ButtonClickListener(this, 0));

        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.findViewById(R.id.loadingCloseButton).setOnClickListener(new ButtonClickListener(this, 2));

        // A plain request serves the first interstitial load; loadBanner later replaces this field
        // with the consent-based request.
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitialUnit), adRequest, new InterstitialLoadCallback(this));

        adViewContainer = (FrameLayout) findViewById(R.id.ma_ad_view_container);
        // Posted so initAds runs after layout, when the container usually has a width to measure.
        adViewContainer.post(new Runnable() {
            @Override
            public void run() {
                initAds(MainActivity.this);
            }
        });
    }

    /**
     * Same as MainMenu.initAds: one adaptive banner sized to the container width in dp, then a
     * consent update that this activity answers.
     */
    public static void initAds(MainActivity activity)
    {
        activity.adView = new AdView(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.scanBnrUnit));
        activity.adViewContainer.removeAllViews();
        activity.adViewContainer.addView(activity.adView);
        activity.adViewContainer.setVisibility(View.VISIBLE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        float adWidthPixels = activity.adViewContainer.getWidth();
        // Before layout the width can still be 0, so the screen width is used instead: 1080 px at
        // density 2.75 gives 392.7, and the int cast makes a 392 dp banner.
        if (adWidthPixels == 0)
            adWidthPixels = outMetrics.widthPixels;
        activity.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / outMetrics.density)));

        activity.consentInformation = ConsentInformation.getInstance(activity);
        // This activity is the listener, so the answer arrives in onConsentInfoUpdated or
        // onFailedToUpdateConsentInfo.
        activity.consentInformation.requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, activity);
    }

    /**
     * Outside the EEA or with PERSONALIZED consent a plain request, otherwise npa=1.
     */
    @Override
    public void onConsentInfoUpdated(ConsentStatus status)
    {
        loadBanner(consentInformation.isRequestLocationInEeaOrUnknown() && status != ConsentStatus.PERSONALIZED);
    }

    @Override
    public void onFailedToUpdateConsentInfo()
    {
        // A failed consent lookup still loads the banner, only non-personalized.
        loadBanner(true);
    }

    private void loadBanner(boolean nonPersonalized)
    {
        if (nonPersonalized)
        {
            // The npa extra rides in the AdMob adapter's network extras bundle.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        }
        else
            adRequest = new AdRequest.Builder().build();
        // onUserLeaveHint may have destroyed and nulled the banner before the consent answer
        // arrives; the load is skipped then.
        if (adView != null)
            adView.loadAd(adRequest);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
        {
            // Each touch down restarts the scan from the beginning, even while one is running.
            startScan();
        }
        else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scanActive[0])
        {
            // Lifting before the end: the task sees scanFinished with scanActive[0] still true.
            scanFinished = true;
        }
        return true;
    }

    private void startScan()
    {
        // Removes any queued task of an earlier scan so it cannot run beside the new one.
        handler.removeCallbacksAndMessages(null);
        scanActive[0] = true;
        scanFinished = false;
        progressView.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        fingerprintImage.setImageResource(R.drawable.fingerprint);

        // The previous player is released first; MediaPlayer.create returns null when the sound
        // cannot be prepared, and the scan then runs without sound.
        stopScanSound();
        scanSound = MediaPlayer.create(this, R.raw.scan_sound);
        if (scanSound != null)
        {
            scanSound.setOnCompletionListener(new MediaCompletionListener(this));
            scanSound.start();
        }
        // The task gets an absolute end time rather than a duration.
        handler.post(new ScanProgressTask(this, System.currentTimeMillis() + SCAN_TIME, 2));
    }

    /**
     * Called by ScanProgressTask when the scan ends, completed or stopped early.
     */
    public void onScanFinished()
    {
        Log.i(logTag, "Scan finished, stopped early: " + scanActive[0]);
        if (scanActive[0])
            progressView.setVisibility(View.GONE);
        stopScanSound();
    }

    public void onPlaybackComplete()
    {
        // Releases the player once the sound has played through, so a later stop finds it already
        // null.
        stopScanSound();
    }

    private void stopScanSound()
    {
        // The null check lets completion, scan end, a new scan and onDestroy all call this in any
        // order.
        if (scanSound != null)
        {
            scanSound.release();
            scanSound = null;
        }
    }

    @Override
    public void onPause()
    {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume()
    {
        leavingApp = false;
        // A new handler on the current thread delays the ActionRunnable by 2000 ms after every
        // resume.
        Handler tryAdHandler = new Handler();
        tryAdHandler.postDelayed(new ActionRunnable(this, tryAdHandler, 2000, 9, 0), 2000);
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onUserLeaveHint()
    {
        leavingApp = true;
        // After this the banner field is null, so loadBanner, onPause and onResume skip it.
        if (adView != null && !adViewDestroyed)
        {
            adView.destroy();
            adView = null;
            adViewDestroyed = true;
        }
        // INVISIBLE hides the container but keeps its layout space.
        adViewContainer.setVisibility(View.INVISIBLE);
        super.onUserLeaveHint();
    }

    @Override
    public void onBackPressed()
    {
        pendingExit = true;
        // Instead of the default back behaviour, MainMenu is started explicitly and this activity
        // finishes.
        startActivity(new Intent(this, MainMenu.class));
        finish();
    }

    @Override
    public void onDestroy()
    {
        leavingApp = true;
        // Drops pending scan tasks so none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        stopScanSound();
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
