package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.ads.LanguageSelectListener;

/**
 * The "restart now" button after a language pick (kind 2): starts the app afresh from its launcher
 * activity, so the new locale applies everywhere, and finishes the current screen.
 */
public class DialogClickListener implements DialogInterface.OnClickListener
{
    public DialogClickListener(int kind, LanguageSelectListener listener)
    {
        this.kind = kind;
        this.listener = listener;
    }
    public final int kind;
    public final LanguageSelectListener listener;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Activity activity = listener.activity;
        Intent restart = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(restart);
        activity.finish();
    }
}
