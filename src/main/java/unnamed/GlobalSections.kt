/*
 * Builds the rows of the globals editor and its delete confirmation from Compose pieces. Each
 * section puts a title into a LazyColumn, then a card for each global, then an add button that
 * sends a new global of the section's kind. In each card, the label field, the delete button and
 * the value input turn an edit into a LayerChange passed to onChange. The value input picks its
 * widgets by the global's kind and sends back a copy in which only the edited part is replaced.
 * The dialog shows a message over optional content, such as the radio list of globals, and its
 * confirm button is enabled only while confirmEnabled holds.
 */
@file:JvmName("ComposeCacheUtils")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R

/**
 * One section of the globals editor (GlobalsSectionsLambda adds one a kind, under [key]): its
 * [title], each global's name, value (in its input modes) and delete button, and a button that
 * adds one of the section's kind. Each change goes to [onChange].
 */
fun LazyListScope.addHeaderSection(items: List<GlobalItem>, key: String, title: LayerStyle, onChange: (LayerChange) -> Unit, session: Session) {
    // The title's key is the bare section key, each global's is "key:id" (for example "colors:3"
    // for a color global with id 3), and the button's is "key:add". A numeric id never equals
    // "add", so none of these three kinds of key collide with each other.
    item(key) {
        Text(ComposeResources.get(title, currentComposer), Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium)
    }
    // replace sends the whole new global as one GlobalUpdateChange, and both the label field and
    // the value input go through it. Deletion instead sends a GlobalRemoveChange that holds the
    // item as shown.
    items(items, { "$key:${it.id}" }) { item ->
        val replace = { new: GlobalItem -> onChange(GlobalUpdateChange(new)) }
        Card(Modifier.padding(vertical = 4.dp)) {
            // The edited label arrives untyped and is cast to String before relabelled copies the
            // item.
            ListItem(
                headlineContent = { FixedInput(item.label, { it }) { replace(item.relabelled(it as String)) } },
                trailingContent = { IconButton({ onChange(GlobalRemoveChange(item)) }) { Icon(Icons.Filled.Delete, "Remove") } },
            )
            GlobalValueInput(item, session, replace)
        }
    }
    item("$key:add") {
        // Any key that newGlobal does not list falls to its else branch and gives a TextStyleItem;
        // the "textStyles" section's key is one such key.
        TextButton({ onChange(GlobalAddChange(newGlobal(key))) }) { Text(stringResource(R.string.editor_global_add)) }
    }
}

/** A new global of the kind of the section [key] (the editor gives it the id after the highest). */
private fun newGlobal(key: String): GlobalItem = when (key) {
    "colors" -> ColorItem(-1, "")
    "strings" -> StringItem(-1, "")
    "booleans" -> BooleanItem(-1, "")
    "doubles" -> DoubleItem(-1, "")
    "dps" -> DpItem(-1, "")
    "sps" -> TextUnitItem(-1, "")
    else -> TextStyleItem(-1, "")
}

/**
 * The when covers all seven GlobalItem subtypes with no else, which the sealed interface allows. A
 * new subtype stops this from compiling until it gets a branch. In each branch the smart cast
 * makes label resolve to the class's own property, so this getter does not call itself.
 */
val GlobalItem.label: String
    get() = when (this) {
        is ColorItem -> label
        is StringItem -> label
        is BooleanItem -> label
        is DoubleItem -> label
        is DpItem -> label
        is TextUnitItem -> label
        is TextStyleItem -> label
    }

/**
 * copy replaces only label, so id and value are kept.
 */
private fun GlobalItem.relabelled(label: String): GlobalItem = when (this) {
    is ColorItem -> copy(label = label)
    is StringItem -> copy(label = label)
    is BooleanItem -> copy(label = label)
    is DoubleItem -> copy(label = label)
    is DpItem -> copy(label = label)
    is TextUnitItem -> copy(label = label)
    is TextStyleItem -> copy(label = label)
}

/** A global's value in the input modes of its kind, among the globals of that kind. */
@Composable
private fun GlobalValueInput(global: GlobalItem, session: Session, set: (GlobalItem) -> Unit) {
    // Each input is given the session's list of globals of the same kind, along with the global's
    // current value.
    when (global) {
        is ColorItem -> ColorSourceInput(global.value, session.colors) { set(global.copy(value = it)) }
        is StringItem -> ReferenceInput(global.value, session.strings) { set(global.copy(value = it)) }
        is BooleanItem -> EnabledStateInput(global.value, session.booleans) { set(global.copy(value = it)) }
        is DoubleItem -> ScriptableDoubleInput(global.value, session.doubles) { set(global.copy(value = it)) }
        is DpItem -> ScriptableDpInput(global.value, session.dps) { set(global.copy(value = it)) }
        is TextUnitItem -> ScriptableSpInput(global.value, session.sps) { set(global.copy(value = it)) }
        is TextStyleItem -> {
            val style = global.value
            // Only a FontConfig style shows inputs, one for its size and one for its weight; any
            // other TextStyleSource shows nothing. The nested copy keeps the style's other fields.
            if (style is FontConfig) {
                ScriptableSpInput(style.fontSize, session.sps) { set(global.copy(value = style.copy(fontSize = it))) }
                ScriptableDoubleInput(style.fontWeight, session.doubles) { set(global.copy(value = style.copy(fontWeight = it))) }
            }
        }
    }
}

/** ShowConfirmationDialog's dialog: [title], [message] over [content], confirm (while [confirmEnabled]) and keep. */
@Composable
fun ConfirmationDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    title: String,
    message: String,
    confirmEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    // A dismiss request from outside and the keep button both call onDismiss. onConfirm is reached
    // only through the confirm button, which confirmEnabled can disable.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onConfirm, enabled = confirmEnabled) {
                Text(ComposeResources.get(StringKeyProvider(23).invoke() as LayerStyle, currentComposer))
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.editor_global_keep)) } },
        title = { Text(title) },
        text = { Column { Text(message); content() } },
    )
}

/** The [globals] to choose from, the one whose id [selected] holds marked. */
@Composable
fun GlobalChoices(globals: List<GlobalItem>, selected: MutableState<Long?>) {
    // A click on a row and a click on its radio button both store that global's id. A row is
    // marked when its id equals selected.value, so a null selection marks no row.
    Column {
        for (global in globals) {
            ListItem(
                headlineContent = { Text(global.label) },
                modifier = Modifier.clickable { selected.value = global.id },
                leadingContent = { RadioButton(global.id == selected.value, { selected.value = global.id }) },
            )
        }
    }
}

/** ShowConfirmationDialog's title and message when its caller gives none. */
object DialogStrings {
    /**
     * Each call builds a new LayerStyle from a resource key and an empty set.
     */
    @JvmStatic fun defaultTitle() = LayerStyle("string:editor_global_delete", emptySet<Any>())

    @JvmStatic fun defaultMessage() = LayerStyle("string:editor_global_in_use", emptySet<Any>())
}
