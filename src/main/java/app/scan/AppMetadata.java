package app.scan;

/**
 * Identifies the calling app in MeasurementService calls.
 */
public final class AppMetadata {
}
