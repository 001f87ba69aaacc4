// Stand-in for AndroidX ProcessLifecycleOwner: sends ON_START/ON_STOP as the app's activities come and go.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * ON_START goes out when the first activity starts, ON_STOP when the last started one stops.
 * Activities are counted through callbacks on the application, registered when the first
 * observer is added.
 */
public final class d0_2 implements Application.ActivityLifecycleCallbacks {

    public static final d0_2 y = new d0_2();

    public final Registry v = new Registry();

    private Application application;
    private int startedCount;

    public static d0_2 c() {
        return y;
    }

    public Registry h() {
        return v;
    }

    /**
     * Starts counting the activities of the current application. A different application (a new
     * run of the app in the same VM, as under Robolectric) starts over with no observers.
     */
    private void attach() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = current;
        startedCount = 0;
        v.adapters.clear();
        current.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Counted after every onActivityStarted callback has run, so those see the activity first.
     */
    @Override
    public void onActivityPostStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            v.dispatch(k_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            v.dispatch(k_2.ON_STOP);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * The observers of the process lifecycle, each reached through its generated adapter.
     */
    public final class Registry {

        final List<g_2> adapters = new ArrayList<>();

        /**
         * Adds observer through the class named after it plus "_LifecycleAdapter". While an
         * activity is started, the observer gets ON_START at once.
         */
        public void a(q_2 observer) {
            attach();
            g_2 adapter;
            try {
                Class<?> adapterClass = Class.forName(observer.getClass().getName() + "_LifecycleAdapter");
                adapter = (g_2) adapterClass.getConstructor(observer.getClass()).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No lifecycle adapter for " + observer.getClass().getName(), e);
            }
            adapters.add(adapter);
            if (startedCount > 0) {
                adapter.a(k_2.ON_START, false, null);
            }
        }

        void dispatch(k_2 event) {
            // Walks a copy: an observer added meanwhile already got ON_START from a().
            for (g_2 adapter : new ArrayList<>(adapters)) {
                adapter.a(event, false, null);
            }
        }
    }
}
