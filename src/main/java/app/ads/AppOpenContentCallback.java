package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralnetix.www.fingerprintmoodscanner.AppOpenManager;

/**
 * Content callback of the app-open ad. When the ad closes or cannot show, the manager forgets it,
 * loads the next one and the caller's callback runs.
 */
public class AppOpenContentCallback extends FullScreenContentCallback
{
    public AppOpenContentCallback(AppOpenManager manager, ActionCallback callback)
    {
        this.manager = manager;
        this.callback = callback;
    }
    public final AppOpenManager manager;
    public final ActionCallback callback;

    @Override
    public void onAdDismissedFullScreenContent()
    {
        adGone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        adGone();
    }

    private void adGone()
    {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
        callback.invoke();
    }
}
