/*
 * Draws a settings row in Compose's lowered form: an icon toggle, a 2 dp spacer, the dialogs of
 * renderSettingsDialogs, and a confirm dialog while accessState is MissingAccess. The change state
 * of each parameter is packed into dirty (the first ten) and dirtyExtra (the last three), and the
 * body is skipped whole when every one reads unchanged. The remembered values are read in a fixed
 * order: checked, then the toggle, confirm, dismiss and settings callbacks. Each rememberedValue
 * call therefore meets the slot its own update wrote, and inserting or moving one shifts all later
 * ones.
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

/** Its restart is ComposableCallWide. */
fun renderSettingsRow(
    onToggle: (Any?) -> Any?,
    onNameEntered: (Any?) -> Any?,
    onPrimaryAction: () -> Any?,
    onSecondaryAction: () -> Any?,
    name: String?,
    primaryEnabled: Boolean,
    onOpenSettings: (Any?) -> Any?,
    onDismissAccess: () -> Any?,
    secondaryEnabled: Boolean,
    onAccessAction: () -> Any?,
    accessEnabled: Boolean,
    onExtraAction: () -> Any?,
    accessState: AccessState,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(410536827)
    // Parameter k takes three bits from bit 3k+1: 4 << 3k when the composer saw a new value or
    // instance, 2 << 3k when it saw the same one. So onToggle gets 4 or 2, and onAccessAction, the
    // tenth, gets 536870912 or 268435456; the caller's changed bits stay ORed in.
    val dirty = changed or (if (composer.changedInstance(onToggle)) 4 else 2) or (if (composer.changedInstance(onNameEntered)) 32 else 16) or
        (if (composer.changedInstance(onPrimaryAction)) 256 else 128) or (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024) or
        (if (composer.changed(name)) 16384 else 8192) or (if (composer.changed(primaryEnabled)) 131072 else 65536) or
        (if (composer.changedInstance(onOpenSettings)) 1048576 else 524288) or
        (if (composer.changedInstance(onDismissAccess)) 8388608 else 4194304) or
        (if (composer.changed(secondaryEnabled)) 67108864 else 33554432) or
        (if (composer.changedInstance(onAccessAction)) 536870912 else 268435456)
    val dirtyExtra = (if (composer.changed(accessEnabled)) 4 else 2) or (if (composer.changedInstance(onExtraAction)) 32 else 16) or
        (if (composer.changed(accessState)) 256 else 128)
    // 306783378 (0x12492492) is the "same" bit of all ten slots, and bit 0 of the mask is a forced
    // recomposition. The body is skipped only when every slot reads same, bit 0 is clear and the
    // composer is skipping.
    if ((0x12492493 and dirty) != 306783378 || (dirtyExtra and 0x93) != 146 || !composer.skipping) {
        // 131072 is primaryEnabled's changed value and 256 is accessState's; either one recomputes
        // the remembered checked state.
        val checkedChanged = ((dirty and 0x70000) == 131072) || ((dirtyExtra and 0x380) == 256)
        var checkedValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (checkedChanged || checkedValue === empty) {
            // For example, primaryEnabled false with accessState MissingAccess gives true, while
            // GrantedAccess always gives false.
            checkedValue = !primaryEnabled && accessState !is GrantedAccess
            composer.updateRememberedValue(checkedValue)
        }
        val checked = checkedValue as Boolean
        @Suppress("UNUSED_VARIABLE")
        val defaultSize = ToggleDefaults.defaultSize
        val toggleColors = ToggleDefaults.colors(composer)
        val toggleSize = ToggleDefaults.dimensions(2)
        val root: Modifier = Modifier
        val toggleModifier = root.size(toggleSize.dp)
        // This is onToggle's slot, where 4 means a new instance. Each callback built on onToggle
        // below is rebuilt only then; otherwise the same object is handed down.
        val toggleMask = dirty and 0xe
        val toggleChanged = toggleMask == 4
        var toggleValue = composer.rememberedValue()
        if (toggleChanged || toggleValue === empty) {
            toggleValue = ActionLambda(onToggle, 3)
            composer.updateRememberedValue(toggleValue)
        }
        ComposableLambdas.iconToggle(toggleValue as () -> Any?, toggleColors, toggleModifier, checked, null, IconSet.toggleContent, composer, 1572864, 48)
        Spacers.spacer(composer, root.width(2.dp))
        val confirmChanged = toggleMask == 4
        var confirmValue = composer.rememberedValue()
        if (confirmChanged || confirmValue === empty) {
            confirmValue = ActionLambda(onToggle, 4)
            composer.updateRememberedValue(confirmValue)
        }
        val onConfirmed = confirmValue as () -> Any?
        val shifted3 = dirty shr 3
        val shifted6 = dirty shr 6
        val extraShifted = dirtyExtra shl 24
        val shifted12 = dirty shr 12
        // The masks move each slot to the callee's parameter place. For example, primaryEnabled's
        // changed 131072 shifted right by 3 is 16384, the changed value of the callee's fifth
        // slot. onConfirmed's slot stays zero, and name, the callee's eleventh, goes into its
        // second flag word.
        renderSettingsDialogs(
            onNameEntered, onConfirmed, onPrimaryAction, onSecondaryAction, primaryEnabled, accessState, secondaryEnabled,
            onAccessAction, accessEnabled, onExtraAction, name, composer,
            (shifted3 and 0xe000) or ((shifted3 and 0xe) or (dirty and 0x380) or (dirty and 0x1c00)) or ((dirtyExtra shl 9) and 0x70000) or
                (shifted6 and 0x380000) or (shifted6 and 0x1c00000) or (0xe000000 and extraShifted) or (extraShifted and 0x70000000),
            shifted12 and 0xe
        )
        // The dialog lives in its own replace group, so its remembered slots can't shift those of
        // the other branch. The else branch opens an empty group under another key.
        if (accessState is MissingAccess) {
            composer.startReplaceGroup(-1762512856)
            val title = StringResolver.resolveString(StringKeys.accessDialogTitle.value as LayerStyle, composer)
            val text = StringResolver.resolveString(StringKeys.accessDialogText.value as LayerStyle, composer)
            val confirm = StringResolver.resolveString(SettingsStrings.accessDialogConfirm.value as LayerStyle, composer)
            val dismiss = StringResolver.resolveString(SettingsStrings.accessDialogDismiss.value as LayerStyle, composer)
            val dismissChanged = toggleMask == 4
            var dismissValue = composer.rememberedValue()
            if (dismissChanged || dismissValue === empty) {
                dismissValue = ActionLambda(onToggle, 5)
                composer.updateRememberedValue(dismissValue)
            }
            val onDismiss = dismissValue as () -> Any?
            val settingsChanged = (dirty and 0x380000) == 1048576
            // 1048576 is onOpenSettings' changed value (bit 20).
            var settingsValue = composer.rememberedValue()
            if (settingsChanged || settingsValue === empty) {
                settingsValue = ActionLambda(onOpenSettings, 6)
                composer.updateRememberedValue(settingsValue)
            }
            // shifted12 and 0x1c00 moves onDismissAccess' slot (bits 22 to 24) to the callee's
            // fourth parameter place.
            Dialogs.confirmDialog(
                null, onDismiss, settingsValue as () -> Any?, onDismissAccess, null, title, text, confirm, dismiss, null,
                composer, shifted12 and 0x1c00, 529
            )
        } else {
            composer.startReplaceGroup(-1776645849)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    // A scope comes back when the body can be invalidated. It is handed the same arguments and the
    // caller's own changed bits, so the composer can redraw this row alone.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        @Suppress("UNCHECKED_CAST")
        restartScope.updateScope(ComposableCallWide(
            onToggle, onNameEntered, onPrimaryAction, onSecondaryAction, name, primaryEnabled, onOpenSettings,
            onDismissAccess, secondaryEnabled, onAccessAction, accessEnabled, onExtraAction, accessState, changed
        ) as (Composer, Int) -> Unit)
    }
}
