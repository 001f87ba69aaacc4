package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralnetix.www.fingerprintmoodscanner.MainActivity;
import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;

import interstitial.InterstitialState;

/**
 * Handles full-screen events for the interstitial stored on the MainActivity that the load
 * callback holds.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    public InterstitialContentCallback(InterstitialLoadCallback holder)
    {
        this.holder = holder;
    }
    public final InterstitialLoadCallback holder;

    @Override
    public void onAdShowedFullScreenContent()
    {
        InterstitialState.showing = true;
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * Only the ad reference is cleared; the activity stays open and InterstitialState.showing is left unchanged.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        // Called when ad fails to show.
        holder.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        InterstitialState.showing = false;
        final MainActivity activity = holder.activity;
        // Called when ad is dismissed.
        // Don't forget to set the ad reference to null so you
        // don't show the ad a second time.
        activity.interstitialAd = null;
        // After dismissal the flow always goes to ResultsPage with the stored mood result, then
        // finishes this activity so back cannot return here.
        Intent intent = new Intent(activity, ResultsPage.class);
        intent.putExtra("MoodResult", activity.moodResult);
        activity.startActivity(intent);
        activity.finish();
        Log.d("TAG", "The ad was dismissed.");
    }
}
