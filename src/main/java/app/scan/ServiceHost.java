package app.scan;

/**
 * Owner of the measurement runtime that ServiceCallTask queries.
 */
public final class ServiceHost {

    public final MeasurementRuntime service;

    public ServiceHost(MeasurementRuntime service) {
        this.service = service;
    }
}
