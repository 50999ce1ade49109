@file:JvmName("EditorScene")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
 * The widget editor (the first commit's SettingsScreen, which stays in ComposeUtilsKt.kt, left
 * out): the widget's preview, its layers nested under their parent (a click selects one and
 * hands it to onNavigateToLayer; the bin removes it with what it holds), buttons that add a
 * layer of each kind the build has, rename, save and save as preset. Back asks first while there
 * are unsaved changes. The state and its changes are WidgetStateHolder's.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    val closeAllowed = widget == savedWidget
    var exitDialog by rememberSaveable { mutableStateOf(false) }
    var renameDialog by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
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
    val leave = { if (closeAllowed) onNavigateUp() else exitDialog = true }
    BackHandler(enabled = !closeAllowed) { exitDialog = true }
    SceneFrame(
        title = { Text(widget?.name ?: stringResource(R.string.home_widget_unnamed, appWidgetId)) },
        navigationIcon = {
            IconButton(onClick = leave) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back)) }
        },
        actions = {
            TextButton(onClick = onNavigateToGlobals) { Text(stringResource(R.string.editor_globals)) }
            TextButton(onClick = { renameDialog = true }) { Text(stringResource(R.string.common_rename)) }
            TextButton(onClick = {
                scope.launch { widget?.let { saveWidget(context, it, drawn); saved.value = it } }
            }) { Text(stringResource(R.string.common_save)) }
            TextButton(onClick = {
                scope.launch {
                    widget?.let { saveWidget(context, it, drawn); saved.value = it; saveAsPreset(context, it) }
                }
            }) { Text(stringResource(R.string.editor_save_as_preset)) }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            Box(Modifier.padding(16.dp).size(EditorPreviewSize.width.dp, EditorPreviewSize.height.dp)) {
                DrawLayers(drawn, remember { HashMap<Int, Rect>() })
            }
            Row(Modifier.padding(horizontal = 8.dp)) {
                val selected = holder.selection.collectAsState().value as Int?
                val parent = widget?.layers?.firstOrNull { (it as PreviewItem).id == selected } as? ColdBoxLayer
                listOf<PreviewItem>(
                    ColdBoxLayer(0, parent?.id, null, emptyList<Any>(), 12),
                    ColdImageLayer(0, parent?.id, null, null, null, null, null, null, null, 0x1fc),
                ).forEach { layer ->
                    TextButton(onClick = { holder.onLayerChange(LayerMoveChange(layer)) }) {
                        Text(ComposeResources.get(layer.style, currentComposer))
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            LayerList(widget?.layers as List<PreviewItem>? ?: emptyList(), holder, onNavigateToLayer)
        }
    }
    if (exitDialog) {
        AlertDialog(
            onDismissRequest = { exitDialog = false },
            title = { Text(stringResource(R.string.editor_exit_title)) },
            text = { Text(stringResource(R.string.editor_exit_text)) },
            confirmButton = { TextButton(onClick = onNavigateUp) { Text(stringResource(R.string.editor_exit_confirm)) } },
            dismissButton = { TextButton(onClick = { exitDialog = false }) { Text(stringResource(R.string.editor_exit_dismiss)) } },
        )
    }
    if (renameDialog && widget != null) {
        var name by remember { mutableStateOf(widget.name ?: "") }
        AlertDialog(
            onDismissRequest = { renameDialog = false },
            title = { Text(stringResource(R.string.common_rename)) },
            text = {
                OutlinedTextField(
                    name, { name = it }, singleLine = true, isError = name.isBlank(),
                    supportingText = { if (name.isBlank()) Text(stringResource(R.string.editor_name_empty)) },
                )
            },
            confirmButton = {
                TextButton(onClick = { holder.rename(name); renameDialog = false }, enabled = name.isNotBlank()) {
                    Text(stringResource(R.string.common_rename))
                }
            },
        )
    }
}

/** The layers under parentId (the top when null), each followed by those inside it, indented. */
@Composable
private fun LayerList(layers: List<PreviewItem>, holder: WidgetStateHolder, onNavigateToLayer: (Int) -> Unit) {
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
                modifier = Modifier.padding(start = (depth * 24).dp).clickable {
                    holder.select(layer.id)
                    onNavigateToLayer(layer.id)
                },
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
                                holder.onLayerChange(LayerReplaceChange(tail))
                            }, enabled = other in siblings.indices) {
                                Icon(icon, stringResource(if (other < at) R.string.editor_move_up else R.string.editor_move_down))
                            }
                        }
                        IconButton(onClick = { holder.onLayerChange(LayerRemoveChange(layer.id)) }) {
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
