package coroutines;

import i4.p_2;

/**
 * A context that holds exactly one entry, found under its own key.
 */
public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    CoroutineContext plus(CoroutineContext context);

    @Override
    Object fold(Object acc, p_2 operation);

    @Override
    CoroutineContext minusKey(Key key);

    @Override
    Element get(Key key);
}
