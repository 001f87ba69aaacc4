package connection;

import android.os.Bundle;

/**
 * Hears when a connection is suspended and when its state is saved on connecting.
 */
public interface ConsentCallback {

    void onSuspended(int cause);

    void onSaveState(Bundle state);
}
