package app.language;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import app.ads.LanguageSelectListener;

import com.ralnetix.www.fingerprintmoodscanner.R;

import language.LanguageHolder;

/**
 * The language picker: a list of language names; a pick goes to LanguageSelectListener.
 */
public class LanguageDialog
{
    public void show(Activity activity, String title, String cancel, String youveSelected, String restartNow, String okay, Activity owner)
    {
        LanguageHolder holder = new LanguageHolder();
        // Same order as language_names, so one list position picks both.
        holder.languageCodes = activity.getResources().getStringArray(R.array.language_codes);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item,
                activity.getResources().getStringArray(R.array.language_names));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setNegativeButton(cancel, null);
        builder.setAdapter(adapter, new LanguageSelectListener(holder, adapter, activity, restartNow, youveSelected, okay, owner));
        builder.show();
    }
}
