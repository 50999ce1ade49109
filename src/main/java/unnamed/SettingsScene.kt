@file:JvmName("SettingsScene")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.quanolix.sukko.R

/**
 * The settings and info screen, laid out as InfoScreenContent's settings body: an intro, the
 * dimmed switch, a note while it is off, and an info line.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScene(dimmed: Boolean, onToggleDimmed: () -> Unit, onNavigateUp: () -> Unit) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_title)) },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
    ) { padding ->
        val spacing = SpacingTokens.mediumSpacing.dp
        Column(
            Modifier.nestedScroll(scrollBehavior.nestedScrollConnection).verticalScroll(rememberScrollState())
                .padding(padding).padding(horizontal = spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            Text(stringResource(R.string.settings_intro), style = MaterialTheme.typography.bodyLarge)
            Row(Modifier.fillMaxWidth().clickable(onClick = onToggleDimmed), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.settings_dimmed), Modifier.weight(1f))
                Switch(checked = dimmed, onCheckedChange = { onToggleDimmed() })
            }
            AnimatedVisibility(!dimmed, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.settings_not_dimmed), style = MaterialTheme.typography.bodyMedium)
            }
            Icon(Icons.Outlined.Info, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(stringResource(R.string.settings_dimmed_info), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
