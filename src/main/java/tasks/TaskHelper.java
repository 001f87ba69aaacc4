/*
 * Turns an exception into a finished TaskState.
 */
package tasks;

import results.TaskState;

/**
 * Builds finished task states.
 */
public final class TaskHelper {

    private TaskHelper() {
    }

    public static TaskState failedTask(Exception exception) {
        // The result is null and the exception set, so isSuccessful returns false.
        return new TaskState(null, exception);
    }
}
