/*
 * Runs the worker on its own context and records the outcome through a ResultHandler inside a
 * database transaction. The worker runs before the transaction opens, because its result is an
 * argument that is built first. A stop exception keeps its reason, while cancellation or any other
 * error, logged, becomes WorkerFailed.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class WorkerWrapperCoroutine(val workerWrapper: WorkerWrapper) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return workerWrapper.workDatabase.runInTransaction(
            TransactionCallable(
                12,
                ResultHandler(
                    2,
                    try {
                        withContext(workerWrapper.workerContext, RunWorkerTask(workerWrapper, null)) as WorkerResult
                    } catch (p: WorkerStoppedException) {
                        WorkerStopped(p.stopReason)
                    } catch (e: CancellationException) {
                        WorkerFailed()
                    } catch (e: Throwable) {
                        Logger.get().error(WorkerWrapperLog.TAG, "Unexpected error in WorkerWrapper", e)
                        WorkerFailed()
                    },
                    workerWrapper
                )
            )
        )
    }

}
