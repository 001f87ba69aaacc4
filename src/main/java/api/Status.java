package api;

/**
 * A service status code.
 */
public class Status {

    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
