package app.scan;

/**
 * A user attribute of an app that is set only once its condition is met.
 */
public final class ConditionalUserProperty {

    public final String appId;
    public final String origin;
    public final UserAttributeParcel userAttribute;

    public ConditionalUserProperty(String appId, String origin, UserAttributeParcel userAttribute) {
        this.appId = appId;
        this.origin = origin;
        this.userAttribute = userAttribute;
    }
}
