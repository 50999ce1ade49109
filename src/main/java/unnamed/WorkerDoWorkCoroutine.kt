package unnamed

import androidx.work.CoroutineWorker

/**
 * Suspends until worker.doWork() finishes and returns its result unchanged.
 */
public suspend fun WorkerDoWorkCoroutine(worker: CoroutineWorker): Any? = worker.doWork()
