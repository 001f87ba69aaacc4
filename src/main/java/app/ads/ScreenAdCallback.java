package app.ads;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;
import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;
import com.ralnetix.www.fingerprintmoodscanner.Splash;

/**
 * With a splash timer: the callback after the app-open ad, which opens the main menu. With a
 * results page: the consent answer, which sets the banner request and loads it.
 */
public class ScreenAdCallback implements ActionCallback, ConsentInfoUpdateListener
{
    public ScreenAdCallback(SplashCountDownTimer timer)
    {
        this.target = timer;
    }

    public ScreenAdCallback(ResultsPage page)
    {
        this.target = page;
    }

    public final Object target;

    @Override
    public void invoke()
    {
        Splash.startMainMenu(((SplashCountDownTimer) target).splash);
    }

    /**
     * Outside the EEA, or with PERSONALIZED, the request is personalized; otherwise npa=1.
     */
    @Override
    public void onConsentInfoUpdated(ConsentStatus status)
    {
        ResultsPage page = (ResultsPage) target;
        loadBanner(page, page.consentInformation.isRequestLocationInEeaOrUnknown() && status != ConsentStatus.PERSONALIZED);
    }

    /**
     * The update failed: a non-personalized banner.
     */
    @Override
    public void onFailedToUpdateConsentInfo()
    {
        loadBanner((ResultsPage) target, true);
    }

    private static void loadBanner(ResultsPage page, boolean nonPersonalized)
    {
        ResultsPage.updateAdConsent(page, nonPersonalized);
        if (page.adView != null)
            page.adView.loadAd(page.adRequest);
    }
}
