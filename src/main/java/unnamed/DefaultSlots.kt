/*
 * Shared do-nothing composables for slots a caller leaves empty. The header ones run with a
 * RowScope receiver and the rest take none, and @JvmField exposes each as a static field that Java
 * can read directly.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The empty default slots of ComposeUtils.ComposeIconButton / ComposeIconBox (as material3's TopAppBar and Scaffold defaults). */
object DefaultSlots {
    @JvmField val iconButtonIcon: @Composable () -> Unit = {}
    @JvmField val iconButtonHeader: @Composable RowScope.() -> Unit = {}
    @JvmField val iconButtonFirstAction: @Composable () -> Unit = {}
    @JvmField val iconButtonSecondAction: @Composable () -> Unit = {}
    @JvmField val iconBoxHeader: @Composable RowScope.() -> Unit = {}
    @JvmField val iconBoxFirstAction: @Composable () -> Unit = {}
    @JvmField val iconBoxSecondAction: @Composable () -> Unit = {}
}
