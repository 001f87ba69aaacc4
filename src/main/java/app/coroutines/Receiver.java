package app.coroutines;

/**
 * What an {@link Owner}'s action runs on.
 */
public interface Receiver {
}
