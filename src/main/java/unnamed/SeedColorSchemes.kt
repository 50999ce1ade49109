/*
 * Turns a seed colour, a dark flag and a palette style into a ThemeColors whose every role colour
 * is read from one Material dynamic scheme.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.material.color.utilities.DynamicColor
import com.google.android.material.color.utilities.MaterialDynamicColors

/** Stands for materialkolor's dynamicColorScheme(seedColor, isDark, style): Material Components' dynamic colours from a seed. */
object SeedColorSchemes {
    @JvmStatic
    fun fromSeed(seedColor: Long, dark: Boolean, paletteStyle: PaletteStyle): ThemeColors {
        // seedColor is a packed Compose colour value, so it goes through Color to get the ARGB int
        // the scheme needs.
        val scheme = paletteStyle.schemeFor(Color(seedColor.toULong()).toArgb(), dark)
        val m = MaterialDynamicColors()
        // Reads a role's ARGB from this scheme and packs it back into a Compose colour value, the
        // same form as seedColor.
        fun v(c: DynamicColor) = Color(c.getArgb(scheme)).value.toLong()
        // Arguments are positional, so their order must follow ThemeColors' parameters; swapping
        // two roles still compiles but mixes up the colours.
        return ThemeColors(
            v(m.primary()), v(m.onPrimary()), v(m.primaryContainer()), v(m.onPrimaryContainer()), v(m.inversePrimary()),
            v(m.secondary()), v(m.onSecondary()), v(m.secondaryContainer()), v(m.onSecondaryContainer()),
            v(m.tertiary()), v(m.onTertiary()), v(m.tertiaryContainer()), v(m.onTertiaryContainer()),
            v(m.background()), v(m.onBackground()), v(m.surface()), v(m.onSurface()), v(m.surfaceVariant()),
            v(m.onSurfaceVariant()), v(m.surfaceTint()), v(m.inverseSurface()), v(m.inverseOnSurface()),
            v(m.error()), v(m.onError()), v(m.errorContainer()), v(m.onErrorContainer()), v(m.outline()),
            v(m.outlineVariant()), v(m.scrim()), v(m.surfaceBright()), v(m.surfaceContainer()),
            v(m.surfaceContainerHigh()), v(m.surfaceContainerHighest()), v(m.surfaceContainerLow()),
            v(m.surfaceContainerLowest()), v(m.surfaceDim()),
            v(m.primaryFixed()), v(m.primaryFixedDim()), v(m.onPrimaryFixed()), v(m.onPrimaryFixedVariant()),
            v(m.secondaryFixed()), v(m.secondaryFixedDim()), v(m.onSecondaryFixed()), v(m.onSecondaryFixedVariant()),
            v(m.tertiaryFixed()), v(m.tertiaryFixedDim()), v(m.onTertiaryFixed()), v(m.onTertiaryFixedVariant()),
        )
    }
}
