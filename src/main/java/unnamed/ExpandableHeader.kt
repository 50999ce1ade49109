@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** An icon button that toggles an expandable part, its arrow up while expanded (as ComposeUtilsKt.renderExpandToggle draws it). */
@Composable
fun renderExpandableHeader(onExpandedUpdate: () -> Unit, expanded: Boolean) {
    IconButton(onExpandedUpdate) {
        Icon(if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null)
    }
}
