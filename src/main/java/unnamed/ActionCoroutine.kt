/*
 * Suspends until processor.process finishes with the given scope and handler.
 */
package unnamed

public suspend fun ActionCoroutine(
  processor: Processor,
  handler: Handler,
  scope: TaskScope,
) {
  processor.process(scope, handler)
}
