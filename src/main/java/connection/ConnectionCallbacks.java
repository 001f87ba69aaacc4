package connection;

import android.os.Bundle;

/**
 * Hears when a connection is suspended and when it is made.
 */
public interface ConnectionCallbacks {

    void onConnectionSuspended(int cause);

    void onConnected(Bundle connectionHint);
}
