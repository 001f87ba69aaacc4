/*
 * Builds a plain-text share of the results page's mood name and description. It opens the system
 * chooser from the given activity.
 */
package sharing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralnetix.www.fingerprintmoodscanner.R;
import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;

/**
 * Share button of the results page (kind 3): sends the mood name and its description as plain
 * text through the system chooser.
 */
public class ShareClickListener implements View.OnClickListener
{
    public ShareClickListener(Activity activity, ResultsPage page, int kind)
    {
        this.activity = activity;
        this.page = page;
        this.kind = kind;
    }
    public final Activity activity;
    public final ResultsPage page;
    public final int kind;

    @Override
    public void onClick(View view)
    {
        // The views are read at click time, so the shared text matches what the page shows then.
        TextView moodName = page.findViewById(R.id.result_lrg_mood);
        TextView description = page.findViewById(R.id.detailed_resultsTv);

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The mood name comes first, then a newline, then the description.
        send.putExtra(Intent.EXTRA_TEXT, moodName.getText() + "\n" + description.getText());
        activity.startActivity(Intent.createChooser(send, null));
    }
}
