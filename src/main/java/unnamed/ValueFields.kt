/*
 * Hand-written versions of what the Compose compiler emits for four value editors, calling the
 * Composer directly. Each opens a restart group and builds a dirty bitmask with two bits per
 * parameter. It skips to the group end when nothing changed and the composer is skipping.
 * Otherwise it remembers state and callbacks, then opens a dialog or sheet through ValueDialogs or
 * Selectors. After endRestartGroup it registers a restart object carrying the same arguments.
 * Slots are read with rememberedValue in a fixed order, so adding, removing or reordering
 * remembered values breaks the slot table.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Dialog for editing a text size value. The typed text is parsed as a float in sp and
 * confirming is only enabled while it parses.
 */
fun NumericField(
    onDismissRequest: () -> Unit,
    onValueSelected: (Any?) -> Unit,
    value: SettingValue,
    range: ValueRange,
    confirmText: String,
    dismissText: String,
    composer: Composer,
    changed: Int
) {
    // The group key must stay fixed and unique, and this group must be closed by the
    // endRestartGroup below on both branches.
    composer.startRestartGroup(-1355438925)
    // Two bits per parameter record whether it differs from the last composition.
    val dirty = changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2) or
        (if (composer.changedInstance(onValueSelected)) 32 else 16) or
        (if (composer.changedInstance(value)) 256 else 128) or
        (if (composer.changed(range)) 2048 else 1024) or
        (if (composer.changed(confirmText)) 16384 else 8192) or
        (if (composer.changed(dismissText)) 131072 else 65536)
    // With no parameter changed, the unchanged bits add up to 2+16+128+1024+8192+65536 = 74898.
    // The mask also checks bit 0 of the caller's flags, so only that exact value with a skipping
    // composer reuses the old output.
    if ((0x12493 and dirty) != 74898 || !composer.skipping) {
        val state: InputState = InputStates.rememberInputState(
            if (value is TextSizeValue) value.size.value.toString() else "",
            composer,
            2
        )
        val constraint = RangeConstraint(range)
        // This call occupies a slot of its own, so it must come before the rememberedValue read of
        // the parsed size.
        val textChanged: Boolean = composer.changed(state.current().text)
        var parsed: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        // The parse runs only when the text changed or on the first composition. Example: "abc"
        // gives null, which disables the confirm button, while "14.5" gives 14.5.sp.
        if (textChanged || parsed === empty) {
            val text: String = state.current().text.toString()
            parsed = null
            val number: Float? = text.toFloatOrNull()
            if (number != null) {
                // Example: "14.5" becomes 14.5.sp.
                parsed = number.sp
            }
            composer.updateRememberedValue(parsed)
        }
        val size: TextUnit? = parsed as TextUnit?
        val enabled: Boolean = size != null
        // A value of 32 in bits 4 to 6 means onValueSelected is a new instance. The action is
        // rebuilt then, or when the size changes, so it never captures a stale callback. Its !!
        // holds because confirm is enabled only while the size is non-null.
        val submitChanged: Boolean = composer.changed(size) or ((dirty and 0x70) == 32)
        var onConfirm: Any? = composer.rememberedValue()
        if (submitChanged || onConfirm === empty) {
            onConfirm = SizeSubmitAction(24, onValueSelected, size)
            composer.updateRememberedValue(onConfirm)
        }
        val content: Function2<Composer, Int, Unit> =
            ComposableBlocks.rememberBlock(1366948226, SizeInputContent(24, state, constraint), composer)
        // Shifting by six moves confirmText's bits (13 to 14) into 0x380 and dismissText's bits
        // (16 to 17) into 0x1c00, the positions editDialog's parameters take.
        val shifted = dirty shr 6
        ValueDialogs.editDialog(
            onDismissRequest,
            onConfirm as () -> Unit,
            confirmText,
            dismissText,
            enabled,
            content,
            composer,
            (shifted and 0x1c00) or ((dirty and 0xe) or 0x30000 or (shifted and 0x380)),
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // The restart re-runs this function with the original changed flags; kind 6 marks it as
        // NumericField's restart.
        scope.updateScope(NumericFieldRestart(
            onDismissRequest,
            onValueSelected,
            value,
            range,
            confirmText,
            dismissText,
            changed,
            6
        ))
    }
}

fun LongSelector(
    onDismissRequest: () -> Unit,
    onValueSelected: (Any?) -> Unit,
    value: SettingValue,
    list: List<*>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(823418631)
    val dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed or
        (if (composer.changedInstance(onValueSelected)) 32 else 16) or
        (if (composer.changedInstance(value)) 256 else 128) or
        (if (composer.changedInstance(list)) 2048 else 1024)
    // 1170 is 2+16+128+1024, every parameter unchanged with bit 0 clear; only then may the group
    // be skipped.
    if ((dirty and 0x493) != 1170 || !composer.skipping) {
        val callbackChanged: Boolean = (dirty and 0x70) == 32
        var onSelect: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        if (callbackChanged || onSelect === empty) {
            onSelect = SelectionCallback(onValueSelected, 23)
            composer.updateRememberedValue(onSelect)
        }
        val selectionCallback: (Any?) -> Unit = onSelect as (Any?) -> Unit
        // This slot has no key and is filled only when empty. The marked id is read from value
        // once, and later values do not change it while this group lives.
        var initial: Any? = composer.rememberedValue()
        if (initial === empty) {
            initial = null
            val longValue: LongValue? = if (value is LongValue) value else null
            if (longValue != null) {
                initial = longValue.value
            }
            composer.updateRememberedValue(initial)
        }
        Selectors.longSelector(
            onDismissRequest,
            selectionCallback,
            initial as Long?,
            list,
            null,
            null,
            composer,
            (dirty and 0xe) or 0x180 or (dirty and 0x1c00),
            48
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // Kind 22 tells the shared SelectorBlock class to restart LongSelector rather than
        // GlobalValuePicker's sheet content.
        scope.updateScope(SelectorBlock(onDismissRequest, onValueSelected, value, list, changed, 22))
    }
}

/**
 * Dialog for editing a plain text value.
 */
fun StringField(
    onDismissRequest: () -> Unit,
    onValueSelected: (Any?) -> Unit,
    value: SettingValue,
    range: ValueRange,
    confirmText: String,
    dismissText: String,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-772693792)
    // When the caller's flags already hold a state for onDismissRequest (bits 1 to 2), they are
    // trusted and changedInstance is not called. The same holds for onValueSelected in bits 4 to 5
    // below.
    val dirty0: Int = if ((changed and 6) == 0) {
        changed or (if (composer.changedInstance(onDismissRequest)) 4 else 2)
    } else {
        changed
    }
    val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (composer.changedInstance(onValueSelected)) 32 else 16) else dirty0) or
        (if (composer.changedInstance(value)) 256 else 128) or
        (if (composer.changed(range)) 2048 else 1024) or
        (if (composer.changed(confirmText)) 16384 else 8192) or
        (if (composer.changed(dismissText)) 131072 else 65536)
    if ((0x12493 and dirty) != 74898 || !composer.skipping) {
        val state: InputState =
            InputStates.rememberInputState(if (value is TextValue) value.text else "", composer, 2)
        // The text is not tracked here because TextSubmitAction reads the state's text when
        // confirmed. The action is rebuilt only for a new state or a new callback, and confirm is
        // always enabled.
        val submitChanged: Boolean = composer.changed(state) or ((dirty and 0x70) == 32)
        var onConfirm: Any? = composer.rememberedValue()
        if (submitChanged || onConfirm === Composer.Empty) {
            onConfirm = TextSubmitAction(state, onValueSelected, 6)
            composer.updateRememberedValue(onConfirm)
        }
        val content: Function2<Composer, Int, Unit> = ComposableBlocks.rememberBlock(
            2016929265,
            TextInputContent(state, range, 3),
            composer
        )
        val shifted = dirty shr 6
        ValueDialogs.editDialog(
            onDismissRequest,
            onConfirm as () -> Unit,
            confirmText,
            dismissText,
            true,
            content,
            composer,
            (dirty and 0xe) or 0x36000 or (shifted and 0x380) or (shifted and 0x1c00),
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StringFieldRestart(
            onDismissRequest,
            onValueSelected,
            value,
            range,
            confirmText,
            dismissText,
            changed,
            5
        ))
    }
}

fun GlobalValuePicker(
    state: PickerState,
    onValueSelected: (Any?) -> Unit,
    value: SettingValue,
    globals: List<*>,
    yl: ValueRange?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-949204347)
    // 0x6000 marks the range parameter as unchanged, so bit 13 is set under the 0x2493 mask and
    // the range never stops skipping.
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
        (if (composer.changedInstance(onValueSelected)) 32 else 16) or
        (if (composer.changedInstance(value)) 256 else 128) or
        (if (composer.changedInstance(globals)) 2048 else 1024) or 0x6000
    // The restart is handed the range actually in use. That is FullRange after a recomposition, or
    // the passed yl when the group was skipped.
    val rangeUsed: ValueRange?
    if ((dirty and 0x2493) != 9362 || !composer.skipping) {
        // The range parameter is always replaced by its default here.
        val defaultRange: FullRange = InputStates.fullRange
        // The sheet content is SelectorBlock kind 21, which GlobalSheetList renders. A click there
        // selects a global and hides the sheet through state.
        ValueDialogs.sheet(
            state,
            ComposableBlocks.rememberBlock(
                -1600339516,
                SelectorBlock(state, onValueSelected, value, globals, 21),
                composer
            ),
            composer,
            (dirty and 0xe) or 0x38
        )
        rangeUsed = defaultRange
    } else {
        composer.skipToGroupEnd()
        rangeUsed = yl
    }
    val scope: ScopeUpdateScope? = composer.endRestartGroup()
    if (scope != null) {
        // Kind 15 marks this restart as GlobalValuePicker's. The restart takes the original
        // changed flags, not dirty.
        scope.updateScope(GlobalValuePickerRestart(state, onValueSelected, value, globals, rangeUsed, changed, 15))
    }
}
