// Stand-in for the consent SDK's information: status and location kept in the app's preferences.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /** Preferences file holding the stand-in's state. */
    public static final String PREFS_NAME = "consent_stand_in";
    static final String KEY_STATUS = "consent_status";
    static final String KEY_IN_EEA_OR_UNKNOWN = "in_eea_or_unknown";

    private static ConsentInformation instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private ConsentInformation(Context appContext) {
        this.appContext = appContext;
        this.prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The instance for the app; a new application (as in each test) gets a new one.
     */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new ConsentInformation(appContext);
        }
        return instance;
    }

    /**
     * Answers onConsentInfoUpdated with the stored status, posted on the main looper.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        final ConsentStatus status = ConsentStatus.valueOf(
                prefs.getString(KEY_STATUS, ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    /**
     * True when the user is in the EEA or the location is unknown; true unless set otherwise.
     */
    public boolean isRequestLocationInEeaOrUnknown() {
        return prefs.getBoolean(KEY_IN_EEA_OR_UNKNOWN, true);
    }

    /**
     * Sets the location isRequestLocationInEeaOrUnknown() reports.
     */
    public void setInEeaOrUnknown(boolean inEeaOrUnknown) {
        prefs.edit().putBoolean(KEY_IN_EEA_OR_UNKNOWN, inEeaOrUnknown).apply();
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(KEY_STATUS, status.name()).apply();
    }
}
