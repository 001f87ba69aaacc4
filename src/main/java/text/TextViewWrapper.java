package text;

import android.widget.TextView;

/**
 * Holds the TextView a kind 11 router works on.
 */
public class TextViewWrapper {

    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
