// Stand-in for the Kotlin runtime piece j4.d_2: base of lambda classes, keeps the arity.
package j4;

public abstract class d_2 {
    public final int arity;

    public d_2(int arity) {
        this.arity = arity;
    }
}
