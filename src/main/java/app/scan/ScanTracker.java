package app.scan;

/**
 * Takes the latest time reported for a controller.
 */
public interface ScanTracker {

    void update(long time);
}
