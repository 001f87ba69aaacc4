package app.scan;

/**
 * One stored user attribute of an app, as MeasurementImpl keeps it.
 */
public final class RawUserAttribute {

    public final String appId;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public RawUserAttribute(String appId, String origin, String name, long timestamp, Object value) {
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
