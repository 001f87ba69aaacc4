package app.coroutines;

/**
 * The scope a {@link SuspendInvokeLambda} is started in.
 */
public interface Scope {
}
