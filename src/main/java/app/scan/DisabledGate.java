/*
 * Gate whose isEnabled always reports false, whatever GateContext it receives.
 */
package app.scan;

public final class DisabledGate extends BaseGate {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public DisabledGate(GateContext context) {
        super(context);
    }
}
