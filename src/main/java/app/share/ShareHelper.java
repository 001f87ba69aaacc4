package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralnetix.www.fingerprintmoodscanner.R;

/**
 * Builds the intents of the options menu's "share app" and "feedback" items.
 */
public class ShareHelper
{
    public ShareHelper(int kind)
    {
        this.kind = kind;
    }
    public final int kind;

    /**
     * A chooser for a plain-text message naming the app and its store page, or null when no
     * installed activity takes plain-text sends. Expects the application context, hence the
     * new-task flag.
     */
    public Intent shareIntent(Context context)
    {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (context.getPackageManager().queryIntentActivities(send, 0).isEmpty())
            return null;

        String appName = context.getString(R.string.app_name);
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, appName + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(send, appName);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return chooser;
    }

    /**
     * A mail to the feedback address shown on the About screen, with the app named in the subject.
     */
    public static Intent feedbackIntent(Context context)
    {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@studio.example"));
        mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " feedback");
        mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return mail;
    }
}
