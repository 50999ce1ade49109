/*
 * Launches a ParallelBlock for each Resolver index and reads their updates from one shared queue,
 * keeping the latest value per input. It passes a full set of values to merger only once every
 * input has sent at least one. Each outer pass waits for one update and then drains more without
 * waiting. A pass ends when the queue is empty or an input repeats. If state returns an array, the
 * values are copied into it first; otherwise the internal array is passed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class ParallelCollector(
    private val inputs: Array<Resolver>,
    private val state: () -> Array<Any?>?,
    private val combiner: ContentSlot,
    private val merger: suspend ContentSlot.(Array<Any?>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val size = inputs.size
        if (size == 0) {
            return
        }
        val latestValues = arrayOfNulls<Any?>(size)
        // UNSET marks inputs not yet heard from, so missing drops only on an input's first value.
        latestValues.fill(Sentinels.UNSET)

        val channel = QueueFactory.create(size)
        val remaining = AtomicInteger(size)

        for (i in 0 until size) {
            Launchers.launch(scope, block = ParallelBlock(inputs, i, remaining, channel))
        }

        var missing = size
        val receivedInRound = ByteArray(size)
        var round: Byte = 0

        while (true) {
            round++
            var update = channel.receiveResult().getOrNull() as Update? ?: break
            while (true) {
                val index = update.index
                val current = latestValues[index]
                latestValues[index] = update.value
                if (current === Sentinels.UNSET) {
                    missing -= 1
                }
                // A second value from the same input within one round ends the batch
                if (receivedInRound[index] == round) {
                    break
                }
                receivedInRound[index] = round
                update = channel.tryReceive().getOrNull() as Update? ?: break
            }
            if (missing == 0) {
                val globalState = state()
                if (globalState == null) {
                    merger(combiner, latestValues)
                } else {
                    latestValues.copyInto(globalState)
                    merger(combiner, globalState)
                }
            }
        }
    }
}
