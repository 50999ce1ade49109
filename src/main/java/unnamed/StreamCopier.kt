/*
 * Copies data in chunks from the source into the writer scope's channel and flushes after each
 * chunk. Copying continues until the source closes, the target is no longer active, or the shared
 * IntCell's value drops below zero. The source is always closed. A close failure is rethrown, or
 * added as suppressed to an earlier error, which is then rethrown.
 */
package unnamed

suspend fun copyStream(
    scope: ChannelWriterScope,
    source: SourceChannel,
    target: StateChangePolicy,
    sink: ChunkSink
) {
    var error: Throwable? = null

    try {
        val buffer = IntCell()
        while (source.isOpen && AppUtils.isActive(target) && buffer.value >= 0) {
            val transfer = ChunkTransfer(buffer, source, sink, target, 8)
            ChannelWrites.write(scope.channel, transfer)
            scope.channel.flush()
        }
    } catch (e: Throwable) {
        error = e
    } finally {
        try {
            source.close()
        } catch (e: Throwable) {
            if (error == null) {
                error = e
            } else {
                error.addSuppressed(e)
            }
        }
    }

    error?.let { throw it }
}
