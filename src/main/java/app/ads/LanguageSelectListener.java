/*
 * Handles a pick in the language list. It stores the chosen name on the LanguageHolder and
 * switches the default locale and the context's resources to that language's code. It then saves
 * the index and a selected flag in the "FMS" preferences. Last, it shows a confirmation dialog
 * whose positive button runs DialogClickListener with code 2 and this listener.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.ArrayAdapter;

import java.util.Locale;

import dialog.DialogClickListener;
import language.LanguageHolder;

public class LanguageSelectListener implements DialogInterface.OnClickListener
{
    public LanguageSelectListener(LanguageHolder langHolder, ArrayAdapter adapter, Context con, String message, String title, String buttonText, Activity activity)
    {
        this.languageHolder = langHolder;
        this.adapter = adapter;
        this.context = con;
        this.message = message;
        this.title = title;
        this.buttonText = buttonText;
        this.activity = activity;
    }

    public final LanguageHolder languageHolder;
    public final ArrayAdapter adapter;
    public final Context context;
    public final String message;
    public final String title;
    public final String buttonText;
    public final Activity activity;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        languageHolder.selectedLanguage = (String) adapter.getItem(which);
        // languageCodes must be in the same order as the adapter items, because one index picks
        // both.
        String languageCode = languageHolder.languageCodes[which];
        // The locale is built from the code alone. The default locale changes for the whole
        // process, and the context's resources are updated so later string lookups use it.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        // LocaleID holds the list index, not the code, so reading it back depends on the list
        // keeping the same order. apply writes the change asynchronously.
        SharedPreferences.Editor conf = context.getSharedPreferences("FMS", Context.MODE_PRIVATE).edit();
        conf.putInt("LocaleID", which);
        conf.putBoolean("LangSelBool", true);
        conf.apply();

        AlertDialog.Builder confirmDialog = new AlertDialog.Builder(context);
        confirmDialog.setMessage(message);

        // The title prefix is joined straight to the name, with no separator added. For example,
        // "Language: " and "French" give "Language: French".
        String result = title + languageHolder.selectedLanguage;
        confirmDialog.setTitle(result);
        DialogInterface.OnClickListener toExec = new DialogClickListener(2, this);
        confirmDialog.setPositiveButton(buttonText, toExec);
        confirmDialog.show();
    }
}
