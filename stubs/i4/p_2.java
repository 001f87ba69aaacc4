// Stand-in for the Kotlin runtime piece i4.p_2: a function of two arguments.
package i4;

public interface p_2 {
    Object d(Object v1, Object v2);
}
