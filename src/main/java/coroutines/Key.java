package coroutines;

/**
 * Identifies an {@link Element} inside a {@link CoroutineContext}.
 */
public interface Key {
}
