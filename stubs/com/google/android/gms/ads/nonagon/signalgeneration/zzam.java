// Stand-in for the ads SDK's signal webview holder: what a successful webview set-up for signal collection hands on.
package com.google.android.gms.ads.nonagon.signalgeneration;

public final class zzam {
}
