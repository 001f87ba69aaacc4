/*
 * The identity context, with no elements. plus returns its argument unchanged, get always returns
 * null, minusKey returns this same object, and fold returns the initial accumulator without
 * calling the operation. Code elsewhere tests for emptiness by reference against INSTANCE, as
 * ContextFolder.combine does.
 */
package coroutines;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    static public final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final Element get(final Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(final Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    // Deserializing gives back INSTANCE, so the reference checks still hold.
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int hashCode() {
        // All empty contexts share one instance, so a constant hash code agrees with reference
        // identity.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
