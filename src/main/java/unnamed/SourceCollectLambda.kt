/*
 * Each call collects the source flow once, passing an Envelope with type code 4 that carries the
 * handler and sink.
 */
package unnamed

class SourceCollectLambda(
    private val source: SourceFlow,
    private val sink: Sink
) : suspend (OverscrollHandler) -> Unit {
    override suspend fun invoke(input: OverscrollHandler) {
        runSuspended(input)
    }

    private suspend fun runSuspended(input: OverscrollHandler) {
        source.collect(Envelope(typeCode = 4, value = input, emitter = sink))
    }
}
