package app.ads;

import com.ralnetix.www.fingerprintmoodscanner.MainMenu;
import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;

/**
 * Banner setup posted to an ad container: kind 17 for the main menu, 18 for the results page.
 */
public class BannerSetupTask implements Runnable
{
    public BannerSetupTask(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    public final int kind;
    public final Object target;

    @Override
    public void run()
    {
        switch (kind)
        {
            case 17:
                MainMenu.initAds((MainMenu) target);
                break;
            case 18:
                ResultsPage.setupAds((ResultsPage) target);
                break;
        }
    }
}
