// Stand-in for the ads SDK's signal generator: where its reports go and the parameters they share.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class zzaa {
    /** Every report zzf.zzc makes for this generator, in order. */
    public final List<Map<String, String>> C = new ArrayList<>();
    /** Parameters added to each report. */
    public final Map<String, String> u;

    public zzaa(Map<String, String> commonParams) {
        this.u = commonParams;
    }
}
