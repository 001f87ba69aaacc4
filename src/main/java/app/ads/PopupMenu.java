/*
 * A subclass of the main menu that holds a popup window and closes it on request. If the window is
 * absent or not showing, or dismissing it throws, the problem is logged instead of raised.
 */
package app.ads;

import android.util.Log;
import android.widget.PopupWindow;

import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

public class PopupMenu extends MainMenu
{
    public PopupMenu()
    {
        super();
    }

    public PopupWindow popupWindow;
    /**
     * Static, so one value is shared by every instance. dismissPopup sets it to false after a
     * dismiss that succeeds.
     */
    public static boolean popupDismissed = false;

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing())
        {
            try{
                Log.i("OpenAppAds", "Attempting to dismiss the popup window now");
                popupWindow.dismiss();
                popupDismissed = false;
            }
            catch(Exception e)
            {
                Log.i("OpenAppAds", "There was an error dismissing the popupWindow : " + e);
                e.printStackTrace();
            }
        }
        else
        {
            Log.i("ExitPop", "Couldn't dismiss pop, popupwindow null status is " + (popupWindow == null) + "\n popupWindow.isShowing is set to " + (popupWindow != null && popupWindow.isShowing()));
        }
    }
}
