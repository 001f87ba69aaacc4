package app.tasks;

import android.os.Handler;
import android.view.View;

import com.ralnetix.www.fingerprintmoodscanner.MainMenu;

/**
 * Polls every 500 ms while the exit popup is open (kind 2). Once the popup has closed and the
 * user stayed, the banner comes back; a leave stops the polling.
 */
public class ExitPopCheck implements Runnable
{
    public ExitPopCheck(MainMenu menu, int kind, Handler handler)
    {
        this.menu = menu;
        this.kind = kind;
        this.handler = handler;
    }
    public final MainMenu menu;
    public final int kind;
    public final Handler handler;

    @Override
    public void run()
    {
        if (MainMenu.userLeftApp || menu.leavingApp)
            return;
        if (MainMenu.exitPopDismissed)
        {
            menu.adViewDestroyed = false;
            menu.adViewContainer.setVisibility(View.VISIBLE);
            MainMenu.initAds(menu);
            return;
        }
        handler.postDelayed(this, 500L);
    }
}
