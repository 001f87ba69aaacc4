package api;

/**
 * A service call that failed with a status.
 */
public class ServiceException extends Exception {

    public final Status status;

    public ServiceException(Status status) {
        super("Service error " + status.code);
        this.status = status;
    }
}
