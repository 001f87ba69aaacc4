package app.scan;

import java.util.Map;

/**
 * Handles a network response forwarded by a ScanListener, with the same arguments.
 */
public interface ResponseHandler {

    void handleResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
