package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * A coroutine context, made of elements that are looked up by their key.
 */
public interface CoroutineContext {
    public abstract CoroutineContext plus(CoroutineContext context);

    /**
     * fold calls operation.invoke with the accumulator and each element, then returns the final
     * accumulator.
     */
    public abstract Object fold(Object acc, Function2 operation);

    public abstract CoroutineContext minusKey(Key key);

    public abstract Element get(Key key);
}
