package listeners;

import android.view.View;

import com.ralnetix.www.fingerprintmoodscanner.AboutUs;

/**
 * Click handler picked by kind: 2 closes the About screen held in target.
 */
public class ViewClickListener implements View.OnClickListener
{
    public ViewClickListener(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view)
    {
        if (kind == 2)
            ((AboutUs) target).finish();
    }
}
