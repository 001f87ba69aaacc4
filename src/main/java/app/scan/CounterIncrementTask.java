/*
 * Runnable that atomically increments the counter r3_2.h each time it runs, shared through the
 * single INSTANCE.
 */
package app.scan;

import com.google.android.gms.internal.measurement.r3_2;

public final class CounterIncrementTask implements Runnable {

    public static final CounterIncrementTask INSTANCE = new CounterIncrementTask();

    @Override
    public final void run() {
        r3_2.h.incrementAndGet();
    }
}
