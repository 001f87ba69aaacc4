package app.coroutines;

import kotlin.Unit;

/**
 * Holds the action that {@link SuspendInvokeLambda} runs on its receiver.
 */
public interface Owner {
    Unit action(Receiver receiver);
}
