package app.scan;

/**
 * State checks on the measurement store.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Throws IllegalStateException when the store is missing or not yet initialized.
     */
    public static void checkInitialized(MeasurementImpl measurement) {
        if (measurement == null) {
            throw new IllegalStateException("Measurement is not set");
        }
        if (!measurement.initialized) {
            throw new IllegalStateException("Measurement is not initialized");
        }
    }
}
