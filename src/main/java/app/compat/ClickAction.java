package app.compat;

import android.view.View;

import app.ads.PopupMenu;

import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

/**
 * Click handler picked by kind: 3 closes the exit popup held in target, 4 closes the info dialog
 * of the MainMenu held in target.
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
        switch (kind)
        {
            case 3:
                ((PopupMenu) target).dismissPopup();
                break;
            case 4:
                ((MainMenu) target).infoDialog.dismiss();
                break;
        }
    }
}
