// Stand-in for the Kotlin runtime piece j3.e_2: the key of the continuation interceptor.
package j3;

import coroutines.Key;

public final class e_2 implements Key {
    /** The one key under which a ContinuationInterceptor is stored. */
    public static final e_2 r = new e_2();

    private e_2() {
    }
}
