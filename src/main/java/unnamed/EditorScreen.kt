/*
 * Builds the widget editor's screen for Compose at runtime, driven by the per-argument change bits
 * in i. Three saveable flags come first, then a sheet state and a coroutine scope. These feed the
 * back handler, a four-slot scaffold (title, back button, actions, body) and an optional
 * exit-confirmation dialog. Every remembered value is read in a fixed order, because the composer
 * hands slots back by position. The function then registers EditorRestartLambda so the runtime can
 * run it again with the same arguments.
 */
@file:JvmName("EditorScreen")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The widget editor's screen, moved unchanged out of ComposeUtilsKt.kt (calls mended to the
 * runtime's forms: skipping, Composer.Empty, endReplaceGroup, updateScope): three saveable flags
 * (the add-layer sheet, the rename dialog, the exit dialog), a sheet state, back while changes
 * are unsaved asks first, the frame with the title, back button, actions and body, and the exit
 * dialog.
 */
fun SettingsScreen(
    state: EditorState,
    onNavigateUp: () -> Any?,
    onSave: suspend (Any?, Any?) -> Any?,
    onRename: (Any?) -> Any?,
    onNavigateToSaveAsPreset: () -> Any?,
    onNavigateToLayer: (Any?) -> Any?,
    onEvent: (Any?) -> Any?,
    onUpdateWidgetDataSaverState: (Any?) -> Any?,
    onNavigateNotificationListener: () -> Any?,
    onNavigateToPresetSelector: () -> Any?,
    composer: Composer,
    i: Int
) {
    // Opens the restart group that endRestartGroup closes at the end; both calls must run on every
    // path, including the skip path.
    composer.startRestartGroup(-1921387268)
    var changed: Int
    // Each argument owns a 3-bit slot in i. When the caller left the slot at 0, the instance is
    // compared instead: 4 means changed, 2 means the same. For example, i = 0 with the same state
    // gives changed = 2.
    if ((i and 6) == 0) {
        changed = (if (composer.changedInstance(state)) 4 else 2) or i
    } else {
        changed = i
    }
    // Same check for the next argument, shifted three bits per slot: 32/16, then 256/128, and so
    // on, up to the tenth argument at bits 28–30.
    if ((i and 0x30) == 0) {
        changed = changed or if (composer.changedInstance(onNavigateUp)) 32 else 16
    }
    if ((i and 0x180) == 0) {
        changed = changed or if (composer.changedInstance(onSave)) 256 else 128
    }
    if ((i and 0xc00) == 0) {
        changed = changed or if (composer.changedInstance(onRename)) 2048 else 1024
    }
    if ((i and 0x6000) == 0) {
        changed = changed or if (composer.changedInstance(onNavigateToSaveAsPreset)) 16384 else 8192
    }
    if ((i and 0x30000) == 0) {
        changed = changed or if (composer.changedInstance(onNavigateToLayer)) 131072 else 65536
    }
    if ((i and 0x180000) == 0) {
        changed = changed or if (composer.changedInstance(onEvent)) 1048576 else 524288
    }
    if ((i and 0xc00000) == 0) {
        changed = changed or if (composer.changedInstance(onUpdateWidgetDataSaverState)) 8388608 else 4194304
    }
    if ((i and 0x6000000) == 0) {
        changed = changed or if (composer.changedInstance(onNavigateNotificationListener)) 67108864 else 33554432
    }
    val dirty = if ((i and 0x30000000) == 0) changed or (if (composer.changedInstance(onNavigateToPresetSelector)) 536870912 else 268435456) else changed
    // Ten groups: 0x12492493 keeps bit 0 and each group's unchanged bit. 306783378 is 0x12492492,
    // which means all ten arguments are unchanged.
    if ((dirty and 0x12492493) != 306783378 || !composer.skipping) {
        // An empty key array means the flag never resets because of an input change; only its
        // saved value survives recreation.
        val keys = arrayOfNulls<Any>(0)
        // The init lambda is remembered so the same instance reaches rememberSaveable on every
        // composition.
        var firstInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (firstInit === empty) {
            // Id 25 is not 24, so this flag starts as false, not null; the same holds for ids 26
            // and 27 below.
            firstInit = FlagInitLambda(25)
            composer.updateRememberedValue(firstInit)
        }
        val addLayerSheet = SaveableState.rememberSaveable(keys, firstInit as () -> Any?, composer, 48) as MutableState<Any?>

        val keys1 = arrayOfNulls<Any>(0)
        var secondInit = composer.rememberedValue()
        if (secondInit === empty) {
            secondInit = FlagInitLambda(26)
            composer.updateRememberedValue(secondInit)
        }
        val renameDialog = SaveableState.rememberSaveable(keys1, secondInit as () -> Any?, composer, 48) as MutableState<Any?>

        val keys2 = arrayOfNulls<Any>(0)
        var thirdInit = composer.rememberedValue()
        if (thirdInit === empty) {
            thirdInit = FlagInitLambda(27)
            composer.updateRememberedValue(thirdInit)
        }
        val exitDialog = SaveableState.rememberSaveable(keys2, thirdInit as () -> Any?, composer, 48) as MutableState<Any?>

        // The sheet state is shared between the actions and the body, so both act on one add-layer
        // sheet.
        val sheetState = SheetStates.rememberSheet(composer)
        // The coroutine scope is created once and reused; the actions' save call launches in it.
        var scopeValue = composer.rememberedValue()
        if (scopeValue === empty) {
            scopeValue = EffectUtils.rememberScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope

        // True only while the widget differs from the saved one.
        val backEnabled = !state.closeAllowed
        // The back action is rebuilt when state or exitDialog differ, or when onNavigateUp's group
        // reads changed (0x70 == 32).
        val backChanged = composer.changedInstance(state) or composer.changed(exitDialog) or ((dirty and 0x70) == 32)
        // The cached back lambda is replaced only when its inputs change, so recompositions
        // otherwise reuse one instance.
        var backValue = composer.rememberedValue()
        if (backChanged || backValue === empty) {
            backValue = EditorBackLambda(state, onNavigateUp, exitDialog)
            composer.updateRememberedValue(backValue)
        }
        BackHandlers.handle(0, composer, backValue as () -> Any?, backEnabled)
        Scaffolds.render(
            null,
            ComposableLambdas.rememberLambda(1287110491, TitleLambda(19, state), composer),
            ComposableLambdas.rememberLambda(1880599162, TripleLambda(state, exitDialog, onNavigateUp, 9), composer),
            ComposableLambdas.rememberLambda(
                1031407345,
                EditorActionsLambda(
                    state, scope, sheetState, onSave, onRename, onNavigateToSaveAsPreset, onNavigateToPresetSelector,
                    onUpdateWidgetDataSaverState, onNavigateNotificationListener, addLayerSheet, renameDialog
                ),
                composer
            ),
            0L,
            null,
            null,
            null,
            0,
            ComposableLambdas.rememberLambda(
                1815427784,
                EditorBodyLambda(state, onNavigateToLayer, onEvent, sheetState, addLayerSheet, renameDialog, 2),
                composer
            ),
            composer,
            3504,
            1009
        )
        // The exit dialog shows while exitDialog holds true. Each branch uses its own replace
        // group key so their slots stay apart.
        if (exitDialog.value as Boolean) {
            // Opens the replace group for the dialog branch.
            composer.startReplaceGroup(-1016179266)
            // The four texts are resolved inside the branch, so they are read only while the
            // dialog is showing.
            val title = StringResolver.resolveString(StringKeys.exitDialogTitle.value as LayerStyle, composer)
            val text = StringResolver.resolveString(StringKeys.exitDialogText.value as LayerStyle, composer)
            val confirm = StringResolver.resolveString(StringKeys.exitDialogConfirm.value as LayerStyle, composer)
            val dismiss = StringResolver.resolveString(StringKeys.exitDialogDismiss.value as LayerStyle, composer)
            // The dismiss lambda is rebuilt when exitDialog's instance changes.
            val dialogChanged = composer.changed(exitDialog)
            var dismissValue = composer.rememberedValue()
            if (dialogChanged || dismissValue === empty) {
                // Id 26 is not 29, so dismissing sets false rather than null, which keeps the
                // Boolean cast above working on the next pass.
                dismissValue = DismissLambda(26, exitDialog)
                composer.updateRememberedValue(dismissValue)
            }
            // onNavigateUp's group at 0x70 shifted left by 6 becomes 0x1c00. That is the slot of
            // the fourth argument, where onNavigateUp is passed.
            Dialogs.confirmDialog(
                null, dismissValue as () -> Any?, null, onNavigateUp, null, title, text, confirm, dismiss, null,
                composer, (dirty shl 6) and 0x1c00, 533
            )
        } else {
            // The else branch opens an empty group, so both branches leave the slot table the same
            // shape.
            composer.startReplaceGroup(-1026394138)
        }
        // Closes whichever replace group the branch opened.
        composer.endReplaceGroup()
    } else {
        // Reached only when no argument changed and the composer is skipping; the remembered slots
        // are left untouched.
        composer.skipToGroupEnd()
    }
    // A non-null scope means this call can be recomposed on its own.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The saved i is reused; EditorRestartLambda ORs 1 into it. Bit 0 survives the 0x12492493
        // mask, and 0x12492492 has bit 0 clear, so a restarted call never skips.
        restartScope.updateScope(EditorRestartLambda(
            state, onNavigateUp, onSave, onRename, onNavigateToSaveAsPreset, onNavigateToLayer, onEvent,
            onUpdateWidgetDataSaverState, onNavigateNotificationListener, onNavigateToPresetSelector, i
        ))
    }
}
