/*
 * A base for context keys that keeps the key it was built from, flattened to its root, together
 * with an owner function.
 */
package coroutines;

import androidx.lifecycle.g0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for {@link Key} implementations.
 */
public abstract class AbstractContextKey implements Key {
    public final Key rootKey;

    public final Function1 owner;

    public AbstractContextKey(final Key key, final g0_2 owner) {
        Intrinsics.checkNotNullParameter(key, "baseKey");
        this.owner = owner;
        // Chained keys collapse to one root. If C is built on B, and B on a plain key A, then
        // C.rootKey is A.
        this.rootKey = key instanceof AbstractContextKey ? ((AbstractContextKey) key).rootKey : key;
    }
}
