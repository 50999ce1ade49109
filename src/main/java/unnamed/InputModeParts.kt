/*
 * Supplies the two visible pieces of the input mode menu. ModeListItem is the tappable row that
 * ShowInputModeMenu clips and makes clickable. ModeLabel shows a mode's name beside a drop-down
 * arrow.
 */
@file:JvmName("InputModeParts")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The input mode menu's row: "Input mode" over the current mode ([supportingContent]). */
@Composable
fun ModeListItem(modifier: Modifier, supportingContent: @Composable () -> Unit) {
    // A transparent container lets the clipped, padded modifier from the menu decide the row's
    // look, since the list item draws no fill.
    ListItem(
        headlineContent = { Text(ComposeResources.get(LocalStyles.menuTitle.value, currentComposer)) },
        modifier = modifier,
        supportingContent = supportingContent,
        colors = ListItemDefaults.colors(containerColor = Color.Transparent),
    )
}

/** An input mode's name with a drop-down arrow. */
@Composable
fun ModeLabel(mode: InputMode) {
    // The arrow carries no content description, so the name is what accessibility services
    // announce.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(ComposeResources.get(mode.label, currentComposer))
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
