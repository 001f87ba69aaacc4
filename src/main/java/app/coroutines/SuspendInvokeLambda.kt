package app.coroutines

/**
 * Suspend block that runs the owner's action on the receiver and returns its result.
 * The scope it is started in is not used.
 */
class SuspendInvokeLambda(
    private val owner: Owner,
    private val receiver: Receiver
) : suspend (Scope) -> Unit {

    /**
     * The override forces this call's result type to be Unit.
     */
    override suspend fun invoke(p1: Scope) = owner.action(receiver)
}
