package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.TextUnit

/*
 * What ValueFields.kt's NumericField, LongSelector, StringField and GlobalValuePicker call and no
 * file holds, written from their calls: the values they edit, the typed text's state, their confirm
 * actions and their dialogs and sheet (reached through ValueDialogs, Selectors and ComposableBlocks;
 * restarted by ValueFieldRestart, SelectorBlock and GlobalValuePickerRestart).
 */

/** A text size (in sp) that NumericField edits. */
class TextSizeValue(val size: TextUnit) : SettingValue

/** What a typed value may be; handed on to the dialog's content. */
interface ValueRange

/** Any value. */
object FullRange : ValueRange

/** NumericField's typed size, within [range]. */
class RangeConstraint(val range: ValueRange)

/** The text typed in a value dialog. */
class InputState(initial: String) {
    val field = mutableStateOf(TextFieldValue(initial))

    fun current(): TextFieldValue = field.value
}

object InputStates {
    /** The range GlobalValuePicker hands its restart: any value. */
    @JvmField val fullRange = FullRange

    /** The dialog's text state, remembered in the caller's group, at first [initial]. */
    @JvmStatic
    fun rememberInputState(initial: String, composer: Composer, changed: Int): InputState {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = InputState(initial)
            composer.updateRememberedValue(state)
        }
        return state as InputState
    }
}

/** Kind 24: NumericField's confirm, which hands the parsed size on. */
class SizeSubmitAction(val kind: Int, val onValueSelected: (Any?) -> Unit, val size: TextUnit?) : () -> Unit {
    override fun invoke() = onValueSelected(TextSizeValue(size!!))
}

/** Kind 6: StringField's confirm, which hands the typed text on. */
class TextSubmitAction(val state: InputState, val onValueSelected: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = onValueSelected(TextValue(state.current().text))
}

/** Kind 23: LongSelector's selection, handed on as a LongValue. */
class SelectionCallback(val onValueSelected: (Any?) -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(id: Any?) = onValueSelected(LongValue(id as Long))
}

/** NumericField's and StringField's restarts: one class, told apart by their kinds. */
typealias NumericFieldRestart = ValueFieldRestart
typealias StringFieldRestart = ValueFieldRestart

/** A value dialog: [content], a confirm button (while [enabled]) and a dismiss button. */
@Composable
fun EditDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, confirmText: String, dismissText: String, enabled: Boolean, content: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm, enabled = enabled) { Text(confirmText) } },
        dismissButton = { TextButton(onDismiss) { Text(dismissText) } },
        text = content,
    )
}

/** A value dialog's text field. */
@Composable
fun ValueTextField(state: InputState) {
    TextField(state.current(), { state.field.value = it }, singleLine = true)
}

/** GlobalValuePicker's sheet: shown from [show] until [hide] (or the sheet is dismissed). */
class PickerState {
    val visible = mutableStateOf(false)

    fun show() { visible.value = true }

    fun hide() { visible.value = false }
}

/** ValueDialogs.sheet: [content] in a bottom sheet while [state] is shown. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValueSheet(state: PickerState, content: @Composable () -> Unit) {
    if (state.visible.value) ModalBottomSheet(onDismissRequest = state::hide) { content() }
}

/** Kind 21: GlobalValuePicker's sheet content, the [globals] (id to label), the one [value] holds marked; a click selects one. */
@Composable
fun GlobalSheetList(state: PickerState, onValueSelected: (Any?) -> Unit, value: SettingValue, globals: List<*>) {
    for (item in globals) {
        val (id, label) = item as Pair<*, *>
        val select = { onValueSelected(LongValue(id as Long)); state.hide() }
        ListItem(
            headlineContent = { Text(label.toString()) },
            modifier = Modifier.clickable(onClick = select),
            leadingContent = { RadioButton((value as? LongValue)?.value == id, select) },
        )
    }
}

/** LongSelector's dialog: the [list]'s items (id to label), the [initial] one marked; a click selects one. */
@Composable
fun LongSelectorDialog(onDismiss: () -> Unit, onSelect: (Any?) -> Unit, initial: Long?, list: List<*>) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            Column {
                for (item in list) {
                    val (id, label) = item as Pair<*, *>
                    val select = { onSelect(id); onDismiss() }
                    ListItem(
                        headlineContent = { Text(label.toString()) },
                        modifier = Modifier.clickable(onClick = select),
                        leadingContent = { RadioButton(id == initial, select) },
                    )
                }
            }
        },
    )
}
