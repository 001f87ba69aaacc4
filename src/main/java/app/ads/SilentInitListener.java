/*
 * Receives the ads SDK's initialization-complete callback and ignores the status, so passing it
 * adds no follow-up work.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SilentInitListener implements OnInitializationCompleteListener
{
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
