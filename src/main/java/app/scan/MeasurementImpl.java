package app.scan;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory store of user attributes and conditional user properties. Both queries take an app
 * id, an origin and a name prefix: the app id must match, while an empty or null origin or prefix
 * matches everything.
 */
public final class MeasurementImpl {

    public final List<RawUserAttribute> userAttributes = new ArrayList<>();
    public final List<ConditionalUserProperty> conditionalProperties = new ArrayList<>();
    public boolean initialized;

    /** The stored attributes of appId that match origin and start with namePrefix, in order. */
    public final List<RawUserAttribute> queryUserProperties(String appId, String origin, String namePrefix) {
        List<RawUserAttribute> result = new ArrayList<>();
        for (RawUserAttribute attribute : userAttributes) {
            if (matches(attribute.appId, attribute.origin, attribute.name, appId, origin, namePrefix)) {
                result.add(attribute);
            }
        }
        return result;
    }

    /** The stored conditional properties picked by the same rules as queryUserProperties. */
    public final List<ConditionalUserProperty> queryConditionalProperties(String appId, String origin, String namePrefix) {
        List<ConditionalUserProperty> result = new ArrayList<>();
        for (ConditionalUserProperty property : conditionalProperties) {
            if (matches(property.appId, property.origin, property.userAttribute.name, appId, origin, namePrefix)) {
                result.add(property);
            }
        }
        return result;
    }

    private static boolean matches(String recordAppId, String recordOrigin, String recordName,
                                   String appId, String origin, String namePrefix) {
        if (appId == null || !appId.equals(recordAppId)) {
            return false;
        }
        if (origin != null && !origin.isEmpty() && !origin.equals(recordOrigin)) {
            return false;
        }
        return namePrefix == null || namePrefix.isEmpty()
                || (recordName != null && recordName.startsWith(namePrefix));
    }
}
