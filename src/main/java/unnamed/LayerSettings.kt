/*
 * Builds the editor's inputs for one layer's own settings, each shown as a list item with its
 * current value and reporting a new value through a callback. ChoiceInput and FontFileInput keep a
 * remembered open flag and show a dialog of options only while it is set. ReferenceInput and
 * ScriptableSpInput work out a mode (fixed, global or script) from the value's type and hand the
 * chosen mode's editor to ValueInput. LayerSettings picks the inputs by the layer's type and turns
 * each new value into a copy of the layer with that one field replaced, passed to onUpdate. key
 * builds the string resource keys whose text these inputs show.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily

/** One of [options] (each named by [labelOf]), the chosen one shown under [title]; a click opens the list. */
@Composable
fun <T> ChoiceInput(title: LayerStyle, options: List<T>, selected: T, labelOf: (T) -> LayerStyle, onSelect: (T) -> Unit) {
    // The flag is remembered so it survives recomposition, and it starts false, so the list of
    // options stays hidden until the item is clicked.
    var open by remember { mutableStateOf(false) }
    // The title's text is looked up once and used both as the item's headline and as the dialog's
    // title.
    val name = ComposeResources.get(title, currentComposer)
    ListItem(
        headlineContent = { Text(name) },
        supportingContent = { Text(ComposeResources.get(labelOf(selected), currentComposer)) },
        modifier = Modifier.clickable { open = true },
    )
    // The dialog is composed only while open is true; the lambda passed second clears the flag,
    // which removes the dialog on the next composition.
    if (open) SelectionDialog(name, { open = false }, options, selected, labelOf, onSelect, null)
}

/**
 * The id is "string:" followed by the name, with an empty item set, so LayerStyle.key gives back
 * the bare name: key("editor_font").key is "editor_font".
 */
private fun key(name: String) = LayerStyle("string:$name", emptySet<Any>())

/**
 * Holds the seven sources that label() names one by one; any other source would fall to label()'s
 * else branch.
 */
internal val contentScales = listOf(
    CropScaleSource, FillBoundsScaleSource, FillHeightScaleSource, FillWidthScaleSource, FitScaleSource, InsideScaleSource, NoneScaleSource,
)

/**
 * The suffix is added to a shared prefix, so FillBoundsScaleSource gives the key
 * core_model_content_scale_source_fill_bounds; NoneScaleSource, like any source not listed above
 * it, reaches the else branch and gets "none".
 */
internal fun ContentScaleSource.label() = key("core_model_content_scale_source_" + when (this) {
    CropScaleSource -> "crop"
    FillBoundsScaleSource -> "fill_bounds"
    FillHeightScaleSource -> "fill_height"
    FillWidthScaleSource -> "fill_width"
    FitScaleSource -> "fit"
    InsideScaleSource -> "inside"
    else -> "none"
})

/** A font's name: an imported file's, or the system family's (SansSerifFont gives SansSerif). */
private fun FontFile.label() = if (this is CustomFontFile) fileName else toString().removeSuffix("Font")

/** The font of a text style: one of the system's families or an imported font file, each named in its own font. */
@Composable
fun FontFileInput(selected: FontFile, onSelect: (FontFile) -> Unit) {
    // The context is needed both to reach the font storage and to load each font's family.
    val context = LocalContext.current
    // Only the repository is remembered; observeFontFiles() is called on each composition and its
    // values collected as state, and they form the imported part of the dialog's list.
    val imported by remember { FontFilesRepository(context.fontStorage()) }.observeFontFiles().collectAsState()
    var open by remember { mutableStateOf(false) }
    // Any exception from loading a font's family is caught and FontFamily.Default used instead, so
    // one font that cannot be loaded still gets a readable item and does not break the list.
    val family = { font: FontFile -> runCatching { font.fontFamily(context.fontStorage()) }.getOrDefault(FontFamily.Default) }
    val title = ComposeResources.get(key("editor_font"), currentComposer)
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(selected.label(), fontFamily = family(selected)) },
        modifier = Modifier.clickable { open = true },
    )
    // The confirm button is empty, so the dialog closes only on dismissal or when a font is
    // picked.
    if (open) AlertDialog(
        onDismissRequest = { open = false },
        confirmButton = {},
        title = { Text(title) },
        text = {
            Column {
                // The five system families always come first, then the imported fonts in the order
                // the repository gives them; a click calls onSelect and clears open in the same
                // handler.
                for (font in listOf(SystemFont, SansSerifFont, SerifFont, MonospaceFont, CursiveFont) + imported) {
                    ListItem(
                        headlineContent = { Text(font.label(), fontFamily = family(font)) },
                        modifier = Modifier.clickable { onSelect(font); open = false },
                    )
                }
            }
        },
    )
}

/** A text: fixed, a string global or a script. */
@Composable
fun ReferenceInput(value: Reference, globals: List<StringItem>, onValueChange: (Reference) -> Unit) {
    // ConstantString means Fixed and GlobalId means Global; any other reference, not only a
    // ScriptString, counts as Script.
    val mode = when (value) {
        is ConstantString -> InputMode.Fixed
        is GlobalId -> InputMode.Global
        else -> InputMode.Script
    }
    ValueInput(mode, listOf(InputMode.Fixed, InputMode.Global, InputMode.Script)) {
        when (it) {
            // When the value is not a ConstantString, as after switching from another mode, the
            // safe cast gives null and the field starts empty.
            InputMode.Fixed -> FixedInput((value as? ConstantString)?.value ?: "", { s -> s }) { s -> onValueChange(ConstantString(s as String)) }
            // Globals are offered as id and label pairs; the current id is null unless the value
            // already is a GlobalId, and a pick replaces the whole value with a GlobalId.
            InputMode.Global -> GlobalInput(globals.map { g -> g.id to g.label }, (value as? GlobalId)?.id) { id -> onValueChange(GlobalId(id)) }
            else -> ScriptInput((value as? ScriptString)?.script ?: "", textScript) { s -> onValueChange(ScriptString(s)) }
        }
    }
}

/** A size in sp: fixed, an sp global or a script. */
@Composable
fun ScriptableSpInput(value: ScriptableSp, globals: List<TextUnitItem>, onValueChange: (ScriptableSp) -> Unit) {
    // The same rule as for references: Constant is Fixed, Global is Global, and anything else is
    // treated as Script.
    val mode = when (value) {
        is ScriptableSp.Constant -> InputMode.Fixed
        is ScriptableSp.Global -> InputMode.Global
        else -> InputMode.Script
    }
    ValueInput(mode, listOf(InputMode.Fixed, InputMode.Global, InputMode.Script)) {
        when (it) {
            // SpInput receives null when the value is not a Constant, for example just after
            // switching from Global to Fixed.
            InputMode.Fixed -> SpInput((value as? ScriptableSp.Constant)?.value) { v -> onValueChange(ScriptableSp.Constant(v)) }
            InputMode.Global -> GlobalInput(globals.map { g -> g.id to g.label }, (value as? ScriptableSp.Global)?.id) { id ->
                onValueChange(ScriptableSp.Global(id))
            }
            else -> ScriptInput((value as? ScriptableSp.Script)?.script ?: "", numberScript) { s -> onValueChange(ScriptableSp.Script(s)) }
        }
    }
}

/**
 * The settings of the layer's own kind: a text's text, colour, font size, weight and alignment;
 * a progress bar's value and colours; a column's or row's arrangement; an image's content scale.
 */
@Composable
fun LayerSettings(layer: PreviewItem, session: Session, onUpdate: (PreviewItem) -> Unit) {
    // A when used as a statement with no else, so a layer of any type not listed here shows no
    // inputs at all.
    when (layer) {
        is ColdTextLayer -> {
            // Each input passes onUpdate a copy of the layer with only its own field replaced, so
            // one edit never changes two fields.
            ReferenceInput(layer.text, session.strings) { onUpdate(layer.copy(text = it)) }
            ColorSourceInput(layer.color, session.colors) { onUpdate(layer.copy(color = it)) }
            val style = layer.textStyleSource
            // Font, size, weight and alignment are shown only when the text style is a FontConfig;
            // any other style source gets only the text and colour inputs.
            if (style is FontConfig) {
                // style is read once at composition, so each of these updates copies that style
                // with one field changed and keeps all its other fields.
                FontFileInput(style.fontFile) { onUpdate(layer.copy(textStyleSource = style.copy(fontFile = it))) }
                ScriptableSpInput(style.fontSize, session.sps) { onUpdate(layer.copy(textStyleSource = style.copy(fontSize = it))) }
                ScriptableDoubleInput(style.fontWeight, session.doubles) { onUpdate(layer.copy(textStyleSource = style.copy(fontWeight = it))) }
                // The five alignments are labelled by their descriptors, and the pick is written
                // back into a copy of the style.
                ChoiceInput(
                    key("editor_text_alignment"), listOf(TextAlignStart, Center.INSTANCE, TextAlignEnd, TextAlignLeft, TextAlignRight),
                    style.textAlignSource, { it.getDescriptor() },
                ) { onUpdate(layer.copy(textStyleSource = style.copy(textAlignSource = it))) }
            }
        }
        is ColdProgressLayer -> {
            // The progress value and both colours are edited separately, each with its own copy of
            // the layer.
            ScriptableDoubleInput(layer.progress, session.doubles) { onUpdate(layer.copy(progress = it)) }
            ColorSourceInput(layer.color, session.colors) { onUpdate(layer.copy(color = it)) }
            ColorSourceInput(layer.trackColor, session.colors) { onUpdate(layer.copy(trackColor = it)) }
        }
        is ColdColumnLayer -> ChoiceInput(
            key("editor_arrangement"),
            listOf(ArrangementSourceTop, ArrangementSourceBottom, ArrangementSourceCenter, SpaceAround, SpaceBetween, SpaceEvenly.INSTANCE),
            layer.verticalArrangement, { it.getStyle() }, erased(InputEventUpdater(onUpdate, layer, 0)),
        )
        is ColdRowLayer -> ChoiceInput(
            key("editor_arrangement"),
            listOf(ArrangementSourceStart, ArrangementSourceEnd, ArrangementSourceCenter, SpaceAround, SpaceBetween, SpaceEvenly.INSTANCE),
            layer.horizontalArrangement, { it.getStyle() },
        ) { onUpdate(layer.copy(horizontalArrangement = it)) }
        is ColdImageLayer -> LayerEditor(onUpdate, layer, true)
    }
}
