/*
 * Builds the screen for one stored preset and the factory for its state. PresetScene watches the
 * repository's preset list for the matching id, loads the stored preview image off the main
 * thread, and routes rename, export and delete through the repository and exporter held in
 * PresetSceneState. Renaming takes two steps: the button seeds a dialog with the current name, and
 * confirm writes the edited text.
 */
@file:JvmName("PresetScene")

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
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
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/** The preset scene's route: the preset with presetId. */
@Serializable
data class PresetRoute(val presetId: Long) : Route

/** The preset scene's state for the app's database and files. */
fun presetSceneState(context: Context): PresetSceneState {
    // The exporter gets this same repository instance, so export and the scene read one store.
    val repository = WidgetDataRepository(HomeViewModel.database(context).presetDao, context, FileStore())
    return PresetSceneState(repository, PresetExporter(context, repository))
}

/**
 * supplier must be a Function0 returning a LayerStyle, or the casts throw ClassCastException.
 */
@Composable
private fun key(supplier: Any): String = ComposeResources.get((supplier as kotlin.jvm.functions.Function0<*>).invoke() as LayerStyle, currentComposer)

/** The card's slot of that case (SwitchLambda: 1 the preview, other than 0 and 1 the title). */
@Composable
private fun slot(card: SourceBundle, case: Int) {
    SwitchLambda(card, case).invoke(currentComposer, 0)
}

/**
 * The preset scene: the preset's card (its name and stored preview), and in the top bar a back
 * button, rename (a dialog with the name), export (to a zip document the user picks, through
 * presetExportContinuation) and delete (which goes back).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PresetScene(state: PresetSceneState, presetId: Long, onNavigateUp: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keyed by presetId, so the mapped flow is rebuilt only when the id changes; preset is null
    // until the first emission and once no entry has that id, as after a delete.
    val preset by remember(presetId) {
        state.repository.observeWidgetData().map { list -> list.firstOrNull { it.id == presetId } }
    }.collectAsState(null)
    val context = state.exporter.context
    // Keyed by the id, not the preset, so a rename doesn't reload the image; a missing or
    // undecodable file leaves preview null.
    val preview by produceState<RenderResult?>(null, preset?.id) {
        value = preset?.let { loaded ->
            withContext(Dispatchers.IO) {
                val file = loaded.presetFileIn(StoragePaths.baseDir(context)).toFile()
                BitmapFactory.decodeFile(file.path)?.let { RenderResult(it.asImageBitmap()) }
            }
        }
    }
    // null keeps the dialog closed; a string opens it with that text.
    var renaming by remember { mutableStateOf<String?>(null) }
    // The launcher passes a null uri when the user cancels the picker.
    val exportTo = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        val target = preset
        // preset is read when the result arrives, so the export uses the latest loaded preset and
        // does nothing if it is gone.
        if (uri != null && target != null) scope.launch(block = presetExportContinuation(target, state, uri))
    }
    // The title shows an empty string until the preset loads; delete navigates up only after
    // clearWidgetData has finished.
    SceneFrame(
        title = { Text(preset?.name ?: "") },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
            }
        },
        actions = {
            TextButton(onClick = { renaming = preset?.name }) { Text(key(ResourceKeySupplier(1))) }
            TextButton(onClick = { preset?.let { exportTo.launch(it.name + ".zip") } }) { Text(stringResource(R.string.preset_export)) }
            TextButton(onClick = {
                scope.launch { state.repository.clearWidgetData(presetId); withContext(Dispatchers.Main) { onNavigateUp() } }
            }) { Text(key(StringKeyProvider(23))) }
        },
    ) { padding ->
        Card(Modifier.padding(padding).padding(16.dp).fillMaxWidth()) {
            val card = SourceBundle(preset?.name ?: "", "", preview)
            // The leading slot exists only once a preview has loaded; until then the card shows
            // just the name.
            ListItem(headlineContent = { slot(card, 2) }, leadingContent = preview?.let { { slot(card, 1) } })
        }
    }
    // The text field writes each keystroke back into renaming, so name is the current text;
    // confirm starts the rename and closes at once without waiting, and dismiss discards the edit.
    renaming?.let { name ->
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text(key(ResourceKeySupplier(1))) },
            text = { OutlinedTextField(name, { renaming = it }, label = { Text(key(StringResourceSupplier(20))) }) },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { state.repository.rename(presetId, name) }
                    renaming = null
                }) { Text(key(ResourceKeySupplier(12))) }
            },
        )
    }
}
