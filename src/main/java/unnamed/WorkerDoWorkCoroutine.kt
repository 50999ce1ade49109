package unnamed

import androidx.work.CoroutineWorker

/**
 * Suspends until worker.b() finishes and returns its result unchanged.
 */
public suspend fun WorkerDoWorkCoroutine(worker: CoroutineWorker): Any? = worker.b()
