package results;

/**
 * The outcome of a task: its result, or the exception it failed with, or canceled.
 */
public class TaskState {

    public final Object result;

    public final Exception exception;

    public boolean canceled;

    public TaskState(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return !this.canceled && this.exception == null;
    }

    public Exception getException() {
        return this.exception;
    }
}
