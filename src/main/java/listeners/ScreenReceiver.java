package listeners;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnetix.www.fingerprintmoodscanner.AppOpenManager;

/**
 * Keeps AppOpenManager.SCREEN_ON and DEVICE_LOCKED in step with the screen and keyguard
 * broadcasts (kind 8).
 */
public class ScreenReceiver extends BroadcastReceiver
{
    public ScreenReceiver(int kind, AppOpenManager manager)
    {
        this.kind = kind;
        this.manager = manager;
    }
    public final int kind;
    public final AppOpenManager manager;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action))
        {
            AppOpenManager.SCREEN_ON = false;
        }
        else if (Intent.ACTION_SCREEN_ON.equals(action))
        {
            AppOpenManager.SCREEN_ON = true;
            // The screen can come on to the lock screen, so the keyguard decides.
            KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            AppOpenManager.DEVICE_LOCKED = keyguard.isKeyguardLocked();
        }
        else if (Intent.ACTION_USER_PRESENT.equals(action))
        {
            AppOpenManager.DEVICE_LOCKED = false;
        }
    }
}
