package unnamed

class DragGestureHandler(
    private val timeoutMillis: Long,
    private val handler: DragGestureListener
) : suspend (PointerHandlerScope) -> DragResult {

    override suspend operator fun invoke(pointer: PointerHandlerScope): DragResult {
        val change = awaitWithTimeout(pointer, timeoutMillis, OffsetTracker(5, handler))
        // The tracked offset is packed as two floats; the masked NaN pattern marks it as unset.
        if (change != null && (handler.packedOffset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragResult.Drag
        }
        // Only the first pointer change is inspected; a release is consumed and ends the gesture
        // as Up.
        val event = pointer.node.currentEvent.changes.first()
        if (event.isReleased()) {
            event.consume()
            return DragResult.Up
        }
        // Anything else, such as a timeout without a release, cancels.
        return DragResult.Cancel
    }
}
