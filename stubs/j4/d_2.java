// Stand-in for the Kotlin runtime piece j4.d_2: base of lambda classes, built with their arity.
package j4;

public abstract class d_2 {
    public d_2(int arity) {
    }
}
