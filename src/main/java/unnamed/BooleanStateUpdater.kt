/*
 * Suspend callback that reapplies the toggle's current enabled value through applyEnabled.
 */
package unnamed

class BooleanStateUpdater(
    private val toggle: ToggleController
) : suspend () -> Unit {

    override suspend fun invoke() {
        toggle.applyEnabled(toggle.enabled.value)
    }
}
