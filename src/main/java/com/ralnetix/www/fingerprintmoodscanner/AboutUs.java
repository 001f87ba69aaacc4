/*
 * A screen that shows a fixed acknowledgement and contact text in one TextView and gives that view
 * a click listener.
 */
package com.ralnetix.www.fingerprintmoodscanner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import listeners.ViewClickListener;

public class AboutUs extends Activity {
    public TextView textView ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us);


        textView = (TextView) findViewById(R.id.tvAboutUs);
        // The view is made visible here before its text is set.
        textView.setVisibility(View.VISIBLE);

        String deviceInfo = "Acknowledgement: \nDeveloped By Example Studio \n\nApplication Author: Jane Doe\n        \nIllustrations designed by: \nFreepik.com\n\nPlease forward all feedback to: \nfeedback@studio.example\n\n\u00A9 2015-2023 Example Studio\n       All Rights Reserved";
        textView.setText(deviceInfo);

        // ViewClickListener is built with the kind 2 and this activity, and it handles taps on the
        // text.
        textView.setOnClickListener(new ViewClickListener(2, this));

    }
}
