package coroutines;

import kotlin.jvm.functions.Function2;

/**
 * A context that holds exactly one entry, found under its own key.
 */
public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    CoroutineContext plus(CoroutineContext context);

    @Override
    Object fold(Object acc, Function2 operation);

    @Override
    CoroutineContext minusKey(Key key);

    @Override
    Element get(Key key);

    /**
     * What a single element does for plus, get and minusKey.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** element plus context. */
        public static CoroutineContext plus(Element element, CoroutineContext context) {
            if (context == EmptyCoroutineContext.INSTANCE) {
                return element;
            }
            return (CoroutineContext) context.fold(element, ContextFolder.MINUS_KEY_LEFT);
        }

        /** element get key: the element itself when its key is the one asked for. */
        public static Element get(Element element, Key key) {
            return element.getKey().equals(key) ? element : null;
        }

        /** element minusKey key: nothing left when its key is the one removed. */
        public static CoroutineContext minusKey(Element element, Key key) {
            return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
        }
    }
}
