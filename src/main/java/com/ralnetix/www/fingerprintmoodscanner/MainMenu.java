/*
 * Runs the app's main menu screen. Four image buttons and the options menu lead to the game, a
 * how-to dialog, a language picker, the store listing, feedback, sharing, an about screen, the
 * consent form and the privacy page. A back press opens a full-screen exit popup instead of
 * leaving. onCreate posts a BannerSetupTask to the ad container, and the static initAds fills that
 * container with an adaptive banner and asks for a consent update. adRequest and consentStatus
 * change together through updateAdRequest. destroyAdView tears the banner down when the user
 * leaves or the exit popup opens, and adViewDestroyed keeps that from running twice.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.BannerSetupTask;
import app.ads.ConsentFormCallback;
import app.ads.PopupMenu;
import app.compat.ClickAction;
import app.compat.CompatActivity;
import app.consent.ConsentPrefs;
import app.dispatch.ActionRunnable;
import app.events.ExitClickListener;
import app.language.LanguageDialog;
import app.share.ShareHelper;
import app.tasks.ExitPopCheck;
import app.ui.core.ActionRouter;
import app.widget.DismissAction;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public class MainMenu extends CompatActivity implements View.OnClickListener
{
    public final ShareHelper shareHelper = new ShareHelper(15);
    private Random ran = new Random();
    private Handler handler = new Handler();

    /**
     * Tag used for most Log calls in this class.
     */
    public final String logTag = "OpenAppAds..MainMenu..";

    public RelativeLayout anchorPoint;
    public AdRequest adRequest;
    public  FrameLayout adViewContainer;
    public com.google.android.gms.ads.AdView adView;
    /**
     * Once true, destroyAdView skips the destroy branch and only hides the container.
     */
    public boolean adViewDestroyed = false;

    public PopupMenu exitPopper;
    public Dialog infoDialog;

    /**
     * isInEea starts true, so the GDPR menu item shows the consent form unless it has been set
     * false. leavingApp stops the info dialog from showing while the screen is going away.
     */
    public boolean isInEea = true, leavingApp = false;
    public ConsentForm consentForm;
    public ConsentInformation consentInformation;
    /**
     * Static, so its value survives across MainMenu instances: set in onUserLeaveHint and cleared
     * each time the exit popup opens.
     */
    public static boolean userLeftApp = false;

    public static boolean exitPopDismissed = false;
    public static boolean sharedFlag = false;

    @Override
    
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        Log.i(logTag, "Got to the onCreate");

        // Default (personalized) request; setting consentStatus to 1 next keeps it in step, so
        // updateAdRequest(false) from initAds only logs instead of rebuilding.
        adRequest = new AdRequest.Builder().build();

        consentStatus = 1;

        // Obtain the FirebaseAnalytics instance.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ImageButton startButton, howButton, langButton, moreButton;
        startButton = (ImageButton) findViewById(R.id.startGame);
        howButton = (ImageButton) findViewById(R.id.howToGuide);
        langButton = (ImageButton) findViewById(R.id.languages);
        moreButton = (ImageButton) findViewById(R.id.moreGamesButton);
        startButton.setOnClickListener(this);
        howButton.setOnClickListener(this);
        langButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        adViewContainer = (FrameLayout) findViewById(R.id.mm_ad_view_container);
        // View.post defers the task until the container is attached and past the current layout
        // work.
        adViewContainer.post(new BannerSetupTask(17, this));

        anchorPoint = (RelativeLayout) findViewById(R.id.mm_anchor_point);

        // One PopupMenu is reused for every exit popup that onBackPressed opens.
        exitPopper = new PopupMenu();
    }

    /**
     * Builds a new AdView on each call and replaces whatever the container held, so repeated calls
     * never stack banners.
     */
    public static void initAds(final MainMenu mm)
    {
        mm.adView = new com.google.android.gms.ads.AdView(mm);
        mm.adView.setAdUnitId(mm.getString(R.string.realMenuUnit));

        mm.adViewContainer.removeAllViews();
        mm.adViewContainer.addView(mm.adView);
        // The container may have been hidden by destroyAdView or onUserLeaveHint, so it is made
        // visible again here.
        if(mm.adViewContainer.getVisibility() == View.INVISIBLE)
            mm.adViewContainer.setVisibility(View.VISIBLE) ;

        Display display = mm.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        // getWidth is 0 before layout, so the screen width is used instead; for example 1080 px at
        // density 2.75 gives 1080/2.75 = 392.7, cast down to 392 dp for the adaptive size.
        float adWidthPixels = mm.adViewContainer.getWidth();
        if (adWidthPixels == 0)
            adWidthPixels = outMetrics.widthPixels;

        int adWidth;
        adWidth = (int)(adWidthPixels/density);
        AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mm, adWidth);

        mm.adView.setAdSize(adSize);
        // Keeps the personalized request; with consentStatus already 1 this call only logs.
        mm.updateAdRequest(false);
        mm.consentInformation  = com.google.ads.consent.ConsentInformation.getInstance(mm);
        String[] publisherIds = {"pub-0000000000000000"};

        // The update result goes to the ActionRouter built with 25 and this activity, passed as
        // the listener.
        mm.consentInformation.requestConsentInfoUpdate(publisherIds, new ActionRouter(25, mm));
    }

    /**
     * Opens the publisher's Play Store search through the market: scheme when the Play Store
     * package is installed, or the web developer page otherwise.
     */
    public void openMoreGames()
    {
        Context context = getApplicationContext();
        PackageManager pm = context.getPackageManager();
        boolean isMarketInstalled = false;

        try
        {
            // getPackageInfo throws NameNotFoundException when the package is absent, which skips
            // the next line and leaves the flag false.
            pm.getPackageInfo("com.android.vending", 0);
            isMarketInstalled = true;
        }

        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        if(isMarketInstalled)
        {
            try
            {
                Intent marketIntent  = new Intent(Intent.ACTION_VIEW);
                marketIntent.setData(Uri.parse("market://search?q=pub:Acme Apps"));
                startActivity(marketIntent);
            }
            catch(Exception e)
            {
                e.printStackTrace();
                // Shown only on the market path; a failure on the web path below is just printed.
                Toast toast = Toast.makeText(this, getResources().getString(R.string.unavailable), Toast.LENGTH_LONG);
                toast.show();
            }
        }

        else
        {
            // market is not installed!!
            try {
                String urlname = "https://play.google.com/store/apps/developer?id=Acme%20Apps&hl=en";
                Intent playIntent  = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(urlname));
                startActivity(playIntent);
            }catch (Exception e){e.printStackTrace();}
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        // adView is null after destroyAdView, hence the check.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        // Cleared so that returning to this screen lets the info dialog show again.
        leavingApp = false;
        Log.i(logTag, "\n\nGot to the onResume inside of the MM\n\n");

        final MainMenu mm = this;
        final int millSecPerWord = 2000;
        final int adMin = 10;
        int adDelay = 0;

        //Post an ActionRunnable on its own handler after a 2 second delay
        Handler tryAdHandler = new Handler();
        // The runnable gets the activity, its own handler and the values 2000, 10 and 0.
        tryAdHandler.postDelayed(new ActionRunnable(mm, tryAdHandler, millSecPerWord, adMin, adDelay), 2000);

        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }


    // Called when leaving the activity
    @Override
    public void onUserLeaveHint() {
        Log.i(logTag,"Got to the onUserLeaveHint");
        leavingApp = true;
        userLeftApp = true;
        // Hides and destroys the banner when the user leaves by the home key or a similar action.
        adViewContainer.setVisibility(View.INVISIBLE);
        destroyAdView();
        super.onUserLeaveHint();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        leavingApp = true;
        // Calls destroy directly without checking adViewDestroyed; after destroyAdView has run,
        // adView is null, so this is skipped.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        int itemId = item.getItemId();
        // Each handled item returns true to consume the event; any other id falls through to
        // super.
        if (itemId == R.id.languages)
        {
            showLanguageDialog();
            return true;
        }
        if (itemId == R.id.lang_feedback)
        {
            try
            {
                startActivity(ShareHelper.feedbackIntent(getApplicationContext()));
            }
            catch(Exception e){e.printStackTrace();}

            return true;
        }
        if (itemId == R.id.sharer)
        {
            // shareIntent is called twice: once for the null check and once to build the intent
            // that is started.
            if (shareHelper.shareIntent(getApplicationContext()) != null)
                try{startActivity(shareHelper.shareIntent(getApplicationContext()));}catch (Exception e){e.printStackTrace();}
            return true;
        }
        if (itemId == R.id.free_apps)
        {
            openMoreGames();
            return true;
        }
        if (itemId == R.id.about_us)
        {
            startActivity(new Intent(this, AboutUs.class));
            return true;
        }
        if (itemId == R.id.setGDPRSettings)
        {
            if (isInEea)
                showConsentForm(this);
            else
            {
                Toast toast = Toast.makeText(this, getResources().getString(R.string.not_in_eea), Toast.LENGTH_LONG);
                toast.show();
            }
            return true;
        }
        if (itemId == R.id.setPrivacyPolicy)
        {
            try{
                String url = "https://policy.example/privacy";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }catch (Exception e){e.printStackTrace();}
            return true;
        }
        // The up arrow goes through onBackPressed so it opens the exit popup too.
        if (itemId == android.R.id.home)
        {
            // Calling super.onBackPressed() will not start the exit pop so we want to treat this just like a press
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a consent form offering both personalized and non-personalized ads, with a
     * ConsentFormCallback on this activity as listener. It only starts loading the form; nothing
     * in this method shows it.
     */
    public void showConsentForm(Context context)
    {
        URL privacyUrl = null;
        try
        {
            // If this threw, the builder would receive a null URL.
            privacyUrl = new URL("https://policy.example/privacy");
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        ConsentForm.Builder consentFormBuilder = new ConsentForm.Builder(context, privacyUrl);
        ConsentFormCallback formCallback = new ConsentFormCallback(this);
        consentFormBuilder.withListener(formCallback);

        consentFormBuilder.withPersonalizedAdsOption();
        consentFormBuilder.withNonPersonalizedAdsOption();
        // Kept in a field so the form outlives this method while it loads.
        consentForm = new ConsentForm(consentFormBuilder);
        consentForm.load();
    }

    @Override
    public void onBackPressed() {
        // PopupMenu.popupDismissed is static; it is set true right after the popup is shown, so
        // further back presses while it is up only log.
        if (!PopupMenu.popupDismissed)
        {
            Log.i("MAIN MENU", "REACHED THE POPPERIS NOT SHOWING INSIDE OF BACK PRESSED");
            PopupMenu popper = exitPopper;
            RelativeLayout anchor = anchorPoint;

            // Request matching the stored consent type; the result is not used
            int consentType = ConsentPrefs.status;
            if (consentType == 1)
            {
                new AdRequest.Builder().build();
            }
            else if (consentType == 2 || consentType == 3)
            {
                // "npa" = "1" is the AdMob extra that asks for non-personalized ads; statuses 2
                // and 3 both use it.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }

            Log.i("ExitPop", "Reached callExitPopper");
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; the popup's size comes from the PopupWindow constructor
            // below.
            View popView = inflater.inflate(R.layout.exit_pop, null);

            Button yesButton = (Button) popView.findViewById(R.id.exitpop_yes_button);
            // Yes goes to an ExitClickListener built with the popper, this activity and 2; No goes
            // to a ClickAction built with 3 and the popper.
            yesButton.setOnClickListener(new ExitClickListener(popper, this, 2));
            Button noButton = (Button) popView.findViewById(R.id.exitpop_no_button);
            noButton.setOnClickListener(new ClickAction(3, popper));
            TextView titleText = (TextView) popView.findViewById(R.id.exitPop_titleTV);
            TextView questionText = (TextView) popView.findViewById(R.id.exitPop_ays_tv);

            // false leaves the window unfocusable.
            popper.popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
            popper.popupWindow.setAnimationStyle(R.style.animationBelowCenter);
            // At zero offset in the anchor's window.
            popper.popupWindow.showAtLocation(anchor, Gravity.CENTER_HORIZONTAL, 0, 0);
            popper.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popper.popupWindow.setFocusable(false);
            // Set straight after showing, so one back press cannot open a second popup.
            PopupMenu.popupDismissed = true;
            popper.popupWindow.setOnDismissListener(new DismissAction(1, popper));

            // The banner is torn down while the exit popup is up.
            destroyAdView();
            Log.i(logTag, "Got inside the checkForExitPopDismissal");
            // Both flags are reset before the check runs 500 ms later with this activity, 2 and
            // its own handler.
            exitPopDismissed = false;
            userLeftApp = false;
            Handler checkHandler = new Handler();
            checkHandler.postDelayed(new ExitPopCheck(this, 2, checkHandler), 500L);
        }

        else
            Log.i("MAIN MENU", "REACHED THE POPPER IS........ SHOWING INSIDE OF BACK PRESSED");
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        // finish removes the menu from the back stack, so backing out of the game doesn't return
        // here; leavingApp is set first.
        if (id == R.id.startGame)
        {
            Intent startGameIntent = new Intent(this, MainActivity.class);
            startActivity(startGameIntent);
            leavingApp = true;
            finish();
        }
        else if (id == R.id.howToGuide)
        {
            // A new dialog is built on every tap; tapping its layout runs a ClickAction built with
            // 4 and this activity.
            infoDialog = new Dialog(this);
            infoDialog.setTitle(getResources().getString(R.string.infoPopTitle));
            infoDialog.setContentView(R.layout.info_view);

            LinearLayout infoLayout = (LinearLayout) infoDialog.findViewById(R.id.infoLayout);
            infoLayout.setOnClickListener(new ClickAction(4, this));
            if (!leavingApp)
                infoDialog.show();
        }
        else if (id == R.id.languages)
        {
            showLanguageDialog();
        }
        else if (id == R.id.moreGamesButton)
        {
            openMoreGames();
        }
    }

    /**
     * Passes localized strings for the title, cancel, confirmation, restart and okay texts, with
     * this activity as both the first and last argument.
     */
    public void showLanguageDialog()
    {
        LanguageDialog languageSelectDialog = new LanguageDialog();

        languageSelectDialog.show(this,
                getResources().getString(R.string.select_language),
                getResources().getString(R.string.cancel),
                getResources().getString(R.string.youve_selected),
                getResources().getString(R.string.restart_now),
                getResources().getString(R.string.okay),
                this);
    }

    /**
     * 0 before onCreate, 1 after a default request is built, 2 after a non-personalized one.
     */
    public int consentStatus = 0;
    /**
     * Replaces adRequest only when the mode changes. From status 1, calling with true builds an
     * npa request and sets 2, and a second true call only logs. It only swaps the field and loads
     * no ad.
     */
    public void updateAdRequest(boolean nonPersonalized)
    {
        if (nonPersonalized)
        {
            if (consentStatus != 2)
            {
                Bundle b = new Bundle();
                b.putString("npa", "1");
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, b)
                        .build();

                consentStatus = 2;
            }
            else
                Log.i("AdRequest status", "We didn't need to change the consent status, it was already set to nonPersonalised.");
        }

        else
        {
            if (consentStatus != 1)
            {
                adRequest = new AdRequest.Builder().build();
                consentStatus = 1;
            }
            else
                Log.i("AdRequest status", "We didn't need to change the consent status, it was already set to default.");
        }
    }

    /**
     * With a live banner: destroy it, set the flag, then remove it, null it and hide the
     * container. Otherwise just hide the container.
     */
    public void destroyAdView()
    {
        if (adView != null && !adViewDestroyed) {
            Log.i(logTag, "AdView isn't null and the adView is not destroyed");
            adView.destroy();

            // Set before the removal attempt, so even if removal throws the banner is not
            // destroyed twice; adView then stays non-null.
            adViewDestroyed = true;

            try {
                adViewContainer.removeView(adView);
                // Nulling lets onPause, onResume and onDestroy skip the banner.
                adView = null;
                adViewContainer.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(logTag, "There was an error trying to remove the adView");
            }

        }

        else
        {
            Log.i(logTag, "..\n\n\nDidnt get to destroy the adView in destroyAdView, adView null status was " + (adView == null)
                    + " and the adViewDestroyed bool was set to " + (adViewDestroyed));
            try
            {
                adViewContainer.setVisibility(View.INVISIBLE);
            }
            catch (Exception e)
            {e.printStackTrace();}
        }
    }

}
