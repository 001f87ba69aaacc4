package app.scan;

/**
 * Holds the gate's configuration, which carries the log sinks.
 */
public final class GateContext {

    public final GateConfig config;

    public GateContext(GateConfig config) {
        this.config = config;
    }

    /**
     * Throws IllegalStateException when the config is missing.
     */
    public static void requireConfig(GateConfig config) {
        if (config == null) {
            throw new IllegalStateException("Gate config is not set");
        }
    }
}
