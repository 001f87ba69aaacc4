/*
 * Reacts to the consent form's lifecycle by rebuilding the menu's ad request and then reloading
 * its banner. updateAdRequest gets true for NON_PERSONALIZED and UNKNOWN status. It gets false for
 * PERSONALIZED, for a form error and for any other status. In every case the banner reload is
 * skipped when adView is null. Once the form has loaded it is shown, unless the menu is already
 * leaving the app.
 */
package app.ads;

import android.view.WindowManager;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

public class ConsentFormCallback extends ConsentFormListener
{
    public ConsentFormCallback(MainMenu menu) {

        this.menu = menu;
    }
    public final MainMenu menu;

    @Override
    public void onConsentFormError()
    {
        menu.updateAdRequest(false);
        if (menu.adView != null)
            menu.adView.loadAd(menu.adRequest);
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus)
    {
        // adView is checked after updateAdRequest, so the menu's request is rebuilt even when
        // there is no banner to load it into.
        if (consentStatus == ConsentStatus.PERSONALIZED)
        {
            menu.updateAdRequest(false);
            if (menu.adView == null)
                return;
            menu.adView.loadAd(menu.adRequest);
        }
        else if (consentStatus == ConsentStatus.NON_PERSONALIZED)
        {
            menu.updateAdRequest(true);
            if (menu.adView == null)
                return;
            menu.adView.loadAd(menu.adRequest);
        }
        else if (consentStatus == ConsentStatus.UNKNOWN)
        {
            // No consent was given, so the request stays non-personalized.
            menu.updateAdRequest(true);
            if (menu.adView == null)
                return;
            menu.adView.loadAd(menu.adRequest);
        }
        else
        {
            System.out.println("DEBUG Error!!! Got inside the onConsentClosed Unreachable");
            menu.updateAdRequest(false);
            if (menu.adView == null)
                return;
            menu.adView.loadAd(menu.adRequest);
        }

    }

    @Override
    public void onConsentFormLoaded()
    {
        // Showing the form can throw BadTokenException if the window's token is no longer valid.
        // It is caught and printed so the callback does not crash.
        try {
            if (!menu.leavingApp) {
                menu.consentForm.show();
            }
        }
        catch (WindowManager.BadTokenException exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public void onConsentFormOpened() {}
}
