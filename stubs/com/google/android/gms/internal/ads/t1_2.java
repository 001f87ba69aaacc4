// Stand-in for the ads SDK's condition variable: e() blocks until g() opens it.
package com.google.android.gms.internal.ads;

public final class t1_2 {
    private boolean open;

    /** A state of 0 starts closed; any other value starts open. */
    public t1_2(int state) {
        this.open = state != 0;
    }

    /** Waits until the condition is open; an interrupt is kept and raised again afterwards. */
    public synchronized void e() {
        boolean interrupted = false;
        while (!open) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /** Opens the condition and wakes every waiter. */
    public synchronized void g() {
        open = true;
        notifyAll();
    }
}
