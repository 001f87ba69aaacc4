// Stand-in for the Kotlin runtime piece b4.j_2: parameter null checks and the one-element context calls.
package b4;

import coroutines.ContextFolder;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.EmptyCoroutineContext;
import coroutines.Key;

public final class j_2 {
    private j_2() {
    }

    /** Throws NullPointerException naming the parameter when its value is null. */
    public static void h(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }

    /** element plus context. */
    public static CoroutineContext x(Element element, CoroutineContext context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, ContextFolder.MINUS_KEY_LEFT);
    }

    /** element get key: the element itself when its key is the one asked for. */
    public static Element m(Element element, Key key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** element minusKey key: nothing left when its key is the one removed. */
    public static CoroutineContext u(Element element, Key key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }
}
