/*
 * Forwards each task event to source, passing the target's current display area, the event's
 * priority and its session id.
 */
package unnamed

internal class TaskRunner(
    private val source: suspend (DisplayArea, Priority, Any?) -> Any?,
    private val target: TaskTarget
) : suspend (TaskEvent) -> Unit {

    override suspend operator fun invoke(flow: TaskEvent) {

        val priority: Priority = flow.priority

        val targetArea: DisplayArea = target.area

        source(
            targetArea,
            priority,
            flow.sessionId
        )
    }
}
