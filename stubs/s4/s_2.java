// Stand-in for the Kotlin runtime piece s4.s_2: a plain state type carried as a fold accumulator.
package s4;

public class s_2 {
}
