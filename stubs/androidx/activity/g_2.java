// Stand-in for an AndroidX SDK-extension helper: reads extension versions from SdkExtensions.
package androidx.activity;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class g_2 {

    private g_2() {
    }

    /** Extension version of the R (API 30) extension. Needs API 30 or above. */
    public static int a() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /** Ad-services extension level (SdkExtensions.AD_SERVICES). Needs API 30 or above. */
    public static int p() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
