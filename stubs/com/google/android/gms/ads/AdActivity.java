// Stand-in for the ads SDK's ad activity: one plain view; its destruction dismisses the ad shown.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText("Ad");
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FullScreenAd ad = FullScreenAd.showing;
        FullScreenAd.showing = null;
        if (ad != null) {
            ad.onDismissed();
        }
    }
}
