// Stand-in for the ads SDK's full-screen ad: answers loads, shows AdActivity, reports shown and dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Shared part of the app-open and interstitial ads.
 */
public abstract class FullScreenAd {
    /** The ad whose AdActivity is on screen; AdActivity.onDestroy reads and clears it. */
    static FullScreenAd showing;

    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showing = this;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    void onDismissed() {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    /**
     * Answers a load on the main looper: with the ad when MobileAds.fillLoads is set at this
     * call, otherwise with no fill.
     */
    protected static <T extends FullScreenAd> void answerLoad(final T ad, final AdLoadCallback<T> callback) {
        final boolean fill = MobileAds.fillLoads;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new LoadAdError("No fill."));
                }
            }
        });
    }
}
