package unnamed

/**
 * Takes request, session and the ids of the globals being resolved (visiting); the result is read
 * through getResult when a value can't be worked out (a global already on the path).
 */
interface Invoker {
    suspend fun invoke(request: Request, session: Session, visiting: Set<Long>): Any

    fun getResult(): Any
}
