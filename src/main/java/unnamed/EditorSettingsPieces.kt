@file:JvmName("EditorSettings")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R

/*
 * What renderSettingsRow and renderSettingsDialogs (SettingsRow.kt, SettingsDialogs.kt) call.
 */

/** The dialog renderSettingsDialogs shows: the text input (the name) or a confirmation. */
enum class SettingsDialog { TEXT_INPUT, CONFIRMATION }

/** An access that renderSettingsRow asks for while it is missing (its dialog leads to the settings). */
sealed interface AccessState
object GrantedAccess : AccessState
object MissingAccess : AccessState

/**
 * The actions beside the dialogs: rename (opens the text input), the primary action (save) and
 * the secondary one (save as preset), each while enabled. The access and extra actions and the
 * confirmation are not drawn.
 */
@Suppress("UNUSED_PARAMETER")
fun SettingsContentLambda(
    dialogState: MutableState<Any?>, primaryEnabled: Boolean, onPrimaryAction: () -> Any?, accessState: AccessState,
    onSecondaryAction: () -> Any?, secondaryEnabled: Boolean, accessEnabled: Boolean, onConfirmed: () -> Any?,
    onAccessAction: () -> Any?, onExtraAction: () -> Any?,
): Any = Slot0 {
    TextButton(onClick = { dialogState.value = SettingsDialog.TEXT_INPUT }) { Text(stringResource(R.string.common_rename)) }
    TextButton(onClick = { onPrimaryAction() }, enabled = primaryEnabled) { Text(stringResource(R.string.common_save)) }
    TextButton(onClick = { onSecondaryAction() }, enabled = secondaryEnabled) { Text(stringResource(R.string.editor_save_as_preset)) }
}

/** Runs renderSettingsDialogs again with the same arguments. */
class SettingsRestartLambda(
    private val onNameEntered: (Any?) -> Any?, private val onConfirmed: () -> Any?, private val onPrimaryAction: () -> Any?,
    private val onSecondaryAction: () -> Any?, private val primaryEnabled: Boolean, private val accessState: AccessState,
    private val secondaryEnabled: Boolean, private val onAccessAction: () -> Any?, private val accessEnabled: Boolean,
    private val onExtraAction: () -> Any?, private val currentName: String?, private val changed: Int, private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = renderSettingsDialogs(
        onNameEntered, onConfirmed, onPrimaryAction, onSecondaryAction, primaryEnabled, accessState, secondaryEnabled,
        onAccessAction, accessEnabled, onExtraAction, currentName, composer, changed or 1, changed1,
    )
}

/** The text input's confirm: the entered text to onNameEntered. */
fun InputConfirmLambda(onNameEntered: (Any?) -> Any?, id: Int): (Any?) -> Any? = { onNameEntered(it) }

/** Closes the dialog that dialogState holds (1: turns renderCollapsibleItem's expanded flag). */
fun DialogFlagLambda(id: Int, dialogState: MutableState<Any?>): () -> Unit =
    { dialogState.value = if (id == 1) !(dialogState.value as Boolean) else null }

/** Calls callback. */
fun CallbackLambda(id: Int, callback: () -> Any?): () -> Unit = { callback() }

/** The icons of the settings row and its dialogs. */
object IconSet {
    fun inputIcon(): ImageVector = Icons.Filled.Edit
    val toggleContent: Any = Slot0 { Icon(Icons.Filled.Refresh, null) }
}

object CommonUtils {
    fun confirmIcon(): ImageVector = Icons.Filled.Warning
}

private fun key(name: String) = lazy { LayerStyle("string:$name", emptySet<Any>()) }

/** The settings dialogs' string keys (texts in strings_editor.xml and strings_keys.xml). */
object SettingsStrings {
    val inputDialogTitle = key("common_rename")
    val inputDialogConfirm = key("common_rename")
    val confirmDialogTitle = key("common_confirm")
    val confirmDialogConfirm = key("common_confirm")
    val accessDialogConfirm = key("editor_access_confirm")
    val accessDialogDismiss = key("editor_access_dismiss")
}

object CommonStrings {
    fun inputLabel(): LayerStyle = key("common_name").value
    val confirmDialogText = key("common_confirm_text")
}
