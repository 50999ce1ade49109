/*
 * The startup work is a single load call on the given service, returning its result.
 */
package unnamed

object StartupTasks {
    suspend fun run(service: DataService): Any? =
        service.load(1)
}
