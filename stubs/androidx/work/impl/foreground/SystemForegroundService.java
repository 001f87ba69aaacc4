// Stand-in for AndroidX WorkManager's SystemForegroundService: posts notifications for foreground work.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {

    public NotificationManager mNotificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /** A started service only; it cannot be bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
