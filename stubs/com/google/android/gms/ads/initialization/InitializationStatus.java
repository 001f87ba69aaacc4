// Stand-in for the ads SDK's initialization status: the stand-in has no adapters to report on.
package com.google.android.gms.ads.initialization;

/**
 * Handed to an {@link OnInitializationCompleteListener} once initialization is done.
 */
public final class InitializationStatus {
}
