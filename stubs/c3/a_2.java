// Stand-in for the index and range checks that the ads list views (l11, m11, n11) call.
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
