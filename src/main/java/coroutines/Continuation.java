/*
 * resumeWith takes a result, and getContext returns the continuation's CoroutineContext.
 */
package coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
