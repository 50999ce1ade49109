/*
 * A suspending extension that gives one pending request to this handler's handle.
 */
package unnamed

suspend fun RequestHandler.dispatchRequest(request: PendingRequest) {
    handle(request)
}
