// Stand-in for the Kotlin runtime piece i4.l_2: a function of one argument.
package i4;

public interface l_2 {
    Object f(Object v1);
}
