/*
 * Receives the ads SDK's initialization-complete callback too. Its empty body discards the
 * reported status, so initialization triggers no further action.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SilentInitListener2 implements OnInitializationCompleteListener
{
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
