/*
 * Builds the app's themed root. SukkoTheme resolves one colour scheme from the system's dark mode
 * and hands it out twice, as ThemeColors through ThemeLocals.colors and as MaterialTheme's
 * colorScheme, so both views of the theme agree. SukkoApp reads the home view model's states and
 * holds the dimmed switch above the theme, so flipping it re-themes every page. It also routes
 * between pages; the layer and globals pages edit through the WidgetStateHolder kept on the
 * editor's back stack entry.
 */
package io.github.quanolix.sukko.core.ui

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.serialization.Serializable
import androidx.navigation.toRoute
import unnamed.ComposeUtils
import unnamed.EditorRoute
import unnamed.EditorScene
import unnamed.GlobalsRoute
import unnamed.GlobalsScene
import unnamed.HomeScene
import unnamed.HomeMoreMenu
import unnamed.LayerRoute
import unnamed.LayerScene
import unnamed.WidgetStateHolder
import unnamed.PaletteStyle
import unnamed.PresetRoute
import unnamed.sceneRoutes
import unnamed.Route
import unnamed.SettingsRoute
import unnamed.ScreenWithBackContent
import unnamed.ThemeColors
import unnamed.ThemeLocals
import unnamed.HomeViewModel

/**
 * The app's theme, from ComposeUtils' colour rules: system colours where the system has them
 * (Android 12+), else a scheme from seedColor if one is set, else material3's baseline scheme;
 * dimmed darkens a dark scheme and makes its background and surface black.
 */
@Composable
fun SukkoTheme(
    seedColor: Color = Color.Unspecified,
    paletteStyle: PaletteStyle = PaletteStyle.TonalSpot,
    dimmed: Boolean = false,
    content: @Composable () -> Unit,
) {
    val useSystemColors = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    // Compose's Color packs into a ULong; its bits go over as a Long unchanged, and the default
    // Color.Unspecified goes over by its own bits like any other colour.
    val seed = seedColor.value.toLong()
    val colors = if (isSystemInDarkTheme()) {
        // Only the dark branch receives dimmed, so in light mode the settings' switch changes
        // nothing; darkColorScheme() is the fallback the resolver is given.
        ComposeUtils.resolveColorScheme(useSystemColors, seed, paletteStyle, ThemeColors.from(darkColorScheme()), dimmed, currentComposer)
    } else {
        ComposeUtils.resolveFallbackColorScheme(useSystemColors, seed, paletteStyle, ThemeColors.from(lightColorScheme()), currentComposer)
    }
    // Both readers get the same resolved colours: code that reads ThemeLocals sees ThemeColors,
    // and material3 components see the converted ColorScheme.
    CompositionLocalProvider(ThemeLocals.colors provides colors) {
        MaterialTheme(colorScheme = colors.toColorScheme(), content = content)
    }
}

/**
 * The root content of MainActivity, under the app's theme (dimmed while the settings' switch is
 * on): a NavHost that starts on the home scene, with the stored widgets and presets, and leads to
 * the settings.
 */
@Composable
fun SukkoApp(activity: ComponentActivity) {
    // The activity is the owner, so the HomeViewModel lives as long as the activity, survives
    // recomposition and configuration changes, and is built once by its Factory.
    val viewModel = viewModel<HomeViewModel>(activity, factory = HomeViewModel.Factory)
    // Each new state the flows emit recomposes the home scene with it.
    val widgets by viewModel.widgetsUiState.collectAsState()
    val presets by viewModel.presetsUiState.collectAsState()
    // Kept in the saved instance state, so dimming survives a rotation or a recreated activity but
    // is not stored anywhere beyond that.
    var dimmed by rememberSaveable { mutableStateOf(false) }
    val navController = rememberNavController()
    SukkoTheme(dimmed = dimmed) {
        NavHost(navController, startDestination = HomeRoute) {
            composable<HomeRoute> {
                HomeScene(
                    widgets, presets, onOpenSettings = { navController.navigate(SettingsRoute.INSTANCE) },
                    onOpenWidget = { navController.navigate(EditorRoute(it)) },
                    onOpenPreset = { navController.navigate(PresetRoute(it.id)) }, moreActions = { HomeMoreMenu(navController) },
                )
            }
            composable<EditorRoute> { entry ->
                val appWidgetId = entry.toRoute<EditorRoute>().appWidgetId
                EditorScene(appWidgetId, onNavigateUp = { navController.navigateUp() }, onNavigateToLayer = {
                    navController.navigate(LayerRoute(appWidgetId, it))
                }, onNavigateToGlobals = { navController.navigate(GlobalsRoute(appWidgetId)) })
            }
            composable<LayerRoute> { entry ->
                // The layer's page edits the widget that the editor below it holds.
                val route = entry.toRoute<LayerRoute>()
                // Looked up once per layer entry; Navigation throws when no EditorRoute entry is
                // on the back stack, so this page works only on top of the editor.
                val editor = remember(entry) { navController.getBackStackEntry<EditorRoute>() }
                // The same owner and key give the same holder, and it lives as long as the
                // editor's entry; for appWidgetId 42 the key is editor-42.
                val holder = viewModel<WidgetStateHolder>(editor, key = "editor-${route.appWidgetId}")
                LayerScene(holder, route.layerId, onNavigateUp = { navController.navigateUp() })
            }
            composable<GlobalsRoute> { entry ->
                val editor = remember(entry) { navController.getBackStackEntry<EditorRoute>() }
                // Shares the holder the same way as the layer page: the globals edit the holder on
                // the editor's entry for this appWidgetId.
                val holder = viewModel<WidgetStateHolder>(editor, key = "editor-${entry.toRoute<GlobalsRoute>().appWidgetId}")
                GlobalsScene(holder, onNavigateUp = { navController.navigateUp() })
            }
            sceneRoutes(activity, navController)
            composable<SettingsRoute> {
                // The toggle flips the state held above SukkoTheme, so the whole app, not only
                // this page, is drawn again dimmed or undimmed.
                ScreenWithBackContent({ navController.navigateUp() }, dimmed, { dimmed = !dimmed }, currentComposer, 0)
            }
        }
    }
}

/** The home scene's route, the start of the app's navigation. */
@Serializable
object HomeRoute : Route
