/*
 * Holds the text that the settings body shows while its switch is off. It is a field, so every
 * caller shares one lambda, run inside an AnimatedVisibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R

object BaseState {
    /** What the settings body shows while its switch is off. */
    @JvmField
    val visibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.settings_not_dimmed), style = MaterialTheme.typography.bodyMedium)
    }
}
