package app.scan;

/**
 * A switch that decides whether a scan feature is on, built on a gate context.
 */
public abstract class BaseGate {

    public final GateContext context;

    public BaseGate(GateContext context) {
        this.context = context;
    }

    public abstract boolean isEnabled();
}
