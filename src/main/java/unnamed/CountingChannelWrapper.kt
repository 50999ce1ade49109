package unnamed

class CountingChannelWrapper(
    val delegate: Channel,
) : Channel {
    override fun cancel(cause: Throwable?) {
        delegate.cancel(cause)
    }

    override fun getFailure(): Throwable? = delegate.getFailure()

    var pending: Long = 0
    var consumed: Long = 0

    val buffer = Buffer()

    /**
     * rebalance runs before the transfer so bytes just moved in are not counted as already taken
     * out.
     */
    fun accumulate() {
        rebalance()
        val dg = delegate.counter
        val l = buffer.transferFrom(dg)
        consumed += l
    }

    // Adds what was taken out of the buffer since the last call to `pending`.
    fun rebalance() {
        // Example: consumed 10, buffer now 4, so pending grows by 6 and consumed becomes 4.
        pending += consumed - buffer.size
        consumed = buffer.size
    }

    override val counter: Buffer
        get() {
            accumulate()
            return buffer
        }

    /**
     * Not ready while buffered bytes remain, even if the delegate is.
     */
    override val isReady: Boolean
        get() = buffer.isEmpty() && delegate.isReady

    override suspend fun awaitAvailable(max: Int): Boolean {
        accumulate()
        if (buffer.size >= max) return true
        if (delegate.awaitAvailable(max)) {
            accumulate()
            return true
        }
        return false
    }
}
