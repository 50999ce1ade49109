/*
 * Wraps a ByteReadChannel so that callers read from a local buffer filled from the delegate, while
 * it counts how many bytes they have taken out. Each access to readBuffer or awaitContent first
 * settles that count, then moves whatever the delegate holds into the buffer.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.Buffer
import kotlinx.io.Source

class CountingChannelWrapper(
    val delegate: ByteReadChannel,
) : ByteReadChannel {
    override fun cancel(cause: Throwable?) {
        delegate.cancel(cause)
    }

    override val closedCause: Throwable? get() = delegate.closedCause

    /**
     * Running total of bytes that callers have read out of the buffer.
     */
    var pending: Long = 0
    /**
     * Buffer size expected if nothing had been read since the last rebalance.
     */
    var consumed: Long = 0

    val buffer = Buffer()

    fun accumulate() {
        rebalance()
        @OptIn(InternalAPI::class) val source = delegate.readBuffer
        val transferred = buffer.transferFrom(source)
        consumed += transferred
    }

    // Adds what was taken out of the buffer since the last call to `pending`.
    fun rebalance() {
        // For example, with consumed at 10 and the buffer now holding 6, pending grows by 4 and
        // consumed resets to 6.
        pending += consumed - buffer.size
        consumed = buffer.size
    }

    @InternalAPI
    override val readBuffer: Source
        get() {
            accumulate()
            return buffer
        }

    override val isClosedForRead: Boolean
        get() = buffer.exhausted() && delegate.isClosedForRead

    override suspend fun awaitContent(min: Int): Boolean {
        accumulate()
        // Returns without suspending when the buffer already holds enough; otherwise it waits on
        // the delegate and then pulls the new bytes in.
        if (buffer.size >= min) return true
        if (delegate.awaitContent(min)) {
            accumulate()
            return true
        }
        return false
    }
}
