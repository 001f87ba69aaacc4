package coroutines;

/**
 * The element stored under {@code j3.e_2.r}; combining keeps it outermost.
 */
public interface ContinuationInterceptor extends Element {
}
