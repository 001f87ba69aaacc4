// Stand-in for the listener set of the ads player (kk1, ll1): queues events and delivers them on flush.
package t;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class e_2 {

    /** Receives each delivered event together with its flag. */
    public interface Listener {
        void onEvent(int flag, Object event);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();

    public void add(Listener listener) {
        listeners.add(listener);
    }

    public void remove(Listener listener) {
        listeners.remove(listener);
    }

    /** Queues the event for the listeners registered now; nothing is delivered before i(). */
    public void j(final int flag, final Object event) {
        final List<Listener> targets = new ArrayList<>(listeners);
        queued.add(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : targets) {
                    listener.onEvent(flag, event);
                }
            }
        });
    }

    /** Delivers every queued event, oldest first. */
    public void i() {
        while (!queued.isEmpty()) {
            queued.poll().run();
        }
    }
}
