// Stand-in for an AndroidX lifecycle piece g0_2: a function object that safe-casts to a context element.
package androidx.lifecycle;

import coroutines.Element;

import i4.l_2;

public final class g0_2 implements l_2 {
    /** Gives the argument back when it is a context element, else null. */
    @Override
    public Object f(Object v1) {
        return v1 instanceof Element ? v1 : null;
    }
}
