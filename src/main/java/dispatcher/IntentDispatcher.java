package dispatcher;

import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues intents with their codes, in the order they were added.
 */
public class IntentDispatcher {

    public final List<Pair<Intent, Integer>> queue = new ArrayList<>();

    public void add(Intent intent, int code) {
        this.queue.add(new Pair<>(intent, code));
    }
}
