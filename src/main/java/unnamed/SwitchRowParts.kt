package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A row's colours: the container behind it and the content on it. */
class AppColors(val containerColor: Color, val contentColor: Color)

/** The rows' colours from the theme (ThemeLocals): surfaceContainerHigh behind, onSurface on it. */
object LocalAppColors {
    val current: AppColors
        @Composable @ReadOnlyComposable get() = ThemeLocals.colors.current.let {
            AppColors(Color(it.surfaceContainerHigh.toULong()), Color(it.onSurface.toULong()))
        }
}

/** The padding inside a SwitchRow. */
val RowPadding = PaddingValues(SpacingTokens.mediumSpacing.dp)

/** The switch thumb's content: a check mark while checked, nothing while not. */
@Composable
fun SwitchThumbIcon(checked: Boolean) {
    if (checked) Icon(Icons.Filled.Check, null, Modifier.size(SwitchDefaults.IconSize))
}
