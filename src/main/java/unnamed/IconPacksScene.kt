/*
 * Shows the imported icon packs with each one's icon file names, deletes a pack on request, and
 * imports a new pack from picked SVG documents. The picker stores its uris in picked, which opens
 * a naming dialog. Confirming copies the documents to local files and hands them to
 * IconPackRepository.importIconPack. It then bumps imports so that each row reads its icon names
 * again. The pack list itself comes from the repository's flow, so inserts and deletes show
 * without further state.
 */
@file:JvmName("IconPacksScene")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import okio.Path.Companion.toOkioPath

/** The icon packs scene's route. */
@Serializable
object IconPacksRoute : Route

/** Imports the picked SVG documents as an icon pack named name. */
suspend fun importIconPackDocuments(context: Context, repository: IconPackRepository, name: String, uris: List<Uri>): IconPack {
    // Each picked document is first copied to a local file, because importIconPack takes
    // filesystem paths rather than content uris. The copies are deleted once the import returns.
    val files = uris.map { copyPickedDocument(context, it, "importing_icon_pack") }
    return repository.importIconPack(name, files.map { it.toOkioPath() }).also { files.forEach { it.delete() } }
}

/**
 * The icon packs scene: the imported packs with their icons' names, each deleted; the top bar's
 * import picks SVG files and asks the pack's name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IconPacksScene(context: Context, repository: IconPackRepository, onNavigateUp: () -> Unit) {
    val scope = rememberCoroutineScope()
    // Keying remember on the repository keeps one flow across recompositions. The list stays empty
    // until the first query result arrives.
    val packs by remember(repository) { repository.getCustomIconPacks() }.collectAsState(emptyList())
    var picked by remember { mutableStateOf<Pair<List<Uri>, String>?>(null) }
    // Counts finished imports: a pack's row shows before its files are copied, so its icons are read again after.
    var imports by remember { mutableStateOf(0) }
    // A cancelled picker returns an empty list and leaves picked unset; otherwise the dialog opens
    // with an empty name.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        if (uris.isNotEmpty()) picked = uris to ""
    }
    SceneFrame(
        title = { Text(stringResource(R.string.icon_packs_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
            }
        },
        actions = {
            TextButton(onClick = { pick.launch(arrayOf("image/svg+xml")) }) { Text(stringResource(R.string.fonts_import)) }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Keying rows by pack id keeps each row's remembered icon names with its own pack when
            // packs are added or removed.
            items(packs, key = { it.id }) { pack ->
                ListItem(
                    headlineContent = { Text(pack.name) },
                    supportingContent = { Text(remember(pack, imports) { repository.icons(pack).joinToString { it.fileName } }) },
                    trailingContent = {
                        TextButton({ scope.launch { repository.deleteIconPack(pack) } }) {
                            Text(ComposeResources.get(StringKeyProvider(23).invoke() as LayerStyle, currentComposer))
                        }
                    },
                )
            }
        }
    }
    // Confirming closes the dialog at once and runs the import in the scene's scope. imports
    // changes only after the import returns, when the files exist, and that reruns the remember
    // that lists icons. The name is used exactly as typed, even when it is empty.
    picked?.let { (uris, name) ->
        AlertDialog(
            onDismissRequest = { picked = null },
            title = { Text(stringResource(R.string.editor_selector_icon_pack)) },
            text = { OutlinedTextField(name, { picked = uris to it }) },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { importIconPackDocuments(context, repository, name, uris); imports++ }
                    picked = null
                }) { Text(ComposeResources.get(ResourceKeySupplier(12).invoke() as LayerStyle, currentComposer)) }
            },
        )
    }
}
