@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/** Moved unchanged out of ComposeUtilsKt.kt (calls mended to the runtime's forms: skipping, updateScope). */
fun renderExpandToggle(changed: Int, composer: Composer, onExpandedUpdate: () -> Any?, expanded: Boolean) {
    composer.startRestartGroup(677062347)
    val dirty = (if (composer.changedInstance(onExpandedUpdate)) 4 else 2) or changed or (if (composer.changed(expanded)) 32 else 16)
    // 0x13 keeps bit 0 and the unchanged bits of both arguments. 18 (0x12) means neither changed.
    if ((dirty and 0x13) != 18 || !composer.skipping) {
        @Suppress("UNUSED_VARIABLE")
        val defaultSize = ToggleDefaults.defaultSize
        ComposableLambdas.iconAction(
            onExpandedUpdate, ToggleDefaults.colors(composer), null, false, null,
            ComposableLambdas.rememberLambda(1506233193, ExpandIconLambda(1, expanded), composer),
            composer, (dirty and 0xe) or 0x180000, 60
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ExpandRestartLambda(onExpandedUpdate, expanded, changed))
    }
}

/** The toggle's icon: the arrow up while expanded, down while not. */
fun ExpandIconLambda(id: Int, expanded: Boolean): Any = Slot0 {
    Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
}

/** Runs renderExpandToggle again with the same arguments. */
class ExpandRestartLambda(private val onExpandedUpdate: () -> Any?, private val expanded: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = renderExpandToggle(changed or 1, composer, onExpandedUpdate, expanded)
}
