package tasks;

/**
 * A target no runnable kind can act on; a kind 3 ActionRunnable fails on it.
 */
public final class UnsupportedTarget {
}
