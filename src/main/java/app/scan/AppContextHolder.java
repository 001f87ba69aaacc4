/*
 * Holds the application Context derived from a given Context, requiring both the argument and its
 * application context to be non-null.
 */
package app.scan;

import android.content.Context;

import common.Require;

public final class AppContextHolder {
    public final Context appContext;
    public AppContextHolder(Context context) {
        Require.notNull(context);
        Context applicationContext = context.getApplicationContext();
        Require.notNull(applicationContext);
        this.appContext = applicationContext;
    }

}
