package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
 * The widget's globals, a section a kind (GlobalsSectionsLambda): each global's name and value (in
 * its input modes) and a button that deletes it (asking first, with ShowConfirmationDialog, when a
 * layer or another global refers to it), and a button that adds one. Changes go to the widget that
 * [holder] edits.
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
    var deleting by remember { mutableStateOf<GlobalItem?>(null) }
    val onChange = { change: LayerChange ->
        if (change is GlobalRemoveChange && uses(change.global)) deleting = change.global else holder.onLayerChange(change)
    }
    SceneFrame(
        title = { Text(stringResource(R.string.editor_globals)) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back)) }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding).padding(8.dp)) { GlobalsSectionsLambda(session, onChange).invoke(this) }
    }
    deleting?.let { item ->
        ConfirmationDialogs.ShowConfirmationDialog(
            { deleting = null },
            { _: Any? -> holder.onLayerChange(GlobalRemoveChange(item)); deleting = null },
            item.id, listOf(item), null, null, currentComposer, 0, 48,
        )
    }
}
