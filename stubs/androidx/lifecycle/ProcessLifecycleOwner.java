// Stand-in for AndroidX ProcessLifecycleOwner: sends ON_START/ON_STOP as the app's activities come and go.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ON_START goes out when the first activity starts, ON_STOP when the last started one stops.
 * Activities are counted through callbacks on the application, registered when the first
 * observer is added.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();

    private Application application;
    private int startedCount;

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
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
        registry.observers.clear();
        current.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Counted after every onActivityStarted callback has run, so those see the activity first.
     */
    @Override
    public void onActivityPostStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            registry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            registry.dispatch(Lifecycle.Event.ON_STOP);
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
     * The observers of the process lifecycle, each reached through the library's Lifecycling,
     * which finds its generated "_LifecycleAdapter" class.
     */
    private final class Registry extends Lifecycle {

        final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();

        /**
         * While an activity is started, the observer gets ON_START at once.
         */
        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            LifecycleEventObserver eventObserver = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, eventObserver);
            if (startedCount > 0) {
                eventObserver.onStateChanged(ProcessLifecycleOwner.this, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return startedCount > 0 ? State.STARTED : State.CREATED;
        }

        void dispatch(Event event) {
            // Walks a copy: an observer added meanwhile already got ON_START from addObserver.
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(ProcessLifecycleOwner.this, event);
            }
        }
    }
}
