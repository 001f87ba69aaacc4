package app.widget;

import android.widget.PopupWindow;

import app.ads.PopupMenu;

import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

/**
 * Dismiss listener of the exit popup (kind 1): clears the popup-showing flag and tells
 * ExitPopCheck that the popup has closed.
 */
public class DismissAction implements PopupWindow.OnDismissListener
{
    public DismissAction(int kind, PopupMenu popup)
    {
        this.kind = kind;
        this.popup = popup;
    }
    public final int kind;
    public final PopupMenu popup;

    @Override
    public void onDismiss()
    {
        PopupMenu.popupDismissed = false;
        MainMenu.exitPopDismissed = true;
    }
}
