package app.scan;

/**
 * An analytics event as MeasurementService receives it.
 */
public final class EventParcel {
}
