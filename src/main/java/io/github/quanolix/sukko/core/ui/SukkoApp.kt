package io.github.quanolix.sukko.core.ui

import android.os.Build
import androidx.activity.ComponentActivity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.HomeScene
import unnamed.WidgetViewModel

/** The app's theme: Material You colours where the system has them. */
@Composable
fun SukkoTheme(content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    val colorScheme = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (dark) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** The root content of MainActivity: the home scene, with the stored widgets and presets, under the app's theme. */
@Composable
fun SukkoApp(activity: ComponentActivity) {
    val viewModel = viewModel<WidgetViewModel>(activity, factory = WidgetViewModel.Factory)
    val widgets by viewModel.widgetsUiState.collectAsState()
    val presets by viewModel.presetsUiState.collectAsState()
    SukkoTheme {
        HomeScene(widgets, presets)
    }
}
