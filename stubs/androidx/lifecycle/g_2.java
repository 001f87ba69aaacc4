// Stand-in for AndroidX GeneratedAdapter: a generated class that calls an observer's annotated methods.
package androidx.lifecycle;

public interface g_2 {
    /**
     * Calls the observer's methods for event. onAny selects ON_ANY handlers; a non-null validator
     * lets a method run only if it accepts the method's name.
     */
    void a(k_2 event, boolean onAny, y_2 validator);
}
