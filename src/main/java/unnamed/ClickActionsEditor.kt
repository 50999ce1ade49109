/*
 * Builds the editor's click-action section for one layer. It lists the layer's actions with a
 * remove button and, for some kinds, an input, and opens a dialog to add a new action of any kind.
 * Every edit leaves through onChange as a LayerChange carrying the layer's id. The composable
 * keeps no copy of the actions, so the list only changes when the caller passes a layer with new
 * children. AppPicker supplies the package name of a launch-app action by querying the launcher's
 * activities.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R

/** A click action kind's name (StringKeyProvider's keys). */
fun ClickAction2.label(): LayerStyle = StringKeyProvider(
    when (this) {
        is LaunchAppAction -> 20
        is OpenPlayerAction -> 21
        is MediaPauseAction -> 22
        is MediaPlayAction -> 24
        is MediaNextAction -> 25
        is MediaPreviousAction -> 26
        is OpenLinkAction -> 27
    },
).invoke() as LayerStyle

/** A click action of each kind, as added to a layer (id is set when it is added). */
fun clickActionKinds(): List<ClickAction2> = listOf(
    LaunchAppAction(0, ""), OpenLinkAction(0, ""), OpenPlayerAction(0),
    MediaPlayAction(0), MediaPauseAction(0), MediaNextAction(0), MediaPreviousAction(0),
)

/**
 * The layer's click actions (its children): each with what it opens (the app picked from the
 * launcher's apps, the link) and a button to remove it, and a button that adds one of each kind.
 * Changes go out as click-action changes (WidgetStateHolder.onLayerChange).
 */
@Composable
fun ClickActionsEditor(layer: PreviewItem, onChange: (LayerChange) -> Unit) {
    // The cast is unchecked, so a layer whose children are not click actions fails with
    // ClassCastException only when an element is used in the loop.
    @Suppress("UNCHECKED_CAST")
    val actions = layer.children as List<ClickAction2>
    for (action in actions) {
        Card(Modifier.padding(vertical = 8.dp)) {
            ListItem(
                headlineContent = { Text(ComposeResources.get(action.label(), currentComposer)) },
                trailingContent = {
                    IconButton({ onChange(ClickActionRemoveChange(action, layer.id)) }) { Icon(Icons.Filled.Delete, "Remove") }
                },
            )
            // copy keeps the action's id, so the update change carries the same id as the action
            // it edits.
            val replace = { new: ClickAction2 -> onChange(ClickActionUpdateChange(new, layer.id)) }
            // Only link and launch-app actions have a value to edit; the open-player and media
            // actions show their name alone.
            when (action) {
                is OpenLinkAction -> FixedInput(action.url, { it }) { replace(action.copy(url = it as String)) }
                is LaunchAppAction -> AppPicker(action.packageName) { replace(action.copy(packageName = it)) }
                else -> {}
            }
        }
    }
    var adding by remember { mutableStateOf(false) }
    val add = stringResource(R.string.editor_add_click_action)
    TextButton({ adding = true }) { Text(add) }
    if (adding) {
        // The dialog offers the instances from clickActionKinds, labelled by kind. Picking one
        // sends it as a ClickActionAddChange for this layer.
        SelectionDialog(add, { adding = false }, clickActionKinds(), null, { it.label() }, { kind ->
            onChange(ClickActionAddChange(kind, layer.id))
        }, null)
    }
}

/** The app of [packageName] (by its name), a click opening the list of the launcher's apps to pick another. */
@Composable
fun AppPicker(packageName: String, onPick: (String) -> Unit) {
    val context = LocalContext.current
    var open by remember { mutableStateOf(false) }
    // The list is keyed on open, so each time the dialog opens or closes the package manager is
    // queried again, picking up apps installed since the last query.
    val apps = remember(open) {
        val manager = context.packageManager
        // Only activities with a launcher entry are listed. A package with several such activities
        // appears once, because distinctBy keeps the first, and the list is then sorted by label.
        manager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { AppItem(it.activityInfo.packageName, it.loadLabel(manager).toString()) }
            .distinctBy { it.identifier }.sortedBy { it.label }
    }
    val title = ComposeResources.get(StringKeyProvider(20).invoke() as LayerStyle, currentComposer)
    // A newly added launch-app action has an empty package name and shows key 17's text. A package
    // not among the launcher apps shows its raw package name.
    ListItem(
        headlineContent = {
            Text(
                if (packageName.isEmpty()) ComposeResources.get(StringKeyProvider(17).invoke() as LayerStyle, currentComposer)
                else apps.firstOrNull { it.identifier == packageName }?.label ?: packageName,
            )
        },
        modifier = Modifier.clickable { open = true },
    )
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = {},
            title = { Text(title) },
            text = {
                Column {
                    // When no launcher app is found, two hint texts are shown where the list would
                    // be.
                    if (apps.isEmpty()) {
                        Text(ComposeResources.get(StringResourceSupplier(1).create() as LayerStyle, currentComposer))
                        Text(ComposeResources.get(StringResourceSupplier(2).create() as LayerStyle, currentComposer))
                    }
                    for (app in apps) {
                        ListItem(headlineContent = { Text(app.label) }, modifier = Modifier.clickable {
                            // pickApp wraps the package name in CurrentAppChanged, the lambda
                            // unwraps it for onPick, and the dialog then closes.
                            pickApp(app) { onPick((it as CurrentAppChanged).identifier) }
                            open = false
                        })
                    }
                }
            },
        )
    }
}
