/*
 * Draws a labelled row that acts as one switch: a click anywhere on the row calls onCheckedChange,
 * while the switch only shows the state, with a check mark in its thumb while checked.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun SwitchRow(modifier: Modifier, label: String, onCheckedChange: () -> Unit, checked: Boolean) {
    // clip comes before clickable and background, so both the ripple and the fill stay inside the
    // extra-large shape.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.extraLarge)
            .clickable(onClick = onCheckedChange)
            .background(LocalAppColors.current.containerColor, RectangleShape)
            .padding(RowPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            label,
            Modifier.weight(1f),
            color = LocalAppColors.current.contentColor,
            style = MaterialTheme.typography.bodyLarge,
        )
        ReadOnlySwitch(checked)
    }
}

@Composable
fun ReadOnlySwitch(checked: Boolean) {
    // With a null onCheckedChange the switch takes no input of its own, so only the row's
    // clickable changes the state.
    Switch(
        checked = checked,
        onCheckedChange = null,
        thumbContent = { SwitchThumbIcon(checked) },
    )
}
