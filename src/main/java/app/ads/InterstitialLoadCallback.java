package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ralnetix.www.fingerprintmoodscanner.MainActivity;

/**
 * Puts the loaded interstitial on the activity, or clears it when loading fails.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public InterstitialLoadCallback(MainActivity activity)
    {
        this.activity = activity;
    }
    public final MainActivity activity;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {
        // The mInterstitialAd reference will be null until
        // an ad is loaded.
        activity.interstitialAd = interstitialAd;
        Log.i("InterstitialAd", "onAdLoaded");
        // Every loaded ad gets its own content callback, which reaches the activity through this
        // object.
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) //displayed when interstitial ad fails to load
    {
        Log.i("InterstitialAd", loadAdError.getMessage());
        // Handle the error
        activity.interstitialAd = null;
    }
}
