@file:JvmName("ImportPresetScene")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import okio.Path.Companion.toOkioPath

/** The import scene's route: the preset zip the user picked, by its uri. */
@Serializable
data class ImportPresetRoute(val uri: String) : Route

/** What the import scene shows: loading, the preset read with the icon packs to choose from, or a failure. */
sealed interface ImportPresetUiState

data object PresetLoading : ImportPresetUiState

data class PresetLoaded(val preset: ImportParams, val iconPacks: List<IconPackImporter>) : ImportPresetUiState

data object PresetLoadFailed : ImportPresetUiState

/** The preset zip at the uri presetId, read into the scratch folder. */
fun ImportContext.loadPreset(presetId: String): ImportParams =
    readPresetZip(context.contentResolver.openInputStream(Uri.parse(presetId))!!)

/** The import scene's model: the picked zip (presetId), where it is read from and the icon packs (preloadIconPacks). */
class ImportPresetModel(
    val presetId: String,
    val presetRepository: ImportContext,
    val iconPackRepository: IconPackRepository,
) {
    val mutableUiStateFlow = MutableStateFlow<ImportPresetUiState>(PresetLoading)
}

/** The import scene's model for the app's database and files. */
fun importPresetModel(context: Context, uri: String): ImportPresetModel {
    val database = HomeViewModel.database(context)
    val repository = WidgetDataRepository(database.presetDao, context, FileStore())
    val fonts = FontFilesRepository(context.fontStorage())
    val importer = ImportContext(context, repository, fonts::importFontFiles)
    return ImportPresetModel(uri, importer, IconPackRepository(database.iconPackDao, context.filesDir.toOkioPath()))
}

/**
 * The import scene: loads the picked zip (preloadIconPacks), then shows the preset's name, its
 * preview's presence and the icon packs it may use, and imports it (PresetImportContinuation),
 * handing on the new preset's id; a zip that can't be read shows the error texts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImportPresetScene(model: ImportPresetModel, onImported: (Long) -> Unit, onNavigateUp: () -> Unit) {
    val scope = rememberCoroutineScope()
    val state by model.mutableUiStateFlow.collectAsState()
    LaunchedEffect(model) { model.preloadIconPacks() }
    SceneFrame(
        title = { Text((state as? PresetLoaded)?.preset?.presetData?.name ?: "") },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            when (val current = state) {
                PresetLoading -> LinearProgressIndicator(Modifier.fillMaxWidth())
                PresetLoadFailed -> {
                    Text(stringResource(R.string.common_error), style = MaterialTheme.typography.titleMedium)
                    Text(ComposeResources.get(ResourceKeySupplier(11).invoke() as LayerStyle, currentComposer))
                }
                is PresetLoaded -> {
                    Text(current.preset.presetData.name, style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.editor_selector_icon_pack), Modifier.padding(top = 8.dp))
                    // The pack chosen (in bold) for the icon packs the preset's image layers use.
                    var chosen by remember(current) { mutableStateOf<IconPackImporter>(DefaultIconPackOption) }
                    for (option in current.iconPacks) {
                        Text((option as? CustomIconPackOption)?.pack?.name ?: stringResource(R.string.import_default_icon_pack),
                            Modifier.selectable(option == chosen) { chosen = option }, fontWeight = if (option == chosen) FontWeight.Bold else null)
                    }
                    Button(onClick = {
                        scope.launch {
                            val id = PresetImportContinuation(model.presetRepository, current.preset.copy(iconPacks = current.preset.iconPacks
                                .map { ImportingIconPack(it.importingId, it.importingName, chosen) })).invoke(this) as Long
                            withContext(Dispatchers.Main) { onImported(id) }
                        }
                    }, Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.fonts_import)) }
                }
            }
        }
    }
}
