/*
 * Binder-style interface for querying and changing analytics state in another process. Most calls
 * carry an AppMetadata for the calling app. The query methods return lists, an id string or a byte
 * payload and declare RemoteException. The methods that log, set, reset, upload or mark sessions
 * return nothing and declare no checked exception.
 */
package app.scan;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementService extends IInterface {

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    List getConditionalUserProperties(String firstArg, String secondArg, String thirdArg) throws RemoteException;

    List getConditionalUserPropertiesForApp(String firstArg, String secondArg, AppMetadata appMetadata) throws RemoteException;

    /**
     * Returns the event serialized to bytes for the given app id.
     */
    byte[] getEventPayload(EventParcel eventParcel, String appId) throws RemoteException;

    List getUserProperties(String firstArg, String secondArg, String thirdArg, boolean flag) throws RemoteException;

    List getUserPropertiesForApp(String firstArg, String secondArg, boolean flag, AppMetadata appMetadata) throws RemoteException;

    void performUpload(AppMetadata appMetadata);

    void resetAnalyticsData(AppMetadata appMetadata);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);

    void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata);

    /**
     * Unlike the other logging and setting calls, this one takes no AppMetadata, only a timestamp
     * and three strings.
     */
    void logEvent(long timestamp, String firstArg, String secondArg, String thirdArg);

    void logEventParcel(EventParcel eventParcel, AppMetadata appMetadata);

    void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);

    void beginSession(AppMetadata appMetadata);

    void endSession(AppMetadata appMetadata);
}
