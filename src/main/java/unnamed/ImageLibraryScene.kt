/*
 * Lists the images of local_image through the DAO's flow, with a rename button and a delete button
 * on each row. Delete writes straight to the database through DatabaseWrites. Rename opens a
 * dialog seeded with the current name and, on confirm, launches RenameEntryCoroutine with the
 * edited text. Both changes reach the list only when the flow emits again.
 */
@file:JvmName("ImageLibraryScene")

package unnamed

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
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** The image library scene's route. */
@Serializable
object ImageLibraryRoute : Route

/**
 * The image library scene: the images of local_image by name, each renamed (a dialog, through
 * RenameEntryCoroutine) or deleted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageLibraryScene(model: ImageLibraryModel, onNavigateUp: () -> Unit) {
    val scope = rememberCoroutineScope()
    val dao = model.repository.dao
    // Keyed on the DAO so that recomposition reuses one flow; the list is empty until the first
    // query result arrives.
    val images by remember(dao) { dao.observeAll() }.collectAsState(emptyList())
    // Holds the image being renamed and the text typed so far; while it is null, the dialog stays
    // closed.
    var renaming by remember { mutableStateOf<Pair<LocalImage, String>?>(null) }
    // Both labels are looked up once for each composition of the scene and shared by every row and
    // by the dialog.
    val rename = ComposeResources.get(ResourceKeySupplier(1).invoke() as LayerStyle, currentComposer)
    val delete = ComposeResources.get(StringKeyProvider(23).invoke() as LayerStyle, currentComposer)
    SceneFrame(
        title = { Text(stringResource(R.string.images_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Row keys are image ids, so each row follows its image through inserts and deletes.
            items(images, key = { it.id }) { image ->
                ListItem(
                    headlineContent = { Text(image.name) },
                    trailingContent = {
                        Row {
                            TextButton({ renaming = image to image.name }) { Text(rename) }
                            // The row disappears only once observeAll emits the changed table. The
                            // launch is cancelled if the scene leaves composition first.
                            TextButton({ scope.launch { DatabaseWrites.perform(dao.database, ImageDelete(image.id)) } }) { Text(delete) }
                        }
                    },
                )
            }
        }
    }
    // Confirm closes the dialog before the rename finishes. The name sent is the one captured from
    // the pair, whether or not it is empty.
    renaming?.let { (image, name) ->
        AlertDialog(
            onDismissRequest = { renaming = null },
            title = { Text(rename) },
            text = { OutlinedTextField(name, { renaming = image to it }) },
            confirmButton = {
                TextButton(onClick = {
                    scope.launch { RenameEntryCoroutine(model, image, name) }
                    renaming = null
                }) { Text(ComposeResources.get(ResourceKeySupplier(12).invoke() as LayerStyle, currentComposer)) }
            },
        )
    }
}
