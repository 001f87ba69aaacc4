/*
 * Robolectric tests for the banner ads on the main menu and results screens. Each screen puts one
 * AdView with its own ad unit into a container, sizes it from the container's width, and builds
 * its request from the consent status, adding npa=1 for non-personalized consent in the EEA.
 * Helpers idle the main looper, set the consent answer and read back the last request's npa extra.
 * The last test takes each screen through pause, resume and user leaving around an app-open ad.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import static com.google.ads.consent.ConsentStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;


import app.ads.ConsentFormCallback;
import app.ads.ScreenAdCallback;
import app.ui.core.ActionRouter;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The 400dp-wide screen is where the 400 banner widths below come from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
public class BannerConsentTest {
    private ConsentInformation ci;

    /**
     * Runs both before and after each test, so the static flags are clean going in and coming out.
     */
    @Before
    @After
    public void reset() {
        ci = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        AppOpenManager.AD_DISMISSED = false;
        MainMenu.userLeftApp = false;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sets the status and region the consent SDK will report, runs the setup, then idles so the
     * consent callbacks arrive.
     */
    private void answer(ConsentStatus s, boolean eea, Runnable setup) {
        ci.setConsentStatus(s);
        ci.setInEeaOrUnknown(eea);
        setup.run();
        idle(100);
    }

    /**
     * A request without AdMob extras returns null here, which is how the personalized requests
     * look.
     */
    private static String npa(AdView v) {
        assertNotNull(v.lastRequest);
        Bundle b = v.lastRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        return b == null ? null : b.getString("npa");
    }

    private static AdView only(ViewGroup box, int unit) {
        assertEquals(1, box.getChildCount());
        AdView v = (AdView) box.getChildAt(0);
        assertEquals(box.getContext().getString(unit), v.getAdUnitId());
        return v;
    }

    private static ResultsPage page(ActivityController<ResultsPage> c) {
        return c.setup().get();
    }

    private static ActivityController<ResultsPage> results() {
        return Robolectric.buildActivity(ResultsPage.class, new Intent().putExtra("MoodResult", 5));
    }

    @Test
    public void mainMenuBanner() {
        answer(PERSONALIZED, true, () -> {});
        MainMenu mm = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle(100);
        AdView v = only(mm.adViewContainer, R.string.realMenuUnit);
        assertSame(mm.adView, v);
        assertEquals(400, v.getAdSize().getWidth());
        assertSame(mm.adRequest, v.lastRequest);
        // Widths are in pixels at xhdpi, twice the dp: 321 px gives 160 dp after rounding down,
        // and a width of 0 falls back to the 400dp screen.
        for (int[] wdp : new int[][] {{321, 160}, {0, 400}}) {
            mm.adViewContainer.layout(0, 0, wdp[0], 10);
            MainMenu.initAds(mm);
            assertEquals(wdp[1], only(mm.adViewContainer, R.string.realMenuUnit).getAdSize().getWidth());
        }
    }

    @Test
    public void resultsPageBanner() {
        answer(PERSONALIZED, true, () -> {});
        ResultsPage p = page(results());
        idle(100);
        AdView v = only(p.adContainer, R.string.resultBnrUnit);
        assertSame(p.adView, v);
        assertEquals(400, v.getAdSize().getWidth());
        assertSame(p.adRequest, v.lastRequest);
    }

    @Test
    public void mainMenuConsent() {
        MainMenu mm = Robolectric.buildActivity(MainMenu.class).setup().get();
        idle(100);
        // With no status set, no request is made until the consent form is answered.
        assertNull(mm.adView.lastRequest);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Picking item 1 yields a request with npa=1.
        shadowOf(form).clickOnItem(1);
        assertEquals("1", npa(mm.adView));

        answer(NON_PERSONALIZED, true, () -> MainMenu.initAds(mm));
        assertEquals("1", npa(mm.adView));
        answer(PERSONALIZED, true, () -> MainMenu.initAds(mm));
        assertNull(npa(mm.adView));
        assertTrue(mm.isInEea);
        // Outside the EEA, non-personalized consent adds no npa and isInEea turns false; closing
        // the form with UNKNOWN then gives npa=1.
        answer(NON_PERSONALIZED, false, () -> MainMenu.initAds(mm));
        assertNull(npa(mm.adView));
        assertFalse(mm.isInEea);
        new ConsentFormCallback(mm).onConsentFormClosed(UNKNOWN);
        assertEquals("1", npa(mm.adView));

        // Repeating the same updateAdRequest value reuses the existing AdRequest.
        mm.updateAdRequest(true);
        AdRequest r = mm.adRequest;
        mm.updateAdRequest(true);
        assertSame(r, mm.adRequest);
        // On the menu, a failed consent update falls back to a request without npa, whereas on the
        // results page it gives npa=1.
        new ActionRouter(25, mm).onFailedToUpdateConsentInfo();
        assertNull(npa(mm.adView));
        r = mm.adRequest;
        mm.updateAdRequest(false);
        assertSame(r, mm.adRequest);
    }

    @Test
    public void resultsPageConsent() {
        answer(NON_PERSONALIZED, true, () -> {});
        ResultsPage p = page(results());
        idle(100);
        assertEquals("1", npa(p.adView));
        answer(PERSONALIZED, true, () -> ResultsPage.setupAds(p));
        assertNull(npa(p.adView));
        answer(NON_PERSONALIZED, false, () -> ResultsPage.setupAds(p));
        assertNull(npa(p.adView));
        new ScreenAdCallback(p).onFailedToUpdateConsentInfo();
        assertEquals("1", npa(p.adView));
    }

    /**
     * Pause and resume pass through to the banner, user leaving destroys it and hides the
     * container, and a new banner shows only once AD_DISMISSED is set and time has passed.
     */
    private static void leaveAndReturn(ActivityController<?> c, ViewGroup box) {
        idle(3000);
        // Clearing AD_DISMISSED after startup keeps the banner from returning before the test sets
        // it.
        AppOpenManager.AD_DISMISSED = false;
        AdView old = (AdView) box.getChildAt(0);
        c.pause();
        assertTrue(old.paused);
        c.resume();
        assertFalse(old.paused);
        c.userLeaving();
        assertTrue(old.destroyed);
        assertEquals(View.INVISIBLE, box.getVisibility());
        c.pause().resume();
        idle(5000);
        assertEquals(View.INVISIBLE, box.getVisibility());
        // Once the app-open ad counts as dismissed, a new AdView replaces the destroyed one within
        // 2 s.
        AppOpenManager.AD_DISMISSED = true;
        idle(2000);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(1, box.getChildCount());
        AdView fresh = (AdView) box.getChildAt(0);
        assertNotSame(old, fresh);
        // The rebuilt banner goes through the same leave path and stays hidden.
        c.pause().resume();
        c.userLeaving();
        assertTrue(fresh.destroyed);
        idle(5000);
        assertEquals(View.INVISIBLE, box.getVisibility());
    }

    @Test
    public void bannerComesBackAfterAppOpenAd() {
        answer(PERSONALIZED, true, () -> {});
        ActivityController<MainMenu> m = Robolectric.buildActivity(MainMenu.class).setup();
        leaveAndReturn(m, m.get().adViewContainer);
        ActivityController<ResultsPage> r = results();
        // page runs setup on the controller before the helper uses it.
        leaveAndReturn(r, page(r).adContainer);
    }
}
