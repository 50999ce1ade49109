/*
 * Builds start and event listeners around one source and callback, then observes the channel with
 * both.
 */
package unnamed

suspend fun CombinedFlowCoroutine(dataSource: PointerInput, channel: InputChannel, callback: InputCallback) {
    val startListener = InputStartListener(dataSource, callback)
    val eventListener = InputEventListener(dataSource, callback)

    InputEvents.observe(channel, startListener, eventListener)
}
