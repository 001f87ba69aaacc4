/*
 * One Function2 class that covers several fold steps, where the kind field picks the behaviour.
 * invoke takes the accumulator as v1 and the current element as v2. Kind 0 builds a
 * comma-separated string, kinds 1 and 2 merge contexts through combine, kind 5 passes the
 * accumulator to a_2.v and returns null, and the remaining kinds return the accumulator unchanged.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s4.s_2;

import w0.a_2;

/**
 * One class serves several fold operations, chosen by kind; invoke dispatches on it, and the
 * shared instances below cover each kind.
 */
public final class ContextFolder extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final ContextFolder JOIN_ELEMENTS = new ContextFolder(0);

    public static final ContextFolder MINUS_KEY_LEFT = new ContextFolder(1);

    public static final ContextFolder MINUS_KEY_RIGHT = new ContextFolder(2);

    public static final ContextFolder RETURN_BOOLEAN_ACC = new ContextFolder(3);

    public static final ContextFolder RETURN_ACC = new ContextFolder(4);

    public static final ContextFolder DISCARD_ELEMENT = new ContextFolder(5);

    public static final ContextFolder RETURN_STATE_ACC = new ContextFolder(6);

    /**
     * Fixed at construction, and read by both invoke and combine.
     */
    public final int kind;

    public ContextFolder(int kind) {
        super(2);
        this.kind = kind;
    }

    /**
     * Only kind 1 reaches the first branch. Kind 2, and any other kind that calls this method,
     * falls to context.plus(element).
     */
    public final CoroutineContext combine(Element element, CoroutineContext context) {
        CoroutineContext combinedContext;

        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Remove the element's key from the accumulated context.
                CoroutineContext minusKey = context.minusKey(element.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element on its own is the result, with no wrapper.
                if (minusKey == emptyContext) {
                    combinedContext = element;
                } else {
                    // Look up the continuation interceptor in what remains.
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(ContinuationInterceptor.KEY);
                    if (interceptor == null)
                        combinedContext = new CombinedContext(element, minusKey);
                    else {
                        // Combine with the interceptor taken out of the remaining context.
                        minusKey = minusKey.minusKey(ContinuationInterceptor.KEY);
                        combinedContext = minusKey == emptyContext ? new CombinedContext(
                                interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, minusKey));
                    }
                }
                break;

            default:
                combinedContext = context.plus(element);
                break;
        }

        return combinedContext;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Object retval;

        switch (kind) {
            case 0:
                retval = (String) v1;
                Element element = (Element) v2;

                Intrinsics.checkNotNullParameter((String) retval, "acc");
                Intrinsics.checkNotNullParameter(element, "element");

                // Folding A and then B from an empty string gives "A" and then "A, B". Only the
                // first element is written without a separator.
                retval = ((String) retval).length() == 0 ? element.toString() : (String) retval + ", " + element;
                break;

            case 1:
                retval = combine((Element) v2, (CoroutineContext) v1);
                break;

            case 2:
                retval = combine((Element) v2, (CoroutineContext) v1);
                break;

            case 3:
                // Kinds 3, 4 and 6 ignore the element and pass the accumulator through. Kind 3
                // unboxes it as a Boolean, and kind 6 casts it to s_2, so an accumulator of
                // another type throws ClassCastException.
                retval = ((Boolean) v1).booleanValue();
                element = (Element) v2;
                break;

            case 4:
                retval = v1;
                element = (Element) v2;
                break;

            case 5:
                a_2.v(v1);
                element = (Element) v2;
                retval = null;
                break;

            default:
                retval = (s_2) v1;
                element = (Element) v2;
                break;
        }

        return retval;
    }
}
