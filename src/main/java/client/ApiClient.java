package client;

/**
 * Tracks whether the client is connected, and why it was last suspended.
 */
public class ApiClient {

    public boolean connected;

    public int suspendedCause;

    public void handleSuspended(int cause) {
        this.connected = false;
        this.suspendedCause = cause;
    }

    public void handleConnected() {
        this.connected = true;
    }
}
