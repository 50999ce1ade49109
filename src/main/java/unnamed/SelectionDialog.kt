/*
 * Shows a Material 3 alert dialog whose body is a scrolling list of the given items, one clickable
 * row each. The confirm button slot is empty, so the dialog closes through onDismissRequest,
 * either when the user taps outside it or presses back, or after a row is picked.
 */
@file:JvmName("ComposeCacheUtils")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A dialog titled [title] that lists [items], each by [itemLabel]'s text (a LayerStyle key or a
 * text); choosing one hands it to [onItemSelected] and closes the dialog.
 */
@Composable
fun <T> SelectionDialog(
    title: String,
    onDismissRequest: () -> Unit,
    items: List<T>,
    selected: T?,
    itemLabel: (T) -> Any?,
    onItemSelected: (T) -> Unit,
    modifier: Modifier?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        modifier = modifier ?: Modifier,
        title = { Text(title) },
        text = {
            LazyColumn {
                items(items) { item ->
                    val label = itemLabel(item)
                    // Labels that are LayerStyle keys are resolved against the current composer.
                    // Any other label uses toString, so a null label shows as the text null.
                    val text = if (label is LayerStyle) ComposeResources.get(label, currentComposer) else label.toString()
                    ListItem(
                        headlineContent = { Text(text) },
                        modifier = Modifier.clickable {
                            // The selection callback runs before onDismissRequest, so the caller
                            // receives the item while the dialog is still open.
                            onItemSelected(item)
                            onDismissRequest()
                        },
                    )
                }
            }
        },
    )
}
