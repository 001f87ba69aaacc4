/*
 * Robolectric tests for the main menu screen: its buttons, options items, info and consent
 * dialogs, exit popup and language picker, plus the About and Splash screens it hands off to. Each
 * test starts from a freshly built MainMenu with personalized consent and static flags cleared.
 * tearDown restores the default Locale, which the language test changes, and clears the flags
 * again. Helpers click views, choose options items through a RoboMenu and read the next started
 * activity from the application shadow.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ads.PopupMenu;
import app.consent.ConsentPrefs;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
    private Application app;
    private ActivityController<MainMenu> ctl;
    private MainMenu mm;
    /**
     * Captured when the test object is made, so tearDown can put back the locale that the language
     * test changes.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp()
    {
        // Flags are cleared and consent is set to personalized before the activity is built, so
        // onCreate sees that state.
        reset();
        app = RuntimeEnvironment.getApplication();
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        start();
    }

    @After
    public void tearDown()
    {
        Locale.setDefault(locale);
        reset();
    }

    private static void reset()
    {
        PopupMenu.popupDismissed = MainMenu.exitPopDismissed = MainMenu.userLeftApp = false;
        AppOpenManager.AD_DISMISSED = MyApplication.appOpenAdsEnabled = false;
        ConsentPrefs.status = 0;
    }

    private void start()
    {
        ctl = Robolectric.buildActivity(MainMenu.class).setup();
        mm = ctl.get();
        idle(100);
        // the offline app-open load sets it; keep ActionRunnable from restoring the banner
        AppOpenManager.AD_DISMISSED = false;
    }

    private static void idle(long ms)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id)
    {
        mm.findViewById(id).performClick();
    }

    private Intent next()
    {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Inflates the options menu into a RoboMenu and selects the item; home is not in the inflated
     * menu, so it is built as a separate RoboMenuItem with that id.
     */
    private boolean menu(int id)
    {
        RoboMenu menu = new RoboMenu(mm);
        mm.onCreateOptionsMenu(menu);
        return mm.onOptionsItemSelected(id == android.R.id.home
                ? new org.robolectric.fakes.RoboMenuItem(id) : menu.findItem(id));
    }

    /**
     * The exit popup's current window; a rebuilt popup has a new one.
     */
    private PopupWindow pop()
    {
        return mm.exitPopper.popupWindow;
    }

    private void popClick(int id)
    {
        pop().getContentView().findViewById(id).performClick();
    }

    @Test
    public void startScanOpensScannerAndFinishesMenu()
    {
        // Start opens MainActivity, and the menu finishes itself.
        click(R.id.startGame);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(mm.isFinishing());
    }

    @Test
    public void howToDialogShowsAndTapClosesItButNotWhileLeaving()
    {
        click(R.id.howToGuide);
        Dialog info = ShadowDialog.getLatestDialog();
        assertSame(mm.infoDialog, info);
        assertTrue(info.isShowing());
        assertEquals(mm.getString(R.string.infoPopTitle), shadowOf(info).getTitle().toString());
        // Tapping the layout closes the dialog; while leavingApp is set, a new dialog is created
        // but not shown.
        info.findViewById(R.id.infoLayout).performClick();
        assertFalse(info.isShowing());

        mm.leavingApp = true;
        click(R.id.howToGuide);
        assertNotSame(info, mm.infoDialog);
        assertFalse(mm.infoDialog.isShowing());
    }

    @Test
    public void moreAppsUsesStoreWhenInstalledElseWeb()
    {
        // Without the store package installed, the developer page opens as a web address; once it
        // is installed, the free apps item opens a market search instead.
        click(R.id.moreGamesButton);
        assertEquals("https://play.google.com/store/apps/developer?id=Acme%20Apps&hl=en", next().getDataString());

        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        assertTrue(menu(R.id.free_apps));
        Intent market = next();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://search?q=pub:Acme Apps", market.getDataString());
    }

    @Test
    public void optionsMenuItems()
    {
        menu(R.id.lang_feedback);
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The feedback address must also appear on its own line in the About text.
        String address = mail.getData().getSchemeSpecificPart();
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertTrue(about.textView.getText().toString().contains("\n" + address + "\n"));

        menu(R.id.about_us);
        assertEquals(AboutUs.class.getName(), next().getComponent().getClassName());

        menu(R.id.setPrivacyPolicy);
        Intent policy = next();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy", policy.getDataString());

        menu(R.id.languages);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Home opens the exit popup instead of navigating, so no activity starts.
        assertTrue(menu(android.R.id.home));
        assertTrue(pop().isShowing());
        assertNull(next());
    }

    @Test
    public void shareStartsChooserOnlyWhenSomethingTakesText()
    {
        // With nothing able to take plain text, share still reports the item as handled but starts
        // nothing.
        assertTrue(menu(R.id.sharer));
        assertNull(next());

        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "some.messenger";
        ri.activityInfo.name = "some.messenger.Send";
        // One plain-text SEND handler makes the chooser appear, wrapping a SEND intent whose text
        // contains the package name.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), ri);
        menu(R.id.sharer);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
    }

    @Test
    public void gdprShowsFormInEeaAndToastOutside()
    {
        // In the EEA, the item shows the consent form after a short idle, with no toast.
        menu(R.id.setGDPRSettings);
        idle(10);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        assertEquals("Ads consent", shadowOf(form).getTitle().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        // A menu restarted outside the EEA shows a toast instead and opens no new dialog, so the
        // latest alert is still the earlier form.
        ConsentInformation.getInstance(app).setInEeaOrUnknown(false);
        start();
        assertFalse(mm.isInEea);
        menu(R.id.setGDPRSettings);
        idle(10);
        assertEquals(mm.getString(R.string.not_in_eea), ShadowToast.getTextOfLatestToast());
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exitPopupNoCloseBannerBackThenYesLeaves()
    {
        AdView banner = mm.adView;
        assertNotNull(banner);
        // Back opens the exit popup, destroys the banner and hides its container.
        mm.onBackPressed();
        PopupWindow first = pop();
        assertTrue(first.isShowing());
        assertNotNull(first.getContentView().findViewById(R.id.exitPop_ays_tv));
        assertTrue(banner.destroyed);
        assertNull(mm.adView);
        assertEquals(View.INVISIBLE, mm.adViewContainer.getVisibility());

        // A second back while the popup is up keeps the same window showing.
        mm.onBackPressed();
        assertSame(first, pop());
        assertTrue(first.isShowing());

        // The banner does not come back on its own while the popup is open.
        idle(600);
        assertNull(mm.adView);
        // No closes the popup without finishing, and a new banner is added within 600 ms.
        popClick(R.id.exitpop_no_button);
        assertFalse(first.isShowing());
        assertFalse(mm.isFinishing());
        idle(600);
        assertNotNull(mm.adView);
        assertEquals(View.VISIBLE, mm.adViewContainer.getVisibility());
        assertSame(mm.adView, mm.adViewContainer.getChildAt(0));

        // The next back builds a fresh popup, and yes finishes the activity.
        mm.onBackPressed();
        assertNotSame(first, pop());
        assertTrue(pop().isShowing());
        popClick(R.id.exitpop_yes_button);
        assertFalse(pop().isShowing());
        assertTrue(mm.isFinishing());
    }

    @Test
    public void dismissalClearsFlagAndLeavingKeepsBannerAway()
    {
        mm.onBackPressed();
        PopupWindow first = pop();
        // Dismissing the window directly leaves popupDismissed false, and the next back builds a
        // new popup.
        first.dismiss();
        assertFalse(PopupMenu.popupDismissed);
        mm.onBackPressed();
        assertNotSame(first, pop());
        assertTrue(pop().isShowing());

        // After user leaving, choosing no does not bring the banner back, even after a second.
        ctl.userLeaving();
        popClick(R.id.exitpop_no_button);
        idle(1000);
        assertNull(mm.adView);
    }

    @Test
    public void aboutTapIsHandledByKind2()
    {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        TextView text = (TextView) about.findViewById(R.id.tvAboutUs);
        // The About text starts with its acknowledgement header, and tapping it finishes the About
        // screen.
        assertTrue(text.getText().toString().startsWith("Acknowledgement:"));
        text.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void languagePickSavesAppliesConfirmsRestartsAndSplashReapplies()
    {
        click(R.id.languages);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        String[] names = mm.getResources().getStringArray(R.array.language_names);
        assertEquals(names.length, list.getListView().getAdapter().getCount());
        assertEquals(names[2], list.getListView().getAdapter().getItem(2));
        // The list shows every language name; picking index 2 switches the default and resource
        // locales to French and stores 2 and a selected flag in the FMS preferences.
        shadowOf(list).clickOnItem(2);

        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", mm.getResources().getConfiguration().locale.getLanguage());
        android.content.SharedPreferences p = app.getSharedPreferences("FMS", 0);
        assertEquals(2, p.getInt("LocaleID", -1));
        assertTrue(p.getBoolean("LangSelBool", false));

        // A separate confirm dialog titled with the chosen name follows; its positive button
        // restarts Splash as a new, cleared task and finishes the menu.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(list, confirm);
        assertEquals(mm.getString(R.string.youve_selected) + names[2], shadowOf(confirm).getTitle().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent restart = next();
        assertEquals(Splash.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(mm.isFinishing());

        // Resetting to English before building Splash from the restart intent shows that Splash
        // applies the saved locale again.
        Locale.setDefault(Locale.ENGLISH);
        Robolectric.buildActivity(Splash.class, restart).setup();
        assertEquals("fr", Locale.getDefault().getLanguage());
    }
}
