package coroutines;

import kotlin.jvm.functions.Function2;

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
        // Combining goes through Element.DefaultImpls.plus with this element as the left operand; plus cannot be
        // overridden.
        return Element.DefaultImpls.plus(this, context);
    }

    @Override
    public Element get(final Key key) {
        return Element.DefaultImpls.get(this, key);
    }

    @Override
    public final Object fold(final Object acc, final Function2 operation) {
        // A single element folds to exactly one call of operation, with this element as the second
        // argument.
        return operation.invoke(acc, this);
    }

    @Override
    public CoroutineContext minusKey(final Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }

    public final Key key_;
}
