package coroutines;

/**
 * The element stored under {@link #KEY}; combining keeps it outermost.
 */
public interface ContinuationInterceptor extends Element {
    /** The one key under which a ContinuationInterceptor is stored. */
    Key KEY = new Key() {
    };
}
