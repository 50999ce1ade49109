/*
 * Animates a Dp value between four configurable offsets chosen by target kind, where a null or any
 * other target uses defaultOffset. animateTo marks a target as current and animates toward its
 * offset, while animateToCurrent snaps to the current target's offset. Both update settledTarget
 * even when cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp

class FloatAnimationState(
    var defaultOffset: Float,
    var startOffset: Float,
    var middleOffset: Float,
    var endOffset: Float
) {

    var settledTarget: AnimationTarget? = null
    var currentTarget: AnimationTarget? = null

    val animatable = Animatable(Dp(defaultOffset), Dp.VectorConverter)

    suspend fun animateTo(target: AnimationTarget) {
        val targetOffset: Float = targetOffsets(target)
        currentTarget = target
        try {
            if (animatable.value != Dp(targetOffset)) {
                animateOffset(
                    animatable,
                    targetOffset,
                    settledTarget,
                    target
                )
            }
        } finally {
            // This runs after cancellation too, so settledTarget always ends on the latest
            // requested target.
            settledTarget = target
        }
    }

    suspend fun animateToCurrent() {
        val targetOffset: Float = targetOffsets(currentTarget)
        // When already at the offset this returns before the try, so settledTarget is left
        // unchanged, unlike animateTo.
        if (animatable.value == Dp(targetOffset)) return
        try {
            animatable.snapTo(Dp(targetOffset))
        } finally {
            settledTarget = currentTarget
        }
    }

    private fun targetOffsets(key: AnimationTarget?): Float =
        when (key) {
            is StartTarget -> startOffset
            is MiddleTarget -> middleOffset
            is EndTarget -> endOffset
            else -> defaultOffset
        }
}
