package unnamed

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Stands for material3's LocalColorScheme, holding the theme's ThemeColors (default: light scheme, as material3's). */
object ThemeLocals {
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors.from(lightColorScheme()) }
}
