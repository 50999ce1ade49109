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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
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
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import okio.FileSystem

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
    val saved = holder.saved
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
            MainWidgetProvider.initialize(context)
            // A layer that can't be drawn (an unfinished script, a deleted global) leaves the last drawing.
            @Suppress("UNCHECKED_CAST")
            runCatching { combineLayerFlows(layers, MainWidgetProvider.newRequest(), widget.globals).collect { drawn = it as List<RenderedLayer> } }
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

/** A saveable flag's first value: off (renderSettingsDialogs' dialog, 24: none). */
fun FlagInitLambda(id: Int): () -> MutableState<Any?> = { mutableStateOf(if (id == 24) null else false) }

/** Back: leaves when the widget is as saved, else shows the exit dialog. */
fun EditorBackLambda(state: EditorState, onNavigateUp: () -> Any?, exitDialog: MutableState<Any?>): () -> Unit =
    { if (state.closeAllowed) onNavigateUp() else exitDialog.value = true }

/** Hides what shown shows (29: renderSettingsDialogs' dialog, none). */
fun DismissLambda(id: Int, shown: MutableState<Any?>): () -> Unit = { shown.value = if (id == 29) null else false }

/** The editor's title: the widget's name. */
fun TitleLambda(id: Int, state: EditorState): Any = Slot0 {
    Text(state.widget?.name ?: stringResource(R.string.home_widget_unnamed, state.widget?.appWidgetId ?: 0))
}

/** The back button, as back does. */
fun TripleLambda(state: EditorState, exitDialog: MutableState<Any?>, onNavigateUp: () -> Any?, id: Int): Any = Slot0 {
    IconButton(onClick = EditorBackLambda(state, onNavigateUp, exitDialog)) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
    }
}

/**
 * The top bar's actions: renderSettingsDialogs (rename through its text input,
 * which refuses an empty name; save; save as preset).
 */
fun EditorActionsLambda(
    state: EditorState, scope: CoroutineScope, sheet: Any?, onSave: suspend (Any?, Any?) -> Any?, onRename: (Any?) -> Any?,
    onNavigateToSaveAsPreset: () -> Any?, onNavigateToPresetSelector: () -> Any?, onUpdateWidgetDataSaverState: (Any?) -> Any?,
    onNavigateNotificationListener: () -> Any?, addLayerSheet: MutableState<Any?>, renameDialog: MutableState<Any?>,
): Any = Slot1<RowScope> {
    renderSettingsDialogs(
        onRename, {}, { scope.launch { onSave(state.widget, state.drawn) } }, onNavigateToSaveAsPreset, true, GrantedAccess, true,
        onNavigateToPresetSelector, false, onNavigateNotificationListener, state.widget?.name, currentComposer, 0, 0,
    )
}

/**
 * The editor's body: the preview, the add-layer button, the layer list; the add-layer sheet
 * (material3's ModalBottomSheet) offers each kind of layer, added at the top or into the
 * selected box, column or row, and closes through updateWidgetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun EditorBodyLambda(
    state: EditorState, onNavigateToLayer: (Any?) -> Any?, onEvent: (Any?) -> Any?, sheet: Any?,
    addLayerSheet: MutableState<Any?>, renameDialog: MutableState<Any?>, id: Int,
): Any = Slot1<PaddingValues> { padding ->
    val parent = (state.widget?.layers?.firstOrNull { (it as PreviewItem).id == state.selection } as PreviewItem?)
        ?.takeIf { it is ColdBoxLayer || it is ColdColumnLayer || it is ColdRowLayer }
    Column(Modifier.padding(padding)) {
        Box(Modifier.padding(16.dp).size(EditorPreviewSize.width.dp, EditorPreviewSize.height.dp)) {
            DrawLayers(state.drawn, remember { HashMap<Int, Rect>() })
        }
        Row {
            TextButton(onClick = { addLayerSheet.value = true }, Modifier.padding(horizontal = 8.dp)) {
                Text(stringResource(R.string.editor_add_layer))
            }
            TextButton(onClick = state.onNavigateToGlobals) { Text(stringResource(R.string.editor_globals)) }
        }
        // The layer list: its layers page (LayerListContent's rows, nested, selected, moved, removed).
        PagerItems.ItemsPage(Modifier.fillMaxWidth(), onNavigateToLayer, onEvent, state.widget?.layers ?: emptyList<PreviewItem>(), state.selection, true, PaddingValues())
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
    private val state: EditorState, private val onNavigateUp: () -> Any?, private val onSave: suspend (Any?, Any?) -> Any?,
    private val onRename: (Any?) -> Any?, private val onNavigateToSaveAsPreset: () -> Any?, private val onNavigateToLayer: (Any?) -> Any?,
    private val onEvent: (Any?) -> Any?, private val onUpdateWidgetDataSaverState: (Any?) -> Any?,
    private val onNavigateNotificationListener: () -> Any?, private val onNavigateToPresetSelector: () -> Any?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SettingsScreen(
        state, onNavigateUp, onSave, onRename, onNavigateToSaveAsPreset, onNavigateToLayer, onEvent,
        onUpdateWidgetDataSaverState, onNavigateNotificationListener, onNavigateToPresetSelector, composer, changed or 1,
    )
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
