@file:JvmName("ColorSelector")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The colour the picker starts from when the value is no fixed colour. */
private val defaultPickerColor = Color.White.toArgb()

/**
 * The colour selector, moved unchanged out of ObfuscatedToolkit.kt (calls mended to the runtime's
 * forms: skipping, Composer.Empty, updateScope): the picker (ColorPickers) started from the value's
 * colour, its pick handed to onValueSelected.
 */
fun ColorSelector(
    onDismiss: () -> Any?,
    onValueSelected: (Any?) -> Any?,
    value: ColorSource,
    globals: Session,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(716913625)
    val dirty: Int = changed or
        (if (composer.changedInstance(onDismiss)) 4 else 2) or
        (if (composer.changedInstance(onValueSelected)) 32 else 16) or
        (if (composer.changedInstance(value)) 256 else 128) or
        (if (composer.changedInstance(globals)) 2048 else 1024)
    if ((dirty and 0x493) != 1170 || !composer.skipping) {
        // onSelect is rebuilt only when onValueSelected's slot reports changed (32).
        val callbackChanged = if ((dirty and 0x70) == 32) 1 else 0
        var select = composer.rememberedValue()
        val empty = Composer.Empty
        if (callbackChanged != 0 || select === empty) {
            select = SelectAction(onValueSelected, 1)
            composer.updateRememberedValue(select)
        }
        val onSelect = select as (Any?) -> Any?
        var initial = composer.rememberedValue()
        // The initial brush is remembered only once. It is the value's brush for a solid
        // value and the default picker colour otherwise.
        if (initial === empty) {
            initial = if (value is ColorSource.Constant) {
                value
            } else {
                ColorSource.Constant(defaultPickerColor)
            }
            composer.updateRememberedValue(initial)
        }
        ColorPickers.picker(
            onDismiss,
            onSelect,
            initial as ColorSource,
            globals,
            null,
            null,
            composer,
            dirty and 0xe,
            48
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PickerRecompose(onDismiss, onValueSelected, value, globals, changed, 4))
    }
}
