/*
 * Runs runner with sessionChecker, then calls callback if one was given; if run throws, the
 * callback is skipped.
 */
package unnamed

class RunAndNotify(private val runner: SuspendRunner, private val sessionChecker: RunRequest, private val callback: Callback?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runner.run(sessionChecker)
        val callback = this.callback
        if (callback != null) {
            callback.call()
        }
    }
}
