/*
 * Handles drag gestures for a node. It lazily creates a suspending pointer input delegate and
 * forwards events and cancellation to it. Drag start, stop and cancel are emitted as interactions
 * to interactionSource, and dragInteraction tracks the one in progress. Stop paths also launch a
 * DragStoppedTask with the final velocity in the node scope, but only while the node is attached.
 */
package unnamed

import kotlinx.coroutines.launch

class SuspendingPointerInput : DelegatingInputNode(), PointerInputModifierNode, DragGestureListener {

    /**
     * Receives the drag interactions; when null, the session bookkeeping still runs but nothing is
     * emitted.
     */
    var interactionSource: InteractionEmitter? = null
    var channel: DragEventChannel? = null
    /**
     * The interaction in progress, or null; every path that ends it emits a stop or cancel and
     * clears it, so one interaction is not ended twice.
     */
    var dragInteraction: DragStart? = null
    var isListeningForEvents: Boolean = false
    var pointerInputNode: SuspendingPointerInputNode? = null
    var velocityTracker: VelocityRecorder? = null
    var orientation: DragOrientation? = null
    var reverseDirection: Boolean = false
    var startOrientation: DragOrientation? = null
    var canDrag: ((Any?) -> Any?)? = null

    /**
     * Whether pointer input handling is enabled.
     */
    var isEnabled: Boolean = false

    /**
     * Cancels the current drag interaction and, while attached, reports a stop with zero velocity.
     */
    suspend fun endDragSession() {
        val currentDragSession = dragInteraction
        if (currentDragSession != null) {
            interactionSource?.emit(DragCancel(currentDragSession))
            dragInteraction = null
        }
        if (isAttached) {
            // Launching needs the node scope of an attached node, so a detached node skips the
            // stop report, here with zero velocity.
            nodeScope().launch(block = DragStoppedTask(this, 0L, null))
        }
    }

    /**
     * Cancels any running drag interaction and starts a new one.
     */
    suspend fun updateDragSession(
        change: DragStartedEvent
    ) {
        val currentSession = dragInteraction
        if (currentSession != null) {
            interactionSource?.emit(DragCancel(currentSession))
        }

        val updatedDragSession = DragStart()
        interactionSource?.emit(updatedDragSession)
        dragInteraction = updatedDragSession
    }

    /**
     * Stops the current drag interaction and, while attached, reports the final velocity.
     */
    suspend fun finishDragSession(
        finalOffset: DragStoppedEvent
    ) {
        val currentSession = dragInteraction
        if (currentSession != null) {
            interactionSource?.emit(DragStop(currentSession))
            dragInteraction = null
        }

        val velocity = finalOffset.velocity
        if (isAttached) {
            nodeScope().launch(block = DragStoppedTask(this, velocity, null))
        }
    }

    override fun resetDragState() {
        isListeningForEvents = false
        cancelActiveJob()
    }

    fun cancelActiveJob() {
        val currentDragSession = dragInteraction
        if (currentDragSession != null) {
            // Uses tryEmit because this path does not suspend; the interaction is cleared whatever
            // tryEmit returns.
            interactionSource?.tryEmit(DragCancel(currentDragSession))
            dragInteraction = null
        }
    }

    override fun onPointerEvent(pointerEvent: PointerEventBatch, pass: PointerEventPass, bounds: Long) {
        // The delegate is created and attached on the first event that arrives while enabled;
        // events before that are dropped, while later events are forwarded even if isEnabled turns
        // false.
        if (isEnabled && pointerInputNode == null) {
            pointerInputNode = PointerInputNodes.create(PointerInputBlocks(1, this)).also(this::attachPointerInput)
        }
        pointerInputNode?.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun cancelPointerInput() {
        pointerInputNode?.cancelPointerInput()
    }

    /**
     * True only for a horizontal drag in a right-to-left layout.
     */
    fun isRtlHorizontal(): Boolean {
        val direction = UiUtils.requireLayoutNode(this).layoutDirection
        return direction == Direction.Rtl && orientation == DragOrientation.Horizontal
    }
}
