// Stand-in for an AndroidX lifecycle piece g0_2: a function object that safe-casts to a context element.
package androidx.lifecycle;

import coroutines.Element;

import kotlin.jvm.functions.Function1;

public final class g0_2 implements Function1<Object, Object> {
    /** Gives the argument back when it is a context element, else null. */
    @Override
    public Object invoke(Object v1) {
        return v1 instanceof Element ? v1 : null;
    }
}
