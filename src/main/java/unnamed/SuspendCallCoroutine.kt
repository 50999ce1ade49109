/*
 * Suspends until the given task's execute call finishes.
 */
package unnamed

suspend fun SuspendCallCoroutine(target: SuspendingTask) {
    target.execute()
}
