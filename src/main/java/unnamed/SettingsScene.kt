@file:JvmName("SettingsScene")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R

/**
 * The settings and info scene: InfoScreenContent's settings body (its switch shows dimmed and
 * calls onToggleDimmed) in the scenes' frame, with a back button; the body's scrolling reaches
 * the top bar through their shared scroll behaviour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScene(dimmed: Boolean, onToggleDimmed: () -> Unit, onNavigateUp: () -> Unit) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    SceneFrame(
        title = { Text(stringResource(R.string.settings_title)) },
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
            }
        },
        scrollBehavior = scrollBehavior,
        content = unchecked<@Composable (PaddingValues) -> Unit>(
            rememberComposableLambda(-1466395331, true, InfoScreenContent(scrollBehavior, onToggleDimmed, dimmed)),
        ),
    )
}
