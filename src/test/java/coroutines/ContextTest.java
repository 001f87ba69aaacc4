/*
 * Checks a coroutine context implementation: joining elements with plus, lookup with get, removal
 * with minusKey, fold, the folder functions, root-key collapsing and a suspend lambda that calls
 * an action. Test elements print as their names, so whole contexts can be compared as strings such
 * as "[I, B, A]".
 */
package coroutines;

import static org.junit.Assert.*;

import androidx.lifecycle.g0_2;
import app.coroutines.*;
import kotlin.Unit;
import kotlin.coroutines.ContinuationKt;
import org.junit.Test;

public class ContextTest {
    /**
     * toString gives the name, so the printed form of a combined context lists its elements in
     * order.
     */
    static class E extends AbstractContextElement {
        final String n;
        E(Key k, String n) { super(k); this.n = n; }
        @Override public String toString() { return n; }
    }

    /**
     * Keyed by ContinuationInterceptor.KEY, so the context treats it as the interceptor.
     */
    static class I extends E implements ContinuationInterceptor {
        I() { super(ContinuationInterceptor.KEY, "I"); }
    }

    /**
     * Each anonymous Key is a separate object, so ka and kb never match each other.
     */
    Key ka = new Key() {}, kb = new Key() {};
    E a = new E(ka, "A"), b = new E(kb, "B");
    EmptyCoroutineContext z = EmptyCoroutineContext.INSTANCE;

    @Test
    public void emptyAndSingleElement() {
        assertSame(a, z.plus(a));
        assertSame(a, a.plus(z));
        assertNull(z.get(ka));
        assertSame(z, z.minusKey(ka));
        // Folding an empty context returns the initial value without calling the operation, which
        // throws if it is ever reached.
        assertEquals("x", z.fold("x", (x, y) -> { throw new AssertionError(); }));
        assertSame(a, a.get(ka));
        assertNull(a.get(kb));
        assertSame(z, a.minusKey(ka));
        assertSame(a, a.minusKey(kb));
        assertEquals("A", a.fold("", ContextFolder.JOIN_ELEMENTS));
        E a2 = new E(ka, "A2");
        // An element with a key that is already present replaces the old one instead of adding a
        // second.
        assertSame(a2, a.plus(a2));
    }

    @Test
    public void interceptorStaysOutermost() {
        I i = new I();
        CoroutineContext c = a.plus(i).plus(b);
        // The interceptor prints first even though b was added after it; the other elements follow
        // newest first, B then A.
        assertEquals("[I, B, A]", c.toString());
        assertSame(a, c.get(ka));
        assertEquals("[I, A]", c.minusKey(kb).toString());
        assertEquals("[I, B]", i.plus(b).toString());
    }

    @Test
    public void folderKinds() {
        // JOIN_ELEMENTS rejects a null accumulator with a NullPointerException.
        assertThrows(NullPointerException.class, () -> ContextFolder.JOIN_ELEMENTS.invoke(null, a));
        // Combines b onto a, giving the two-element context [B, A].
        assertEquals("[B, A]", ContextFolder.MINUS_KEY_RIGHT.invoke(a, b).toString());
        assertEquals(true, ContextFolder.RETURN_BOOLEAN_ACC.invoke(true, a));
        assertEquals("s", ContextFolder.RETURN_ACC.invoke("s", a));
        assertNull(ContextFolder.DISCARD_ELEMENT.invoke("s", a));
        s4.s_2 s = new s4.s_2();
        assertSame(s, ContextFolder.RETURN_STATE_ACC.invoke(s, a));
    }

    @Test
    public void keysCollapseToBase() {
        AbstractContextKey k1 = new AbstractContextKey(ka, new g0_2()) {}, k2 = new AbstractContextKey(k1, new g0_2()) {};
        // A key built on a key built on ka resolves its rootKey to ka, so nesting collapses to the
        // base key.
        assertSame(ka, k2.rootKey);
        assertThrows(NullPointerException.class, () -> new AbstractContextKey(null, null) {});
    }

    @Test
    public void suspendLambdaRunsAction() {
        Object[] got = new Object[2];
        Receiver r = new Receiver() {};
        // The lambda calls the action with r; when it finishes, startCoroutine resumes the
        // completion with Unit, which lands in got[1].
        SuspendInvokeLambda l = new SuspendInvokeLambda(x -> { got[0] = x; return Unit.INSTANCE; }, r);
        ContinuationKt.startCoroutine(l, new Scope() {}, new kotlin.coroutines.Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object o) { got[1] = o; }
        });
        assertSame(r, got[0]);
        assertSame(Unit.INSTANCE, got[1]);
    }
}
