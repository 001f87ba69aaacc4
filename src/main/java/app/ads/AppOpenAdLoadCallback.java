package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ralnetix.www.fingerprintmoodscanner.AppOpenManager;

import java.util.Date;

/**
     * Callback that receives the result of loading an {@link AppOpenAd}.
     */
    public final class AppOpenAdLoadCallback
            extends AppOpenAd.AppOpenAdLoadCallback {
        /**
         * The manager is shared by every load, so each loaded ad replaces the one stored before
         * it.
         */
        public AppOpenAdLoadCallback(final AppOpenManager manager)
        {
            this.manager = manager;
        }
        public final AppOpenManager manager;

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            Log.i("OpenAppAds....AppOpenManager...", "Got to the onAdLoaded");
            // Called when an app open ad has loaded.
            manager.appOpenAd = ad;
            // Stored together with the ad, in milliseconds since the epoch.
            manager.loadTime = (new Date()).getTime();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError)
        {
            // Only the static flag on AppOpenManager is set; appOpenAd keeps whatever it held
            // before.
            Log.i("OpenAppAds....AppOpenManager...", "Got to the onAdFailedToLoad");
            // Called when an app open ad has failed to load.
            AppOpenManager.AD_DISMISSED = true;
        }
    }
