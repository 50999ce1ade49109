/*
 * Lets a Host refresh itself by passing itself to Host.refresh.
 */
package unnamed

suspend fun Host.refreshHost() {
    Host.refresh(this)
}
