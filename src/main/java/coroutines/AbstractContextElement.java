package coroutines;

import b4.j_2;

import i4.p_2;

/**
 * Base class for {@link Element} implementations.
 */
public abstract class AbstractContextElement implements Element {
    public AbstractContextElement(Key key) {
        key_ = key;
    }

    @Override
    public final Key getKey() {
        return key_;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        // Combining goes through j_2.x with this element as the left operand; plus cannot be
        // overridden.
        return j_2.x(this, context);
    }

    @Override
    public Element get(final Key key) {
        return j_2.m(this, key);
    }

    @Override
    public final Object fold(final Object acc, final p_2 operation) {
        // A single element folds to exactly one call of operation, with this element as the second
        // argument.
        return operation.d(acc, this);
    }

    @Override
    public CoroutineContext minusKey(final Key key) {
        return j_2.u(this, key);
    }

    public final Key key_;
}
