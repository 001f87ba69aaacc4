package clicks;

import android.view.View;

import com.ralnetix.www.fingerprintmoodscanner.ResultsPage;

/**
 * Click handler picked by kind: 5 is the results page's back button.
 */
public class ClickAction implements View.OnClickListener
{
    public ClickAction(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view)
    {
        if (kind == 5)
            ((ResultsPage) target).onBackPressed();
    }
}
