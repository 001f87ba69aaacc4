package app.scan;

/**
 * Ties a scheduled step to its service. pending holds the step still waiting; ScanProgressTask
 * kind 1 clears it once the tracker is updated.
 */
public final class ScanController {

    public final ScanService service;
    public Object pending;

    public ScanController(ScanService service) {
        this.service = service;
    }
}
