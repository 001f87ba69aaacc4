package app.scan;

/**
 * Holds the measurement store and gets it ready before it is queried.
 */
public final class MeasurementRuntime {

    public MeasurementImpl measurement;

    public MeasurementRuntime(MeasurementImpl measurement) {
        this.measurement = measurement;
    }

    /**
     * Creates the store if there is none yet and marks it initialized.
     */
    public final void prepare() {
        if (measurement == null) {
            measurement = new MeasurementImpl();
        }
        measurement.initialized = true;
    }
}
