// Stand-in for the consent SDK's form listener: no-op form events an app overrides.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    /** The form closed with the user's choice. */
    public void onConsentFormClosed(ConsentStatus status) {
    }

    /** The form failed to load. */
    public void onConsentFormError() {
    }

    /** The form loaded. */
    public void onConsentFormLoaded() {
    }

    /** The form opened. */
    public void onConsentFormOpened() {
    }
}
