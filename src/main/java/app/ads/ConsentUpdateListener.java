/*
 * Turns the result of a consent information update into an ad request for the app open manager. In
 * the EEA or an unknown location, PERSONALIZED gives a plain request and level 1, and any other
 * status adds the npa=1 extra and gives level 2. Outside it, a plain request and level 1 are used.
 * The request is stored in the manager's pendingAdRequest and the level in ConsentState. An app
 * open ad is then loaded only if the constructor flag was true. A failed update falls back to the
 * npa request and level 2, and loads nothing.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralnetix.www.fingerprintmoodscanner.AppOpenManager;

import consent.ConsentState;

public class ConsentUpdateListener implements ConsentInfoUpdateListener
{
    public ConsentUpdateListener(AppOpenManager manager, ConsentInformation info, boolean flag)
    {
        this.appOpenManager = manager;
        this.consentInformation = info;
        this.loadAdWhenReady = flag;
    }
    public final AppOpenManager appOpenManager;
    public final ConsentInformation consentInformation;
    /**
     * Read only by onConsentInfoUpdated. When true, an app open ad is loaded right after the
     * request is stored.
     */
    public final boolean loadAdWhenReady;

    @Override
    public void onConsentInfoUpdated(ConsentStatus status)
    {
        Log.i("OpenAppAds....AppOpenManager...", "Got to the onConsentInfoUpdated");
        int consentRating;
        // Every branch below assigns both consentRating and req, so setLevel and the stored
        // request always get a value.
        AdRequest req = null;
        // The status is only looked at when isRequestLocationInEeaOrUnknown() is true; otherwise a plain request is built.
        if(consentInformation.isRequestLocationInEeaOrUnknown())
        {
            if(status == ConsentStatus.PERSONALIZED)
            {
                Log.i("OpenAppAds....AppOpenManager...", "The Result is PERSONALISED");
                req = new AdRequest.Builder().build();
                consentRating = 1;
            }
            else if(status == ConsentStatus.NON_PERSONALIZED)
            {
                Log.i("OpenAppAds....AppOpenManager...", "The Result is NON-PERSONALISED");
                final Bundle bundle = new Bundle();
                // The npa extra set to "1" on the AdMob adapter's network bundle asks for
                // non-personalized ads.
                bundle.putString("npa", "1");
                req = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();
                consentRating = 2;
            }
            else
            {
                // Any other status, such as UNKNOWN, is handled like NON_PERSONALIZED: the npa
                // request and level 2.
                Log.i("OpenAppAds....AppOpenManager...", "The Result is the user has not set a consent preference yet");
                final Bundle bundle = new Bundle();
                bundle.putString("npa", "1");
                req = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                        .build();
                consentRating = 2;
            }
        }
        else
        {
            Log.i("OpenAppAds....AppOpenManager...", "The Result is user is outside the EEA");
            req = new AdRequest.Builder().build();
            consentRating = 1;
        }

        // The request must be stored before the load below, because the load reads it back from
        // the manager.
        appOpenManager.pendingAdRequest = req;
        ConsentState.setLevel(consentRating);
        if(loadAdWhenReady)
        {
            Log.i("OpenAppAds....AppOpenManager...", "Akkkker Breakkkkkkkkkkkkkkkker, We got a smokkkkkkkkkkkkkkkkkkkkker!");
            // Request an ad.
            AppOpenAd.load(
                    appOpenManager.application, AppOpenManager.AD_UNIT_ID, appOpenManager.pendingAdRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenManager.loadCallback);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo()
    {
        // Even when loadAdWhenReady is true, no ad is loaded here. Only the npa request and level
        // 2 are stored.
        Log.i("OpenAppAds....AppOpenManager...", "The Result is onFailedToUpdateConsentInfo was reached");
        final Bundle bundle = new Bundle();
        bundle.putString("npa", "1");
        AdRequest req = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();
        appOpenManager.pendingAdRequest = req;
        System.out.println("DEBUG 119 FAILED TO UPDATE CONSENT");
        ConsentState.setLevel(2);
    }
}
