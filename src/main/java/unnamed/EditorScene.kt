@file:JvmName("EditorScene")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.widget.MainWidgetProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/** The editor's route: the widget of appWidgetId. */
@Serializable
data class EditorRoute(val appWidgetId: Int) : Route

/** The size the editor previews a widget at, and draws its preview picture at, in dp. */
val EditorPreviewSize = Size(320f, 160f)

/**
 * The editor's route: the widget of appWidgetId loaded into WidgetStateHolder, its layers drawn
 * (combineLayerFlows) for the preview, and SettingsScreen (the editor's screen) on them; back
 * leaves without asking while the widget is as saved.
 */
@Composable
fun EditorScene(appWidgetId: Int, onNavigateUp: () -> Unit, onNavigateToLayer: (Int) -> Unit, onNavigateToGlobals: () -> Unit = {}) {
    val context = LocalContext.current
    val holder = viewModel<WidgetStateHolder>(key = "editor-$appWidgetId")
    val saved = remember(holder) { MutableStateFlow<WidgetData?>(null) }
    LaunchedEffect(holder) {
        if (holder.widgetState.value == null) {
            val stored = WidgetRepository(HomeViewModel.database(context).widgetDataDao, context).loadWidget(appWidgetId)
                ?: WidgetData(appWidgetId)
            saved.value = stored
            holder.widgetState.value = stored
        }
    }
    val widget = holder.widgetState.collectAsState().value as WidgetData?
    val savedWidget by saved.collectAsState()
    var drawn by remember { mutableStateOf<List<RenderedLayer>>(emptyList()) }
    LaunchedEffect(widget) {
        if (widget != null) {
            @Suppress("UNCHECKED_CAST")
            val layers = widget.layers as List<PreviewItem>
            val request = Request(DeviceScriptContext(context), ImageUriResolver(
                MediaSessionHolder(context.applicationContext),
                ImageUriProvider(NetworkModule(), context.cacheDir.toOkioPath()),
                context.filesDir.toOkioPath(),
            ), SystemColorSchemes.of(context))
            @Suppress("UNCHECKED_CAST")
            combineLayerFlows(layers, request, widget.globals).collect { drawn = it as List<RenderedLayer> }
        }
    }
    val state = EditorState(widget, widget == savedWidget, drawn, holder.selection.collectAsState().value as Int?, onNavigateToGlobals)
    val save: suspend (Any?, Any?) -> Any? = { edited, layers ->
        @Suppress("UNCHECKED_CAST")
        saveWidget(context, edited as WidgetData, layers as List<RenderedLayer>)
        saved.value = edited
    }
    SettingsScreen(
        state, onNavigateUp, save, { holder.rename(it as String) },
        // The stored widget is what is saved as a preset: saved first while it has changes.
        { holder.viewModelScope.launch { widget?.let { if (it != savedWidget) save(it, drawn); saveAsPreset(context, it) } } },
        { holder.select(it as Int); onNavigateToLayer(it) }, { holder.onLayerChange(it as LayerChange) },
        {}, {}, {}, currentComposer, 0,
    )
}

/** What the editor's screen shows: the widget, whether it is as saved (left without asking), its layers as drawn, the selected layer's id. */
class EditorState(val widget: WidgetData?, val closeAllowed: Boolean, val drawn: List<RenderedLayer>, val selection: Int?, val onNavigateToGlobals: () -> Unit = {})

/** A saveable flag's first value: off. */
fun FlagInitLambda(id: Int): () -> MutableState<Boolean> = { mutableStateOf(false) }

/** Back: leaves when the widget is as saved, else shows the exit dialog. */
fun EditorBackLambda(e: EditorState, onNavigateUp: () -> Any?, exitDialog: MutableState<Any?>): () -> Unit =
    { if (e.closeAllowed) onNavigateUp() else exitDialog.value = true }

/** Hides what shown shows. */
fun DismissLambda(id: Int, shown: MutableState<Any?>): () -> Unit = { shown.value = false }

/** The editor's title: the widget's name. */
fun TitleLambda(id: Int, e: EditorState): Any = Slot0 {
    Text(e.widget?.name ?: stringResource(R.string.home_widget_unnamed, e.widget?.appWidgetId ?: 0))
}

/** The back button, as back does. */
fun TripleLambda(e: EditorState, exitDialog: MutableState<Any?>, onNavigateUp: () -> Any?, id: Int): Any = Slot0 {
    IconButton(onClick = EditorBackLambda(e, onNavigateUp, exitDialog)) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
    }
}

/** The top bar's actions: rename (its dialog refuses an empty name), save and save as preset. */
fun EditorActionsLambda(
    e: EditorState, scope: CoroutineScope, sheet: Any?, onSave: suspend (Any?, Any?) -> Any?, onRename: (Any?) -> Any?,
    onNavigateToSaveAsPreset: () -> Any?, onNavigateToPresetSelector: () -> Any?, onUpdateWidgetDataSaverState: (Any?) -> Any?,
    onNavigateNotificationListener: () -> Any?, addLayerSheet: MutableState<Any?>, renameDialog: MutableState<Any?>,
): Any = Slot1<RowScope> {
    TextButton(onClick = { renameDialog.value = true }) { Text(stringResource(R.string.common_rename)) }
    TextButton(onClick = { scope.launch { onSave(e.widget, e.drawn) } }) { Text(stringResource(R.string.common_save)) }
    TextButton(onClick = { onNavigateToSaveAsPreset() }) { Text(stringResource(R.string.editor_save_as_preset)) }
    if (renameDialog.value == true && e.widget != null) {
        var name by remember { mutableStateOf(e.widget.name ?: "") }
        AlertDialog(
            onDismissRequest = DismissLambda(0, renameDialog),
            title = { Text(stringResource(R.string.common_rename)) },
            text = {
                OutlinedTextField(
                    name, { name = it }, singleLine = true, isError = name.isBlank(),
                    supportingText = { if (name.isBlank()) Text(stringResource(R.string.editor_name_empty)) },
                )
            },
            confirmButton = {
                TextButton(onClick = { onRename(name); renameDialog.value = false }, enabled = name.isNotBlank()) {
                    Text(stringResource(R.string.common_rename))
                }
            },
        )
    }
}

/**
 * The editor's body: the preview, the add-layer button, the layer list; the add-layer sheet
 * (material3's ModalBottomSheet) offers each kind of layer, added at the top or into the
 * selected box, column or row, and closes through updateWidgetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun EditorBodyLambda(
    e: EditorState, onNavigateToLayer: (Any?) -> Any?, onEvent: (Any?) -> Any?, sheet: Any?,
    addLayerSheet: MutableState<Any?>, renameDialog: MutableState<Any?>, id: Int,
): Any = Slot1<PaddingValues> { padding ->
    val parent = (e.widget?.layers?.firstOrNull { (it as PreviewItem).id == e.selection } as PreviewItem?)
        ?.takeIf { it is ColdBoxLayer || it is ColdColumnLayer || it is ColdRowLayer }
    Column(Modifier.padding(padding)) {
        Box(Modifier.padding(16.dp).size(EditorPreviewSize.width.dp, EditorPreviewSize.height.dp)) {
            DrawLayers(e.drawn, remember { HashMap<Int, Rect>() })
        }
        Row {
            TextButton(onClick = { addLayerSheet.value = true }, Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.editor_add_layer))
            }
            TextButton(onClick = e.onNavigateToGlobals) { Text(stringResource(R.string.editor_globals)) }
        }
        @Suppress("UNCHECKED_CAST")
        LayerList(e.widget?.layers as List<PreviewItem>? ?: emptyList(), onEvent, onNavigateToLayer, parent)
    }
    if (addLayerSheet.value == true) {
        val scope = rememberCoroutineScope()
        ModalBottomSheet(onDismissRequest = DismissLambda(0, addLayerSheet), sheetState = sheet as SheetState) {
            listOf<PreviewItem>(
                ColdBoxLayer(0, parent?.id, null, emptyList<Any>(), 12),
                ColdColumnLayer(0, parent?.id),
                ColdRowLayer(0, parent?.id),
                ColdImageLayer(0, parent?.id, null, null, null, null, null, null, null, 0x1fc),
                ColdTextLayer(0, parent?.id),
                ColdProgressLayer(0, parent?.id),
            ).forEach { layer ->
                ListItem(
                    headlineContent = { Text(ComposeResources.get(layer.style, currentComposer)) },
                    supportingContent = { Text(ComposeResources.get(layer.textStyle, currentComposer)) },
                    modifier = Modifier.clickable {
                        onEvent(LayerMoveChange(layer))
                        // The sheet slides to its hidden detent, then its flag is cleared.
                        @Suppress("UNCHECKED_CAST")
                        scope.launch { updateWidgetState(sheet as SheetState, false, addLayerSheet as MutableState<Any>) }
                    },
                )
            }
        }
    }
}

/**
 * The block of a composable slot: Kotlin wraps a composable lambda made outside a composable in a
 * ComposableLambda, which the runtime's remembered lambda can't call by its arity; these call it.
 */
class Slot0(lambda: @Composable () -> Unit) : (Composer, Int) -> Any? {
    private val lambda = lambda as ComposableLambda
    override fun invoke(composer: Composer, changed: Int) = lambda.invoke(composer, changed)
}

class Slot1<T>(lambda: @Composable (T) -> Unit) : (Any?, Composer, Int) -> Any? {
    private val lambda = lambda as ComposableLambda
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = lambda.invoke(p1, composer, changed)
}

/** Runs SettingsScreen again with the same arguments. */
class EditorRestartLambda(
    private val e: EditorState, private val onNavigateUp: () -> Any?, private val onSave: suspend (Any?, Any?) -> Any?,
    private val onRename: (Any?) -> Any?, private val onNavigateToSaveAsPreset: () -> Any?, private val onNavigateToLayer: (Any?) -> Any?,
    private val onEvent: (Any?) -> Any?, private val onUpdateWidgetDataSaverState: (Any?) -> Any?,
    private val onNavigateNotificationListener: () -> Any?, private val onNavigateToPresetSelector: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SettingsScreen(
        e, onNavigateUp, onSave, onRename, onNavigateToSaveAsPreset, onNavigateToLayer, onEvent,
        onUpdateWidgetDataSaverState, onNavigateNotificationListener, onNavigateToPresetSelector, composer, changed or 1,
    )
}

/** The layers under parentId (the top when null), each followed by those inside it, indented. */
@Composable
private fun LayerList(layers: List<PreviewItem>, onEvent: (Any?) -> Any?, onNavigateToLayer: (Any?) -> Any?, into: PreviewItem?) {
    val rows = remember(layers) {
        val out = ArrayList<Pair<PreviewItem, Int>>()
        fun add(parentId: Int?, depth: Int) {
            layers.filter { it.parentId == parentId }.forEach { out.add(it to depth); add(it.id, depth + 1) }
        }
        add(null, 0)
        out
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        items(rows, key = { it.first.id }) { (layer, depth) ->
            ListItem(
                headlineContent = { Text(layer.name ?: "${ComposeResources.get(layer.style, currentComposer)} ${layer.id}") },
                modifier = Modifier.padding(start = (depth * 24).dp).clickable { onNavigateToLayer(layer.id) },
                trailingContent = {
                    Row {
                        // Up or down past the layer's neighbour in the same parent: the layers
                        // from the upper of the two on, put back in their new order.
                        val siblings = layers.filter { it.parentId == layer.parentId }
                        val at = siblings.indexOf(layer)
                        listOf(at - 1 to Icons.Filled.KeyboardArrowUp, at + 1 to Icons.Filled.KeyboardArrowDown).forEach { (other, icon) ->
                            IconButton(onClick = {
                                val (upper, lower) = listOf(layer, siblings[other]).sortedBy { layers.indexOf(it) }
                                val tail = layers.drop(layers.indexOf(upper)).toMutableList()
                                tail.remove(lower)
                                tail.add(0, lower)
                                onEvent(LayerReplaceChange(tail))
                            }, enabled = other in siblings.indices) {
                                Icon(icon, stringResource(if (other < at) R.string.editor_move_up else R.string.editor_move_down))
                            }
                        }
                        // Into the selected box/column/row (not one inside this layer): the layer
                        // written with that parentId and read back by its serializer, in its place.
                        IconButton(onClick = {
                            val json = AppJson.encodeToJsonElement(PreviewItemCompanion.serializer(), layer).jsonObject
                            onEvent(LayerUpdate(AppJson.decodeFromJsonElement(PreviewItemCompanion.serializer(), JsonObject(json + ("parentId" to JsonPrimitive(into!!.id))))))
                        }, enabled = into != null && into.id != layer.parentId && generateSequence(into) { p -> layers.firstOrNull { it.id == p.parentId } }.none { it.id == layer.id }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowForward, stringResource(R.string.editor_move_into))
                        }
                        IconButton(onClick = { onEvent(LayerRemoveChange(layer.id)) }) {
                            Icon(Icons.Filled.Delete, stringResource(R.string.editor_remove_layer))
                        }
                    }
                },
            )
        }
    }
}

/**
 * Stores widget in its widget_data row, draws the home-screen widget again with it, and writes
 * its preview picture (widgetData/<id>/preview.png, which saving as a preset reads) from the
 * layers as the editor drew them.
 */
suspend fun saveWidget(context: Context, widget: WidgetData, drawn: List<RenderedLayer>) {
    val repository = WidgetRepository(HomeViewModel.database(context).widgetDataDao, context)
    HomeViewModel.database(context).widgetDataDao.insert(
        WidgetDataBased(
            widget.appWidgetId, widget.name,
            @Suppress("UNCHECKED_CAST")
            AppJson.encodeToString<List<PreviewItem>>(widget.layers as List<PreviewItem>),
            AppJson.encodeToString(widget.globals),
        ),
    )
    MainWidgetProvider.initialize(context)
    MainWidgetProvider().updateWidget(context, widget.appWidgetId)
    val preview = repository.baseDir.resolve("widgetData").resolve(widget.appWidgetId.toString()).resolve("preview.png")
    loadPreviewBitmap(WidgetSize(context, EditorPreviewSize, drawn).renderStep, { _, result ->
        if (result != null) {
            FileSystem.SYSTEM.createDirectories(preview.parent!!)
            preview.toFile().outputStream().use { result.bitmap.asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }, true)
}

/** Saves the stored widget as a preset of its name (SavePresetAction), which the presets tab then lists. */
suspend fun saveAsPreset(context: Context, widget: WidgetData) {
    val database = HomeViewModel.database(context)
    val saver = PresetSaver(
        WidgetRepository(database.widgetDataDao, context),
        WidgetDataRepository(database.presetDao, context, FileStore()),
        widget.appWidgetId,
    )
    kotlinx.coroutines.coroutineScope { SavePresetAction(saver, widget.name ?: widget.appWidgetId.toString()).invoke(this) }
}
