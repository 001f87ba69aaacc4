package app.events;

import android.view.View;

import app.ads.PopupMenu;

import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

/**
 * The exit popup's yes button (kind 2): closes the popup and leaves the main menu.
 */
public class ExitClickListener implements View.OnClickListener
{
    public ExitClickListener(PopupMenu popup, MainMenu menu, int kind)
    {
        this.popup = popup;
        this.menu = menu;
        this.kind = kind;
    }
    public final PopupMenu popup;
    public final MainMenu menu;
    public final int kind;

    @Override
    public void onClick(View view)
    {
        popup.dismissPopup();
        menu.leavingApp = true;
        menu.finish();
    }
}
