package coroutines;

import androidx.lifecycle.g0_2;

import b4.j_2;

import i4.l_2;

/**
 * Base class for {@link Key} implementations.
 */
public abstract class AbstractContextKey implements Key {
    public final Key rootKey;

    public final l_2 owner;

    public AbstractContextKey(final Key key, final g0_2 owner) {
        j_2.h("baseKey", key);
        this.owner = owner;
        // Nested keys collapse to the innermost base key, so a chain of wrapping keys shares one
        // rootKey.
        this.rootKey = key instanceof AbstractContextKey ? ((AbstractContextKey) key).rootKey : key;
    }
}
