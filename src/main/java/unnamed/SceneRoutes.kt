/*
 * Connects the home screen's menu and the navigation graph to the preset, import, font, image
 * library and icon pack scenes. The menu either opens a document picker for a zip or navigates
 * straight to a scene. sceneRoutes registers a composable for each typed route; each scene builds
 * its model or repository inside remember, so recomposition reuses it, and its back action calls
 * navigateUp. A picked zip's URI travels as a string inside ImportPresetRoute.
 */
@file:JvmName("SceneRoutes")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import io.github.quanolix.sukko.R
import io.github.quanolix.sukko.core.ui.HomeRoute
import okio.Path.Companion.toOkioPath

/** The home's menu: import a picked preset zip, the font files, the image library, the icon packs. */
@Composable
fun HomeMoreMenu(navController: NavController) {
    // The picker's result arrives here; a cancelled pick gives a null uri, and then nothing
    // happens.
    val pick = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) navController.navigate(ImportPresetRoute(uri.toString()))
    }
    // Whether the dropdown shows: the button sets it, and dismissing or choosing an item clears
    // it.
    var open by remember { mutableStateOf(false) }
    IconButton({ open = true }) { Icon(Icons.Default.MoreVert, stringResource(R.string.home_more)) }
    DropdownMenu(open, { open = false }) {
        // Each entry pairs a string resource with its action. A click closes the menu before it
        // runs the action. The import entry limits the picker to application/zip.
        for ((label, go) in listOf<Pair<Int, () -> Unit>>(
            R.string.import_preset to { pick.launch(arrayOf("application/zip")) },
            R.string.fonts_title to { navController.navigate(FontFilesEditorRoute) },
            R.string.images_title to { navController.navigate(ImageLibraryRoute) },
            R.string.icon_packs_title to { navController.navigate(IconPacksRoute) },
        )) DropdownMenuItem({ Text(stringResource(label)) }, { open = false; go() })
    }
}

/** The preset, import, font, image library and icon pack scenes' routes. */
fun NavGraphBuilder.sceneRoutes(activity: ComponentActivity, navController: NavController) {
    composable<FontFilesEditorRoute> {
        // Without keys, remember keeps one repository for as long as this destination stays
        // composed.
        FontsScene(activity, remember { FontFilesRepository(activity.fontStorage()) }) { navController.navigateUp() }
    }
    composable<ImportPresetRoute> { entry ->
        val uri = entry.toRoute<ImportPresetRoute>().uri
        // remember(uri) rebuilds the model only for a different uri. After an import, the app goes
        // to the preset scene with the value onImported passes, and pops the stack back to
        // HomeRoute so the import scene is not left behind it.
        ImportPresetScene(remember(uri) { importPresetModel(activity, uri) }, onImported = {
            navController.navigate(PresetRoute(it)) { popUpTo(HomeRoute) }
        }) { navController.navigateUp() }
    }
    composable<ImageLibraryRoute> {
        // The model reads images through LocalImageDao over the database that
        // HomeViewModel.database opens for the activity.
        val model = remember { ImageLibraryModel(ImageLibraryRepository(LocalImageDao(HomeViewModel.database(activity)))) }
        ImageLibraryScene(model) { navController.navigateUp() }
    }
    composable<IconPacksRoute> {
        // The icon pack repository works on the dao and the app's files directory, given as an
        // okio Path.
        val repository = remember { IconPackRepository(HomeViewModel.database(activity).iconPackDao, activity.filesDir.toOkioPath()) }
        IconPacksScene(activity, repository) { navController.navigateUp() }
    }
    // The scene state is remembered once, and the preset id comes from the typed route.
    composable<PresetRoute> { entry ->
        PresetScene(remember { presetSceneState(activity) }, entry.toRoute<PresetRoute>().presetId) { navController.navigateUp() }
    }
}
