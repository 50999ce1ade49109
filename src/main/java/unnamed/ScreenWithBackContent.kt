/*
 * Renders the settings scene by hand through Compose's restart-group protocol. It opens a restart
 * group and builds a dirty mask from the arguments. If nothing changed and the composer is
 * skipping, it skips the body. Otherwise it draws the ComposeIconButton frame with the title, a
 * back-button lambda and InfoScreenContent, which share one top-bar scroll behaviour. Afterwards
 * it registers ScreenRecompose so the runtime can run it again with the same arguments.
 */
@file:JvmName("ScreenWithBackContent")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.github.quanolix.sukko.R

/**
 * The settings scene: ComposeUtils.ComposeIconButton's frame around InfoScreenContent's settings
 * body.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ScreenWithBackContent(onNavigateUp: () -> Unit, enabled: Boolean, onAction: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-888907215)
    // Each argument adds one of two bits: the high bit when it changed and the low bit when it did
    // not. For example, onNavigateUp gives 4 or 2.
    val dirty: Int = changed or
        (if (composer.changedInstance(onNavigateUp)) 4 else 2) or
        (if (composer.changed(enabled)) 32 else 16) or
        (if (composer.changedInstance(onAction)) 256 else 128)
    // 0x93 selects bit 0 and the "unchanged" bits 2, 16 and 128. The body is skipped only when the
    // masked value is 146 and the composer is skipping.
    if ((dirty and 0x93) != 146 || !composer.skipping) {
        // The same behaviour goes to the frame and to the body, so the bar and the content share
        // one scroll state.
        val behavior = TopBarDefaults.rememberBehavior(composer)
        ComposeUtils.ComposeIconButton(
            Modifier,
            Titles.screenTitle as ComposableLambda,
            ComposableLambdas.rememberLambda(-1039764454, NavigationLambda(13, onNavigateUp), composer),
            null,
            0L,
            null,
            null,
            null,
            0,
            behavior,
            ComposableLambdas.rememberLambda(-1807173784, InfoScreenContent(behavior, onAction, enabled), composer),
            composer,
            432,
            505
        )
    } else {
        // Nothing changed, so the runtime keeps the earlier output of this group.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    // A null scope means nothing can invalidate this group, so no restart is registered.
    if (scope != null) {
        scope.updateScope(ScreenRecompose(onNavigateUp, enabled, onAction, changed))
    }
}

/** The settings scene's title. */
object Titles {
    @JvmField
    val screenTitle: @Composable () -> Unit = { Text(stringResource(R.string.settings_title)) }
}

/** The settings scene's navigation icon: a back button. */
fun NavigationLambda(id: Int, onNavigateUp: () -> Unit): Any = Slot0 {
    IconButton(onClick = onNavigateUp) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
    }
}

/** Runs ScreenWithBackContent again with the same arguments. */
class ScreenRecompose(
    private val onNavigateUp: () -> Unit, private val enabled: Boolean, private val onAction: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The "or 1" sets bit 0, so the check in ScreenWithBackContent never matches 146 and the body
     * always runs on a restart.
     */
    override fun invoke(composer: Composer, force: Int) = ScreenWithBackContent(onNavigateUp, enabled, onAction, composer, changed or 1)
}
