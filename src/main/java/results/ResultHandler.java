package results;

/**
 * Turns a finished task into the result handed on.
 */
public interface ResultHandler {

    Object resolveResult(TaskState task);
}
