/*
 * Holds a coroutine context as a linked chain of head elements. Lookup, removal and folding all
 * walk head before rest.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * A context of two or more elements: head comes first, then the elements of rest.
 */
public final class CombinedContext implements CoroutineContext {
    private final Element head;

    private final CoroutineContext rest;

    public CombinedContext(Element head, CoroutineContext rest) {
        this.head = head;
        this.rest = rest;
    }

    @Override
    public Element get(Key key) {
        Element found = head.get(key);
        if (found != null) {
            return found;
        }
        return rest.get(key);
    }

    @Override
    public Object fold(Object acc, Function2 operation) {
        // Head first, then the rest, so (I, (B, A)) folds I, B, A.
        return rest.fold(operation.invoke(acc, head), operation);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        // The chain keeps each key at most once, so dropping head leaves rest untouched.
        if (head.get(key) != null) {
            return rest;
        }
        CoroutineContext newRest = rest.minusKey(key);
        // If rest did not hold the key, this instance is reused without building a new one.
        if (newRest == rest) {
            return this;
        }
        if (newRest == EmptyCoroutineContext.INSTANCE) {
            return head;
        }
        // Example: (I, (B, A)) minusKey B's key gives rest A, which is neither the old rest nor
        // empty, so the result is (I, A).
        return new CombinedContext(head, newRest);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(this, ContextFolder.MINUS_KEY_LEFT);
    }

    @Override
    public String toString() {
        // The fold starts from an empty string and JOIN_ELEMENTS builds the text between the
        // brackets.
        return "[" + fold("", ContextFolder.JOIN_ELEMENTS) + "]";
    }
}
