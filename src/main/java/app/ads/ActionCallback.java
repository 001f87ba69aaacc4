/*
 * Callback with one no-argument method, run to perform a single action.
 */
package app.ads;

public interface ActionCallback {
    /**
     * Single-method callback.
     */
    void invoke();
}
