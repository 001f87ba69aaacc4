package app.scan;

/**
 * What ActionRouter.dispatchLog works on: the gate whose config holds the sinks.
 */
public final class ScanContext {

    public final GateContext gate;

    public ScanContext(GateContext gate) {
        this.gate = gate;
    }
}
