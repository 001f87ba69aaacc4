// Stand-in for the consent SDK's update listener: told the status, or that the update failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    /** The consent info was updated; status is the stored one. */
    void onConsentInfoUpdated(ConsentStatus status);

    /** The consent info update failed. */
    void onFailedToUpdateConsentInfo();
}
