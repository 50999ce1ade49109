/*
 * Holds a batch of items whose element type depends on kind. A batch can be used to request bounds
 * for each item, to cancel every pending continuation, or to resume every continuation and clear
 * the batch.
 */
package unnamed

import java.util.concurrent.CancellationException

class RequestBatch(kind: Int) {
    /**
     * Kind 1 holds BoundsTarget, kind 2 holds QueuedItem, and any other kind holds PendingRequest,
     * each starting empty with room for 16.
     */
    val items: ObjectVector = when (kind) {
        1 -> ObjectVector(0, arrayOfNulls<BoundsTarget>(16))
        2 -> ObjectVector(0, arrayOfNulls<QueuedItem>(16))
        else -> ObjectVector(0, arrayOfNulls<PendingRequest>(16))
    }

    suspend fun runAll(bounds: LayerBounds) {
        val arr = items.content
        val size = items.size

        for (i in 0 until size) {
            // The cast only holds for a batch built with kind 1.
            val target = (arr[i] as BoundsTarget)
            val rectangle = { bounds }
            BoundsTargets.requestBounds(target, rectangle)
        }
    }

    fun cancelAll(e: CancellationException) {
        val size = items.size
        // Continuations are collected before any is cancelled, and the vector must be empty
        // afterwards or Checks.fail is raised.
        val array = arrayOfNulls<RequestContinuation>(size)

        for (i in 0 until size) {
            array[i] = (items.content[i] as PendingRequest).continuation
        }

        for (i in 0 until size) {
            array[i]!!.cancel(e)
        }

        if (items.size != 0) {
            Checks.fail("uncancelled requests present")
        }
    }

    fun completeAll() {
        val iterable = ArrangementUtils.until(0, items.size)
        val first = iterable.first
        val last = iterable.last

        for (i in first..last) {
            (items.content[i] as PendingRequest).continuation.resumeWith(Unit)
        }

        items.clear()
    }
}
