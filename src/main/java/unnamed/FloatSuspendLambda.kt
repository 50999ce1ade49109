/*
 * Serves as a suspend function of a receiver scope and a float that draws with that float as
 * scale. Each call stores the value on a fresh copy, then renders through FrameRenderer or
 * CanvasPainter, depending on kind.
 */
package unnamed

class FloatSuspendLambda(
    private val captured: Any,
    private val kind: Int
) : suspend (ReceiverScope, Float) -> Unit {
    private var scale = 0f

    override suspend fun invoke(state: ReceiverScope, value: Float) {
        // A new instance per call gives each invocation its own scale, so overlapping calls never
        // overwrite one another's value.
        val lambda = FloatSuspendLambda(captured, kind)
        lambda.scale = value
        lambda.runSuspended()
    }

    // kind 0 reads from a SourceProvider, any other kind from a SourceHolder
    private suspend fun runSuspended() {
        when (kind) {
            0 -> {
                val source = (captured as SourceProvider).source
                FrameRenderer.draw(source.frameState(), scale, source.events(), source.pool())
            }
            else -> {
                val holder = captured as SourceHolder
                CanvasPainter.paint(holder.canvas, scale, holder.pool, holder.events)
            }
        }
    }
}
