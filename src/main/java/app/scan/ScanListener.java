package app.scan;

import java.util.Map;

/**
 * Hears the outcome of a network request: url, status, failure, body and response headers.
 */
public interface ScanListener {

    void onNetworkResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
