package app.dispatch;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of a result receiver: one call that hands over a result code and its data.
 */
public interface ResultReceiverInterface extends IInterface {

    /** Interface descriptor shared by the stub and the proxy. */
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    /** Transaction code of send. */
    int TRANSACTION_SEND = IBinder.FIRST_CALL_TRANSACTION;

    void send(int resultCode, Bundle data);
}
