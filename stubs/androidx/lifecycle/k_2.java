// Stand-in for AndroidX Lifecycle.Event: the events the app's observers handle.
package androidx.lifecycle;

public enum k_2 {
    ON_START,
    ON_STOP
}
