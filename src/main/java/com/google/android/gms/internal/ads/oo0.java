package com.google.android.gms.internal.ads;

import android.os.Build;
import android.os.ext.SdkExtensions;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.Callable;

public final class oo0 implements Callable {
    public static final oo0 a = new oo0();

    @Override
    public final Object call() {
        // When the flag is off, the level is null rather than 0.
        if (((Boolean) zzba.zzc().a(cf.x8)).booleanValue()) {
            zzt.zzp();
            int level = 0;
            // The ad-services level is read only on API 30 and above with an R extension version
            // above 3; otherwise it stays 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) > 3) {
                    level = SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
                }
            }
            return new qo0(0, level);
        }
        return new qo0(0, null);
    }
}
