package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** InfoScreenContent's other header action, beside its expand toggle: an icon button that closes. */
object StringResolverV2 {
    @JvmStatic
    @Composable
    fun draw(onClick: () -> Unit, enabled: Boolean = true) {
        IconButton(onClick, enabled = enabled) { Icon(Icons.Filled.Close, null) }
    }
}
