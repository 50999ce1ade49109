/*
 * Animates the owner's animator to the stored alpha, using a default spec when the owner asks for
 * it and the owner's own spec otherwise.
 */
package unnamed

class AlphaAnimationAction(private val owner: AnimatedAlphaNode, private val alpha: Float) {
    suspend fun animate() {
        val a = owner.animator
        if (a != null) {
            val j = when (owner.useDefaultSpec) {
                true -> androidx.compose.material3.b.f
                else -> owner.animationSpec
            }
            val n = a.animateTo(alpha, j)
        }
    }
}
