/*
 * Callable that runs one property query against the owner's measurement service on whatever thread
 * invokes it. Each branch calls prepare on the service, then reads its measurement field and
 * passes it through Checks.checkInitialized before using it. The three string arguments go through
 * unchanged to the query, and the returned list becomes the call's result.
 */
package app.scan;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final int mode;
    public final ServiceHost owner;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    @Override
    public final Object call() {
        // Modes 0 and 1 both query user properties. Mode 2 and every other value query conditional
        // properties.
        switch (mode) {
            case 0:
                // prepare runs before the measurement field is read, so the check and the query
                // see the field as it stands after preparation.
                owner.service.prepare();
                MeasurementImpl measurement = owner.service.measurement;
                Checks.checkInitialized(measurement);
                return measurement.queryUserProperties(firstArg, secondArg, thirdArg);
            case 1:
                owner.service.prepare();
                measurement = owner.service.measurement;
                Checks.checkInitialized(measurement);
                return measurement.queryUserProperties(firstArg, secondArg, thirdArg);
            case 2:
                owner.service.prepare();
                measurement = owner.service.measurement;
                Checks.checkInitialized(measurement);
                return measurement.queryConditionalProperties(firstArg, secondArg, thirdArg);
            default:
                owner.service.prepare();
                measurement = owner.service.measurement;
                Checks.checkInitialized(measurement);
                return measurement.queryConditionalProperties(firstArg, secondArg, thirdArg);
        }
    }

    public ServiceCallTask(ServiceHost owner, String firstArg, String secondArg, String thirdArg, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
