@file:JvmName("ComposeCacheUtils")
@file:JvmMultifileClass

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A dialog asking to confirm (as its callers hand it, ComposeCallLambda's kind 1): the title (when
 * given) and text, a confirm button (onConfirm) and a dismiss button (onDismiss, else
 * onDismissRequest), the icon over the title when given. third is handed null by every caller.
 */
@Composable
fun ConfirmDialogWithIcon(
    modifier: Modifier? = null,
    onDismissRequest: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    onConfirm: () -> Unit,
    third: (() -> Unit)? = null,
    title: String? = null,
    text: String,
    confirmLabel: String,
    dismissLabel: String,
    icon: ImageVector? = null,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss ?: onDismissRequest) { Text(dismissLabel) } },
        icon = icon?.let { { Icon(it, null) } },
        title = title?.let { { Text(it) } },
        text = { Text(text) },
    )
}

/**
 * A dialog asking for a text (as its callers hand it, ComposeCallLambda's kind 0): the title, the
 * icon over it, a field labelled label holding state's text, and a confirm button that hands the
 * text to onConfirm and closes; an empty text is refused. second and placeholder are handed null
 * by every caller.
 */
@Composable
fun ConfirmDialog(
    modifier: Modifier? = null,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
    icon: ImageVector?,
    second: ((String) -> Unit)? = null,
    placeholder: String? = null,
    label: String,
    title: String,
    state: MutableState<String>,
    confirmLabel: String,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onConfirm(state.value); onDismissRequest() }, enabled = state.value.isNotBlank()) { Text(confirmLabel) }
        },
        modifier = modifier ?: Modifier,
        icon = icon?.let { { Icon(it, null) } },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                state.value, { state.value = it }, label = { Text(label) }, singleLine = true, isError = state.value.isBlank(),
                supportingText = { if (state.value.isBlank()) Text(stringResource(R.string.editor_name_empty)) },
            )
        },
    )
}
