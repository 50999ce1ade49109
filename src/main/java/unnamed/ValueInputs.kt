package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import io.github.quanolix.sukko.R

/**
 * A value's input: InputModeMenu's bar with the mode the value is in, and under it the mode's
 * input. Choosing another mode shows its input; the value changes once that input gives one.
 */
@Composable
fun ValueInput(current: InputMode, modes: List<InputMode>, content: @Composable (InputMode) -> Unit) {
    var mode by remember(current) { mutableStateOf(current) }
    val bar: @Composable AnimatedContentScope.(InputMode) -> Unit = { content(it) }
    InputModeMenu.InputModeBar(mode, modes, { m: Any? -> mode = m as InputMode }, erased(bar), currentComposer, 0)
}

/** A composable lambda as the plain function type Java sees it (an erased cast: no arity check). */
@Suppress("UNCHECKED_CAST")
fun <T> erased(lambda: Any): T = lambda as T

/** A value's text, shown; a click opens StringField's dialog, whose text, when [parse] reads it, is handed on. */
@Composable
fun FixedInput(initial: String, parse: (String) -> Any?, onValue: (Any) -> Unit) {
    ValueRow(initial) { close ->
        StringField(close, { v -> parse((v as TextValue).text)?.let(onValue); close() }, TextValue(initial), FullRange,
            stringResource(R.string.editor_value_confirm), stringResource(R.string.editor_value_dismiss), currentComposer, 0)
    }
}

/** A size in sp, shown; a click opens NumericField's dialog, which hands a typed size on. */
@Composable
fun SpInput(initial: Float?, onValue: (Float) -> Unit) {
    ValueRow(initial?.toString() ?: "") { close ->
        NumericField(close, { v -> onValue((v as TextSizeValue).size.value); close() }, TextSizeValue((initial ?: 0f).sp), FullRange,
            stringResource(R.string.editor_value_confirm), stringResource(R.string.editor_value_dismiss), currentComposer, 0)
    }
}

/** The items ([id] to label) to choose from, the chosen one shown; a click opens LongSelector's dialog. */
@Composable
fun RoleInput(items: List<Pair<Long, String>>, selected: Long?, onSelect: (Long) -> Unit) {
    ValueRow(items.firstOrNull { it.first == selected }?.second ?: "") { close ->
        LongSelector(close, { v -> onSelect((v as LongValue).value) }, LongValue(selected ?: -1L), items, currentComposer, 0)
    }
}

/** The globals ([id] to label) to choose from, the chosen one shown; a click opens GlobalValuePicker's sheet. */
@Composable
fun GlobalInput(globals: List<Pair<Long, String>>, selected: Long?, onSelect: (Long) -> Unit) {
    val state = remember { PickerState() }
    ValueText(globals.firstOrNull { it.first == selected }?.second ?: "", state::show)
    GlobalValuePicker(state, { v -> onSelect((v as LongValue).value) }, LongValue(selected ?: -1L), globals, null, currentComposer, 0)
}

/** A value's text (or that it is not set) in a row; a click shows [dialog] until it is closed. */
@Composable
private fun ValueRow(text: String, dialog: @Composable (close: () -> Unit) -> Unit) {
    var open by remember { mutableStateOf(false) }
    ValueText(text) { open = true }
    if (open) dialog { open = false }
}

/** A value's text (or that it is not set) in a row that [onClick] is handed a click of. */
@Composable
private fun ValueText(text: String, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(text.ifEmpty { stringResource(R.string.editor_value_empty) }) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/**
 * A script's text: each change is handed on, and the script is run as typed ([run], on the
 * device's script context); its error, or that there is none, shows under it.
 */
@Composable
fun ScriptInput(initial: String, run: suspend (String, ForwardingScriptContext) -> Any?, onScript: (String) -> Unit) {
    // What the script must give, told under the field (StringResourceSupplier's editor keys).
    val docs = remember(run) { if (run === booleanScript) 17 else if (run === numberScript) 19 else 22 }
    var text by remember { mutableStateOf(initial) }
    var error by remember { mutableStateOf<String?>(null) }
    val context = LocalContext.current
    LaunchedEffect(text) {
        error = try {
            run(text, ForwardingScriptContext(DeviceScriptContext(context)))
            null
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
    }
    Column {
        TextField(text, { text = it; onScript(it) }, supportingText = {
            Text(ComposeResources.get(StringResourceSupplier(docs).create() as LayerStyle, currentComposer))
        })
        Text(
            error ?: ComposeResources.get(StringResourceSupplier(28).create() as LayerStyle, currentComposer),
            color = if (error == null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error,
        )
    }
}

/** The evaluations a script input runs, by what the script must give. */
val booleanScript: suspend (String, ForwardingScriptContext) -> Any? = ::evaluateBoolean
val numberScript: suspend (String, ForwardingScriptContext) -> Any? = ::evaluateNumber
val textScript: suspend (String, ForwardingScriptContext) -> Any? = ::evaluateString

private val numberModes = listOf(InputMode.Fixed, InputMode.Global, InputMode.Script)

@Composable
fun ScriptableDpInput(value: ScriptableDp, globals: List<DpItem>, onValueChange: (ScriptableDp) -> Unit) {
    val mode = when (value) {
        is ScriptableDp.Constant -> InputMode.Fixed
        is ScriptableDp.Global -> InputMode.Global
        is ScriptableDp.Script -> InputMode.Script
    }
    ValueInput(mode, numberModes) {
        when (it) {
            InputMode.Fixed -> FixedInput((value as? ScriptableDp.Constant)?.value?.toString() ?: "", String::toFloatOrNull) { v ->
                onValueChange(ScriptableDp.Constant(v as Float))
            }
            InputMode.Global -> GlobalInput(globals.map { g -> g.id to g.label }, (value as? ScriptableDp.Global)?.id) { id ->
                onValueChange(ScriptableDp.Global(id))
            }
            else -> ScriptInput((value as? ScriptableDp.Script)?.script ?: "", numberScript) { s -> onValueChange(ScriptableDp.Script(s)) }
        }
    }
}

@Composable
fun ScriptableDoubleInput(value: ScriptableDouble, globals: List<DoubleItem>, onValueChange: (ScriptableDouble) -> Unit) {
    val mode = when (value) {
        is ScriptableDouble.Constant -> InputMode.Fixed
        is ScriptableDoubleGlobal -> InputMode.Global
        else -> InputMode.Script
    }
    ValueInput(mode, numberModes) {
        when (it) {
            InputMode.Fixed -> FixedInput((value as? ScriptableDouble.Constant)?.value?.toString() ?: "", String::toDoubleOrNull) { v ->
                onValueChange(ScriptableDouble.Constant(v as Double))
            }
            InputMode.Global -> GlobalInput(globals.map { g -> g.id to g.label }, (value as? ScriptableDoubleGlobal)?.id) { id ->
                onValueChange(ScriptableDoubleGlobal(id))
            }
            else -> ScriptInput((value as? ScriptableDouble.Script)?.script ?: "", numberScript) { s -> onValueChange(ScriptableDouble.Script(s)) }
        }
    }
}

@Composable
fun EnabledStateInput(value: EnabledState, globals: List<BooleanItem>, onValueChange: (EnabledState) -> Unit) {
    val mode = when (value) {
        is ConstantEnabledState -> InputMode.Fixed
        is EnabledState.Global -> InputMode.Global
        else -> InputMode.Script
    }
    ValueInput(mode, numberModes) {
        when (it) {
            InputMode.Fixed -> Switch((value as? ConstantEnabledState)?.value ?: false, { v -> onValueChange(ConstantEnabledState(v)) })
            InputMode.Global -> GlobalInput(globals.map { g -> g.id to g.label }, (value as? EnabledState.Global)?.id) { id ->
                onValueChange(EnabledState.Global(id))
            }
            else -> ScriptInput((value as? EnabledState.Script)?.script ?: "", booleanScript) { s -> onValueChange(EnabledState.Script(s)) }
        }
    }
}

/** A colour: fixed (picked in ColorSelector), a colour global, a Material You role or a script. */
@Composable
fun ColorSourceInput(value: ColorSource, globals: List<ColorItem>, onValueChange: (ColorSource) -> Unit) {
    val mode = when (value) {
        is ColorSource.Constant -> InputMode.Fixed
        is ColorSource.Global -> InputMode.Global
        is ThemeColorSource -> InputMode.MaterialYou
        else -> InputMode.Script
    }
    ValueInput(mode, InputMode.entries) {
        when (it) {
            InputMode.Fixed -> FixedColorInput(value, globals, onValueChange)
            InputMode.Global -> GlobalInput(
                globals.map { g -> g.id to g.label },
                (value as? ColorSource.Global)?.id,
            ) { id -> onValueChange(ColorSource.Global(id)) }
            InputMode.MaterialYou -> RoleInput(
                ColorRole.entries.map { r -> r.ordinal.toLong() to r.name },
                (value as? ThemeColorSource)?.color?.role?.ordinal?.toLong(),
            ) { i -> onValueChange(ThemeColorSource(ThemeColor(ColorRole.entries[i.toInt()]))) }
            else -> ScriptInput((value as? ColorSource.Script)?.script ?: "", textScript) { s -> onValueChange(ColorSource.Script(s)) }
        }
    }
}

/** A fixed colour: its swatch and hex text; a click opens the colour selector, whose pick is handed on. */
@Composable
fun FixedColorInput(value: ColorSource, globals: List<ColorItem>, onValueChange: (ColorSource) -> Unit) {
    var open by remember { mutableStateOf(false) }
    val session = remember(globals) { Session(colors = globals) }
    ListItem(
        headlineContent = { Text((value as? ColorSource.Constant)?.let { c -> colorToHex(Color(c.color).value.toLong()) } ?: "") },
        leadingContent = { ColorSwatch(value, rememberSwatchRequest(), session, "colour", null) },
        modifier = Modifier.clickable { open = true },
    )
    if (open) ColorSelector({ open = false }, { v -> onValueChange(v as ColorSource) }, value, session, currentComposer, 0)
}
