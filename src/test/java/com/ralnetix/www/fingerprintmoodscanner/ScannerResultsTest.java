/*
 * Runs the fingerprint scanner screen and the results page under Robolectric and moves the main
 * looper's clock by hand, so that posted scan steps run only when idle() is called. Each test
 * builds an activity through scanner() or results() and drives it with touches, clicks or back
 * keys. It then checks the status text and colour, view visibility, the handler's queue and the
 * next started activity. The ad fill switch, the interstitial flag and the reported sound length
 * are shared static or per-test state, so reset() sets them before and after every test.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import app.scan.ScanProgressTask;
import interstitial.InterstitialState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScannerResultsTest
{
    /**
     * Length in milliseconds that every prepared media player reports. The provider lambda reads
     * this field each time it is asked, so a test that changes it before scanner(), as the 60000
     * case does, gets a longer scan sound.
     */
    private int soundMs;

    @Before
    public void reset()
    {
        // Chosen again by each scanner() call; with true the activity ends up holding an
        // interstitialAd, as the ad test asserts.
        MobileAds.fillLoads = false;
        InterstitialState.showing = false;
        soundMs = 1000;
        // Every data source gets soundMs as its duration and no preparation delay, so the default
        // 1000 ms sound completes inside the first test's 1200 ms idle.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(soundMs, 0));
    }

    @After
    public void tearDown()
    {
        // Restores the statics after each test as well, so whatever runs next in the same VM
        // starts from the defaults.
        reset();
    }

    private static void idle(long ms)
    {
        // Runs every task due within ms of simulated time and advances the clock; idle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static MainActivity scanner(boolean fill)
    {
        MobileAds.fillLoads = fill;
        // setup() runs the activity through create, start and resume; the idle(0) that follows
        // runs the work queued during startup.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return a;
    }

    private static void touch(MainActivity a, int action)
    {
        // Both times are 0 and the point is (0, 0); dispatching through the view lets its touch
        // listener see the event.
        a.fingerprintImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    // The task compares the wall clock; stand in the same task with its end time passed.
    private static void timeUp(MainActivity a)
    {
        // Drops every queued callback, including the running scan task, so only the task posted
        // next can run or repost.
        a.handler.removeCallbacksAndMessages(null);
        a.handler.post(new ScanProgressTask(a, 0, 2));
        idle(0);
    }

    private static String str(Activity a, int id)
    {
        return a.getString(id);
    }

    private static Intent next(Activity a, Class<?> expected)
    {
        // Pops the recorded intent, so a second call gives the following start or null, as the ad
        // test relies on.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static ResultsPage results(Integer mood)
    {
        Intent i = new Intent();
        // With null the extra is left out entirely, which the default-text test needs.
        if (mood != null)
            i.putExtra("MoodResult", mood);
        return Robolectric.buildActivity(ResultsPage.class, i).setup().get();
    }

    private static CharSequence text(Activity a, int id)
    {
        return ((TextView) a.findViewById(id)).getText();
    }

    @Test
    public void holdingTheFingerprintScansToAResult()
    {
        MainActivity a = scanner(false);
        touch(a, MotionEvent.ACTION_DOWN);
        idle(0);
        assertTrue(a.scanSound.isPlaying());
        idle(1200);
        assertEquals(str(a, R.string.scanning) + "...\n" + str(a, R.string.please_wait), a.statusText.getText().toString());
        assertEquals(Color.YELLOW, a.statusText.getCurrentTextColor());
        assertEquals(View.VISIBLE, a.progressView.getVisibility());
        // The 1000 ms sound has already ended by 1200 ms, so the completion listener has run.
        assertNull("completion listener released the sound", a.scanSound);
        // A runnable posted to a Handler travels as a message with what 0, so hasMessages(0)
        // detects a pending scan step.
        assertTrue("reposts while held", a.handler.hasMessages(0));
        timeUp(a);
        assertEquals(str(a, R.string.scancomplete) + ",\n" + str(a, R.string.clickBelow), a.statusText.getText().toString());
        assertEquals(Color.GREEN, a.statusText.getCurrentTextColor());
        assertEquals(R.drawable.new_yellow_2, shadowOf(a.fingerprintImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, a.progressView.getVisibility());
        assertEquals(View.VISIBLE, a.resultView.getVisibility());
        // This range matches the 88 entries of the mood arrays that the last results test indexes
        // up to 87.
        assertTrue(a.moodResult >= 1 && a.moodResult <= 88);
        assertFalse(a.scanActive[0]);
        assertFalse("no more posts", a.handler.hasMessages(0));

        a.resultView.performClick();
        // -1 as the default tells a missing extra apart from any mood in 1..88.
        assertEquals(a.moodResult, next(a, ResultsPage.class).getIntExtra("MoodResult", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void liftingEarlyStopsAndANewPressRestarts()
    {
        // The sound must outlast the 1000 ms hold, so that the null checked below comes from
        // onScanFinished and not from the completion listener.
        soundMs = 60000;
        MainActivity a = scanner(false);
        touch(a, MotionEvent.ACTION_DOWN);
        idle(1000);
        touch(a, MotionEvent.ACTION_UP);
        idle(300);
        assertEquals(str(a, R.string.restartscanner), a.statusText.getText().toString());
        assertEquals(View.GONE, a.resultView.getVisibility());
        // -1 stands for no result yet.
        assertEquals(-1, a.moodResult);
        assertNull("onScanFinished stopped the sound", a.scanSound);
        assertFalse(a.handler.hasMessages(0));

        touch(a, MotionEvent.ACTION_DOWN);
        idle(300);
        assertTrue(a.statusText.getText().toString().startsWith(str(a, R.string.scanning)));
        assertEquals(View.VISIBLE, a.progressView.getVisibility());
        timeUp(a);
        assertEquals(View.VISIBLE, a.resultView.getVisibility());
        assertTrue(a.moodResult >= 1);
    }

    @Test
    public void loadedInterstitialShowsBeforeResultsUnlessExitOrLoading()
    {
        MainActivity a = scanner(true);
        assertNotNull(a.interstitialAd);
        // Set directly so that the extra checked after the ad closes has a known value without
        // running a scan.
        a.moodResult = 7;
        a.resultView.performClick();
        Intent ad = next(a, AdActivity.class);
        assertTrue(InterstitialState.showing);
        // The results page waits for the ad; destroying the AdActivity next is what starts it.
        assertNull(shadowOf(a).getNextStartedActivity());
        Robolectric.buildActivity(AdActivity.class, ad).setup().destroy();
        assertEquals(7, next(a, ResultsPage.class).getIntExtra("MoodResult", -1));
        assertFalse(InterstitialState.showing);
        assertNull(a.interstitialAd);
        assertTrue(a.isFinishing());

        MainActivity exit = scanner(true);
        // pendingExit, and adLoading in the next case, each make the click go straight to the
        // results page with the ad skipped.
        exit.pendingExit = true;
        exit.resultView.performClick();
        next(exit, ResultsPage.class);
        MainActivity loading = scanner(true);
        loading.adLoading = true;
        loading.resultView.performClick();
        next(loading, ResultsPage.class);
    }

    @Test
    public void backKeyAndButtonReturnToMenuAndDialogCloses()
    {
        MainActivity a = scanner(false);
        // A full back press, down then up, is sent before the start of MainMenu is checked.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        next(a, MainMenu.class);
        assertTrue(a.isFinishing());
        MainActivity b = scanner(false);
        b.findViewById(R.id.scanBackButton).performClick();
        next(b, MainMenu.class);
        assertTrue(b.isFinishing());

        b.loadingDialog.show();
        b.loadingDialog.findViewById(R.id.loadingCloseButton).performClick();
        assertFalse(b.loadingDialog.isShowing());
    }

    @Test
    public void resultsShowMoodBackAndShare()
    {
        ResultsPage p = results(1);
        String name = p.getResources().getStringArray(R.array.mood_strings)[0];
        String desc = p.getResources().getStringArray(R.array.mood_descript)[0];
        assertEquals(name, text(p, R.id.result_lrg_mood).toString());
        assertEquals(desc, text(p, R.id.detailed_resultsTv).toString());
        // Mood 1 selects index 0 of both arrays and gives the result image drawable level 2.
        assertEquals(2, ((ImageView) p.findViewById(R.id.result_ImageView)).getDrawable().getLevel());

        p.findViewById(R.id.results_share_btn).performClick();
        Intent chooser = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent under EXTRA_INTENT; its text is the mood name, a
        // newline, then the description.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(name + "\n" + desc, send.getStringExtra(Intent.EXTRA_TEXT));

        p.findViewById(R.id.results_back_btn).performClick();
        // fromResult marks the return to the scanner as coming from the results page.
        assertTrue(next(p, MainActivity.class).getBooleanExtra("fromResult", false));
        assertTrue(p.isFinishing());
        ResultsPage q = results(5);
        q.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        q.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(next(q, MainActivity.class).getBooleanExtra("fromResult", false));
        assertTrue(q.isFinishing());
    }

    @Test
    public void lastMood88ShowsLastTextsAndALevelIn1To70()
    {
        ResultsPage p = results(88);
        assertEquals(p.getResources().getStringArray(R.array.mood_strings)[87], text(p, R.id.result_lrg_mood).toString());
        assertEquals(p.getResources().getStringArray(R.array.mood_descript)[87], text(p, R.id.detailed_resultsTv).toString());
        int level = ((ImageView) p.findViewById(R.id.result_ImageView)).getDrawable().getLevel();
        assertTrue("level " + level, level >= 1 && level <= 70);
    }

    @Test
    public void missingMoodShowsDefaultText()
    {
        ResultsPage p = results(null);
        assertEquals(p.getString(R.string.defaultMood), text(p, R.id.detailed_resultsTv).toString());
        // With no mood the drawable keeps level 0.
        assertEquals(0, ((ImageView) p.findViewById(R.id.result_ImageView)).getDrawable().getLevel());
    }
}
