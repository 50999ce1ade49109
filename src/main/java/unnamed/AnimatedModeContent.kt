/*
 * Wraps Compose's AnimatedContent so that every optional argument may be passed as null. Each null
 * is replaced by a default before the call.
 */
@file:JvmName("FloatRounder")
@file:JvmMultifileClass

package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shows [content] for [targetState], fading from one state's content to the next (Compose's AnimatedContent). */
@Composable
fun <S> Content(
    targetState: S,
    modifier: Modifier? = null,
    transitionSpec: (AnimatedContentTransitionScope<S>.() -> ContentTransform)? = null,
    contentAlignment: Alignment? = null,
    content: @Composable AnimatedContentScope.(S) -> Unit,
) {
    // A null modifier becomes the empty Modifier, a null transition a cross-fade (new content
    // fades in while old fades out), and a null alignment TopStart. During a change the content
    // lambda is also called for the state being left.
    AnimatedContent(
        targetState,
        modifier ?: Modifier,
        transitionSpec ?: { fadeIn() togetherWith fadeOut() },
        contentAlignment ?: Alignment.TopStart,
        content = content,
    )
}
