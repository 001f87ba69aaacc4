// Stand-in for the Kotlin runtime piece c3.a_2: index and range checks for list views.
package c3;

public final class a_2 {
    private a_2() {
    }

    /** Returns index when 0 <= index < size; otherwise throws IndexOutOfBoundsException. */
    public static int s(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return index;
    }

    /** Throws IndexOutOfBoundsException unless 0 <= from <= to <= size. */
    public static void z0(int from, int to, int size) {
        if (from < 0 || to > size || from > to) {
            throw new IndexOutOfBoundsException("from: " + from + ", to: " + to + ", size: " + size);
        }
    }
}
