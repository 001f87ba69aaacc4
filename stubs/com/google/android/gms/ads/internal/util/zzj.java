// Stand-in for the ads SDK's settings store: keeps the content opt-out flags.
package com.google.android.gms.ads.internal.util;

public final class zzj implements zzg {
    /** content_url_opted_out. */
    public boolean contentUrlOptedOut;
    /** content_vertical_opted_out. */
    public boolean contentVerticalOptedOut;

    @Override
    public void zzx(boolean optedOut) {
        contentUrlOptedOut = optedOut;
    }

    @Override
    public void zzz(boolean optedOut) {
        contentVerticalOptedOut = optedOut;
    }
}
