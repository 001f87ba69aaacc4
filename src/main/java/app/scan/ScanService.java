package app.scan;

/**
 * The service behind a ScanController, which owns the tracker.
 */
public interface ScanService {

    ScanTracker getTracker();
}
