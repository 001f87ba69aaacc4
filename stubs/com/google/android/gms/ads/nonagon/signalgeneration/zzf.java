// Stand-in for the ads SDK's signal reporter: records and logs one signal event.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class zzf {
    private zzf() {
    }

    /**
     * Adds to reports one map of the common params, "action", and each pair as key and value,
     * then logs it.
     */
    public static void zzc(List<Map<String, String>> reports, Map<String, String> commonParams, String action,
            Pair... params) {
        Map<String, String> report = new LinkedHashMap<>(commonParams);
        report.put("action", action);
        for (Pair param : params) {
            report.put(String.valueOf(param.first), String.valueOf(param.second));
        }
        reports.add(report);
        Log.d("Ads", "Signal event: " + report);
    }
}
