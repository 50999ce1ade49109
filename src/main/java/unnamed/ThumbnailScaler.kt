/*
 * Animates this value to a scale of 1 when focused and 0.8 otherwise, using the given spec, and
 * suspends until the animation ends or is interrupted.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.scaleThumbnail(isFocused: Boolean, target: AnimationSpec<Float>) {
    val targetValue = if (isFocused) 1f else 0.8f
    animateTo(targetValue, target)
}
