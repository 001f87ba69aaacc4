// Stand-in for the Kotlin runtime piece w0.a_2: a sink that takes a value and keeps nothing.
package w0;

public final class a_2 {
    private a_2() {
    }

    /** Takes the value and drops it; any value, null included, is accepted. */
    public static void v(Object value) {
    }
}
