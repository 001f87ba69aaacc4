// Stand-in for the ads SDK's signal webview holder: the webview set up for signal collection.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.webkit.WebView;

public final class zzam {
    public final WebView a;

    public zzam(WebView webView) {
        this.a = webView;
    }
}
