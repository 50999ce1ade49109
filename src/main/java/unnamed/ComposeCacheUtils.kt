@file:JvmName("ComposeCacheUtils")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A dialog asking to confirm (as its callers hand it, ComposeCallLambda's kind 1): the title and
 * text, a confirm button (onConfirm) and a dismiss button (onDismiss, else onDismissRequest), the
 * icon over the title when given. third is handed null by every caller.
 */
@Composable
fun ConfirmDialogWithIcon(
    modifier: Modifier?,
    onDismissRequest: () -> Unit,
    onDismiss: (() -> Unit)?,
    onConfirm: () -> Unit,
    third: (() -> Unit)?,
    title: String,
    text: String,
    confirmLabel: String,
    dismissLabel: String,
    icon: ImageVector?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss ?: onDismissRequest) { Text(dismissLabel) } },
        icon = icon?.let { { Icon(it, null) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}
