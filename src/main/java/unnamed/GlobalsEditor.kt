package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

@Serializable
data class GlobalsRoute(val appWidgetId: Int) : Route

/** The names of the globals editor's sections, in the order DispatchLambda2's globals list adds them. */
object Preferences {
    private fun key(name: String) = lazy { LayerStyle("string:editor_globals_$name", emptySet<Any>()) }

    @JvmField val colorsStyle = key("colors")
    @JvmField val stringsStyle = key("strings")
    @JvmField val booleansStyle = key("booleans")
    @JvmField val doublesStyle = key("doubles")
    @JvmField val dpsStyle = key("dps")
    @JvmField val spsStyle = key("sps")
    @JvmField val textStylesStyle = key("text_styles")
}

/** The serial name's end of a reference to a global of [item]'s kind (each kind's ids are its own). */
fun GlobalItem.referenceType(): String = when (this) {
    is ColorItem -> "ColorSource.Global"
    is StringItem -> "ScriptableString.Global"
    is BooleanItem -> "ScriptableBoolean.Global"
    is DoubleItem -> "ScriptableDouble.Global"
    is DpItem -> "ScriptableDp.Global"
    is TextUnitItem -> "ScriptableSp.Global"
    is TextStyleItem -> "TextStyleSource.Global"
}

/** Whether [element] (layers or globals as stored) refers to the global [item]. */
fun refersToGlobal(element: JsonElement, item: GlobalItem): Boolean = when (element) {
    is JsonObject -> (element["type"]?.jsonPrimitive?.contentOrNull?.endsWith(item.referenceType()) == true &&
        element["id"]?.jsonPrimitive?.longOrNull == item.id) || element.values.any { refersToGlobal(it, item) }
    is JsonArray -> element.any { refersToGlobal(it, item) }
    else -> false
}

/**
 * The widget's globals, a section a kind: each global's name and value (in its input modes) and
 * a button that deletes it (asking first when a layer or another global refers to it), and a
 * button that adds one. Changes go to the widget that [holder] edits.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlobalsScene(holder: WidgetStateHolder, onNavigateUp: () -> Unit) {
    val widget = holder.widgetState.collectAsState().value as WidgetData? ?: return
    val session = widget.globals
    val uses = remember(widget) {
        @Suppress("UNCHECKED_CAST")
        val layers = AppJson.encodeToJsonElement(widget.layers as List<PreviewItem>)
        // The items of Session's typed lists are stored without a type, so only values refer.
        val globals = AppJson.encodeToJsonElement(session)
        ({ item: GlobalItem -> refersToGlobal(layers, item) || refersToGlobal(globals, item) })
    }
    SceneFrame(
        title = { Text(stringResource(R.string.editor_globals)) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back)) }
        },
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(8.dp)) {
            GlobalSection(Preferences.colorsStyle.value, session.colors, uses, { ColorItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set -> ColorSourceInput(g.value, session.colors) { set(g.copy(value = it)) } }) { holder.onLayerChange(it) }
            GlobalSection(Preferences.stringsStyle.value, session.strings, uses, { StringItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set -> ReferenceInput(g.value, session.strings) { set(g.copy(value = it)) } }) { holder.onLayerChange(it) }
            GlobalSection(Preferences.booleansStyle.value, session.booleans, uses, { BooleanItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set -> EnabledStateInput(g.value, session.booleans) { set(g.copy(value = it)) } }) { holder.onLayerChange(it) }
            GlobalSection(Preferences.doublesStyle.value, session.doubles, uses, { DoubleItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set -> ScriptableDoubleInput(g.value, session.doubles) { set(g.copy(value = it)) } }) { holder.onLayerChange(it) }
            GlobalSection(Preferences.dpsStyle.value, session.dps, uses, { DpItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set -> ScriptableDpInput(g.value, session.dps) { set(g.copy(value = it)) } }) { holder.onLayerChange(it) }
            GlobalSection(Preferences.spsStyle.value, session.sps, uses, { TextUnitItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set -> ScriptableSpInput(g.value, session.sps) { set(g.copy(value = it)) } }) { holder.onLayerChange(it) }
            GlobalSection(Preferences.textStylesStyle.value, session.textStyles, uses, { TextStyleItem(it, "") }, { it.label }, { g, l -> g.copy(label = l) },
                { g, set ->
                    val style = g.value
                    if (style is FontConfig) {
                        ScriptableSpInput(style.fontSize, session.sps) { set(g.copy(value = style.copy(fontSize = it))) }
                        ScriptableDoubleInput(style.fontWeight, session.doubles) { set(g.copy(value = style.copy(fontWeight = it))) }
                    }
                }) { holder.onLayerChange(it) }
        }
    }
}

/** One kind's globals: each one's name, value and delete button, then an add button (the new one takes the id after the highest); changes go to WidgetStateHolder.onLayerChange. */
@Composable
private fun <T : GlobalItem> GlobalSection(
    title: LayerStyle,
    items: List<T>,
    inUse: (GlobalItem) -> Boolean,
    create: (Long) -> T,
    label: (T) -> String,
    relabel: (T, String) -> T,
    valueInput: @Composable (T, (T) -> Unit) -> Unit,
    onChange: (LayerChange) -> Unit,
) {
    Text(ComposeResources.get(title, currentComposer), Modifier.padding(8.dp), style = MaterialTheme.typography.titleMedium)
    var deleting by remember { mutableStateOf<T?>(null) }
    for (item in items) {
        val replace = { new: T -> onChange(GlobalUpdateChange(new)) }
        Card(Modifier.padding(vertical = 4.dp)) {
            ListItem(
                headlineContent = { FixedInput(label(item), { it }) { replace(relabel(item, it as String)) } },
                trailingContent = {
                    IconButton({ if (inUse(item)) deleting = item else onChange(GlobalRemoveChange(item)) }) { Icon(Icons.Filled.Delete, "Remove") }
                },
            )
            valueInput(item, replace)
        }
    }
    TextButton({ onChange(GlobalAddChange(create(-1))) }) { Text(stringResource(R.string.editor_global_add)) }
    deleting?.let { item ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            text = { Text(stringResource(R.string.editor_global_in_use)) },
            confirmButton = {
                TextButton({ onChange(GlobalRemoveChange(item)); deleting = null }) {
                    Text(ComposeResources.get(StringKeyProvider(23).invoke() as LayerStyle, currentComposer))
                }
            },
            dismissButton = { TextButton({ deleting = null }) { Text(stringResource(R.string.editor_global_keep)) } },
        )
    }
}
