/*
 * Draws the settings surface and then whichever dialog a saveable state names, in Compose's manual
 * restartable form. Change flags for the eleven arguments are packed three bits apiece into
 * dirtyAll (ten groups) and dirtyExtra (one), and the body is skipped when all read unchanged.
 * dialogState is shared: the surface's content lambda receives it, and each dialog's dismiss
 * lambda is built from it. Callbacks handed to the dialogs are wrapped in remembered lambdas that
 * are rebuilt only when their source argument or dialogState changes.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun renderSettingsDialogs(
    onNameEntered: (Any?) -> Any?,
    onConfirmed: () -> Any?,
    onPrimaryAction: () -> Any?,
    onSecondaryAction: () -> Any?,
    primaryEnabled: Boolean,
    accessState: AccessState,
    secondaryEnabled: Boolean,
    onAccessAction: () -> Any?,
    accessEnabled: Boolean,
    onExtraAction: () -> Any?,
    currentName: String?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(46075774)
    // onNameEntered is compared only when the caller left its group (0x6) empty. The next three
    // lambdas are always compared by instance: each sets the higher bit of its group when changed
    // (32, 256, 2048) and the lower bit otherwise (16, 128, 1024).
    var dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onNameEntered)) 4 else 2) or changed else changed) or
        (if (composer.changedInstance(onConfirmed)) 32 else 16) or
        (if (composer.changedInstance(onPrimaryAction)) 256 else 128) or
        (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024)
    // Booleans are compared by value with changed, not changedInstance. When the caller already
    // filled a group such as 0x6000, the comparison is skipped and the caller's bits pass through.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composer.changed(primaryEnabled)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        // Same rule as the other high bits: 0x40000, the top bit of accessState's group, switches
        // the comparison to identity.
        val accessChanged = if ((changed and 0x40000) == 0) composer.changed(accessState) else composer.changedInstance(accessState)
        dirty = dirty or if (accessChanged) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composer.changed(secondaryEnabled)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composer.changedInstance(onAccessAction)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composer.changed(accessEnabled)) 67108864 else 33554432
    }
    // onExtraAction's group occupies bits 28 to 30, the last full group that fits in the first
    // mask, so currentName is given a second mask.
    val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (composer.changedInstance(onExtraAction)) 536870912 else 268435456) else dirty
    // currentName is compared by value in changed1's first group: 4 if it changed, 2 if not.
    val dirtyExtra = if ((changed1 and 6) == 0) changed1 or (if (composer.changed(currentName)) 4 else 2) else changed1
    // currentName sits in dirtyExtra. (dirtyExtra and 3) is 2 only when that name was unchanged
    // and bit 0 is clear.
    if ((dirtyAll and 0x12492493) != 306783378 || (dirtyExtra and 3) != 2 || !composer.skipping) {
        // 0x12492493 keeps bit 0 and the lower bit of each of the ten groups. The masked value
        // equals 0x12492492 only when all ten groups read unchanged (2, 16, 128 and so on up to
        // 268435456) and bit 0 is clear. The keys array is empty, so the saved dialog state is not
        // keyed on any argument.
        val keys = arrayOfNulls<Any>(0)
        // rememberedValue reads slots in order, so every remembered value here must be read and
        // updated in the same sequence on each pass.
        var dialogInit = composer.rememberedValue()
        val empty = Composer.Empty
        // The initial-state factory has no key, so it is built once and never replaced.
        if (dialogInit === empty) {
            dialogInit = FlagInitLambda(24)
            composer.updateRememberedValue(dialogInit)
        }
        val dialogState = SaveableState.rememberSaveable(keys, dialogInit as () -> Any?, composer, 48) as MutableState<Any?>
        // The surface is composed before the dialog branch. Its content lambda is given
        // dialogState together with the flags and callbacks, so a write to that state selects the
        // branch below on the next recomposition.
        PlatformUtils.renderSurface(
            null,
            ComposableLambdas.rememberLambda(
                -2064856308,
                SettingsContentLambda(
                    dialogState, primaryEnabled, onPrimaryAction, accessState, onSecondaryAction,
                    secondaryEnabled, accessEnabled, onConfirmed, onAccessAction, onExtraAction
                ),
                composer
            ),
            composer,
            48
        )
        // No dialog state opens an empty replace group, so the slot layout stays stable while
        // nothing is shown.
        val value = dialogState.value as SettingsDialog?
        if (value == null) {
            composer.startReplaceGroup(1329260514)
            composer.endReplaceGroup()
        } else {
            // Only the two dialog kinds are handled; any other value throws.
            when (value) {
                // Each branch uses its own replace-group key, which keeps each dialog's remembered
                // slots apart when the state switches between kinds.
                SettingsDialog.TEXT_INPUT -> {
                    composer.startReplaceGroup(-1743428351)
                    val title = StringResolver.resolveString(SettingsStrings.inputDialogTitle.value as LayerStyle, composer)
                    val icon = IconSet.inputIcon()
                    val label = StringResolver.resolveString(CommonStrings.inputLabel(), composer)
                    // rememberTextField uses its initial text only when its slot is empty. The
                    // field therefore starts at currentName, or an empty string when that is null,
                    // and later changes to currentName do not reset it.
                    val textState = SharedOps.rememberTextField(currentName ?: "", composer, 2)
                    val confirm = StringResolver.resolveString(SettingsStrings.inputDialogConfirm.value as LayerStyle, composer)
                    // changed compares the state holder itself, not its current value, so the
                    // dismiss wrapper survives changes to which dialog is shown.
                    val dialogChanged = composer.changed(dialogState)
                    var dismissValue = composer.rememberedValue()
                    if (dialogChanged || dismissValue === empty) {
                        dismissValue = DismissLambda(29, dialogState)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Any?
                    // (dirtyAll and 0xe) == 4 means onNameEntered reported changed, so its wrapper
                    // is rebuilt.
                    val nameChanged = (dirtyAll and 0xe) == 4
                    var enterValue = composer.rememberedValue()
                    if (nameChanged || enterValue === empty) {
                        enterValue = InputConfirmLambda(onNameEntered, 11)
                        composer.updateRememberedValue(enterValue)
                    }
                    Dialogs.inputDialog(
                        null, onDismiss, enterValue as (Any?) -> Any?, icon, null, null, label, title, textState, confirm,
                        composer, 0, 1073
                    )
                    composer.endReplaceGroup()
                }
                SettingsDialog.CONFIRMATION -> {
                    composer.startReplaceGroup(-1742944472)
                    val title = StringResolver.resolveString(SettingsStrings.confirmDialogTitle.value as LayerStyle, composer)
                    val icon = CommonUtils.confirmIcon()
                    val message = StringResolver.resolveString(CommonStrings.confirmDialogText.value as LayerStyle, composer)
                    val confirm = StringResolver.resolveString(SettingsStrings.confirmDialogConfirm.value as LayerStyle, composer)
                    // Same rebuild rule as the input branch, with DialogFlagLambda in place of
                    // DismissLambda.
                    val dialogChanged = composer.changed(dialogState)
                    var dismissValue = composer.rememberedValue()
                    if (dialogChanged || dismissValue === empty) {
                        dismissValue = DialogFlagLambda(0, dialogState)
                        composer.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Any?
                    // 0x70 == 32 is onConfirmed's changed value.
                    val confirmChanged = (dirtyAll and 0x70) == 32
                    var confirmValue = composer.rememberedValue()
                    if (confirmChanged || confirmValue === empty) {
                        // Rebuilt only when onConfirmed's group reads changed or the slot is
                        // empty. Otherwise the earlier wrapper, holding the same onConfirmed, is
                        // reused.
                        confirmValue = CallbackLambda(4, onConfirmed)
                        composer.updateRememberedValue(confirmValue)
                    }
                    Dialogs.confirmDialog(
                        null, onDismiss, null, confirmValue as () -> Any?, null, null, message, title, confirm, icon,
                        composer, 0, 53
                    )
                    composer.endReplaceGroup()
                }
                else -> throw ComposeErrors.invalidBranch(1329231967, composer, false)
            }
        }
    } else {
        // Skipping still moves the composer past this group's slots, so the siblings that follow
        // stay aligned.
        composer.skipToGroupEnd()
    }
    // The restart lambda carries changed and changed1 as the caller passed them, not dirtyAll, so
    // a restart recomputes the flags from those values.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(SettingsRestartLambda(
            onNameEntered, onConfirmed, onPrimaryAction, onSecondaryAction, primaryEnabled, accessState,
            secondaryEnabled, onAccessAction, accessEnabled, onExtraAction, currentName, changed, changed1
        ))
    }
}

