/*
 * Converts between material3's ColorScheme and 48 packed colour longs. from() reads 36 scheme
 * roles and fills the 12 fixed roles with Color.Unspecified. toColorScheme() rebuilds a scheme
 * from those 36 roles only, so the fixed roles never reach material3. Both depend on the
 * positional order matching ColorScheme's parameter order: every field is a Long, so two swapped
 * arguments would swap two colours with no type error.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Stands for material3's ColorScheme in its 49-colour form (the code's order, which adds the
 * fixed roles that material3 1.3.1 lacks). Colours are packed Compose Color values; Java reads the
 * fields directly. toColorScheme() hands the 36 roles 1.3.1 knows to material3.
 */
class ThemeColors(
    @JvmField val primary: Long, @JvmField val onPrimary: Long, @JvmField val primaryContainer: Long,
    @JvmField val onPrimaryContainer: Long, @JvmField val inversePrimary: Long, @JvmField val secondary: Long,
    @JvmField val onSecondary: Long, @JvmField val secondaryContainer: Long, @JvmField val onSecondaryContainer: Long,
    @JvmField val tertiary: Long, @JvmField val onTertiary: Long, @JvmField val tertiaryContainer: Long,
    @JvmField val onTertiaryContainer: Long, @JvmField val background: Long, @JvmField val onBackground: Long,
    @JvmField val surface: Long, @JvmField val onSurface: Long, @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long, @JvmField val surfaceTint: Long, @JvmField val inverseSurface: Long,
    @JvmField val inverseOnSurface: Long, @JvmField val error: Long, @JvmField val onError: Long,
    @JvmField val errorContainer: Long, @JvmField val onErrorContainer: Long, @JvmField val outline: Long,
    @JvmField val outlineVariant: Long, @JvmField val scrim: Long, @JvmField val surfaceBright: Long,
    @JvmField val surfaceContainer: Long, @JvmField val surfaceContainerHigh: Long,
    @JvmField val surfaceContainerHighest: Long, @JvmField val surfaceContainerLow: Long,
    @JvmField val surfaceContainerLowest: Long, @JvmField val surfaceDim: Long,
    @JvmField val primaryFixed: Long, @JvmField val primaryFixedDim: Long, @JvmField val onPrimaryFixed: Long,
    @JvmField val onPrimaryFixedVariant: Long, @JvmField val secondaryFixed: Long,
    @JvmField val secondaryFixedDim: Long, @JvmField val onSecondaryFixed: Long,
    @JvmField val onSecondaryFixedVariant: Long, @JvmField val tertiaryFixed: Long,
    @JvmField val tertiaryFixedDim: Long, @JvmField val onTertiaryFixed: Long,
    @JvmField val onTertiaryFixedVariant: Long,
) {
    fun toColorScheme(): ColorScheme {
        // Color's value is a ULong, and toULong() reinterprets the same 64 bits, so every packed
        // colour, Unspecified included, comes back unchanged.
        fun c(v: Long) = Color(v.toULong())
        // The arguments are positional: the 36 values must follow ColorScheme's own order from
        // primary to surfaceDim, and the fixed-role fields are left out.
        return ColorScheme(
            c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary),
            c(secondary), c(onSecondary), c(secondaryContainer), c(onSecondaryContainer),
            c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
            c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant), c(onSurfaceVariant),
            c(surfaceTint), c(inverseSurface), c(inverseOnSurface), c(error), c(onError),
            c(errorContainer), c(onErrorContainer), c(outline), c(outlineVariant), c(scrim),
            c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest),
            c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim),
        )
    }

    companion object {
        /** A material3 1.3.1 scheme has no fixed roles; they come out Color.Unspecified. */
        @JvmStatic
        fun from(s: ColorScheme): ThemeColors {
            // toLong() keeps the ULong's bits, so a colour whose top bit is set comes out as a
            // negative Long rather than overflowing.
            fun v(c: Color) = c.value.toLong()
            // The packed Color.Unspecified fills the 12 fixed roles, so a reader finds the bits of
            // no colour there rather than a real colour.
            val none = v(Color.Unspecified)
            // The first 36 arguments read the scheme in the same order that toColorScheme() writes
            // it, so from(s).toColorScheme() gives back s's 36 roles.
            return ThemeColors(
                v(s.primary), v(s.onPrimary), v(s.primaryContainer), v(s.onPrimaryContainer), v(s.inversePrimary),
                v(s.secondary), v(s.onSecondary), v(s.secondaryContainer), v(s.onSecondaryContainer),
                v(s.tertiary), v(s.onTertiary), v(s.tertiaryContainer), v(s.onTertiaryContainer),
                v(s.background), v(s.onBackground), v(s.surface), v(s.onSurface), v(s.surfaceVariant),
                v(s.onSurfaceVariant), v(s.surfaceTint), v(s.inverseSurface), v(s.inverseOnSurface),
                v(s.error), v(s.onError), v(s.errorContainer), v(s.onErrorContainer), v(s.outline),
                v(s.outlineVariant), v(s.scrim), v(s.surfaceBright), v(s.surfaceContainer),
                v(s.surfaceContainerHigh), v(s.surfaceContainerHighest), v(s.surfaceContainerLow),
                v(s.surfaceContainerLowest), v(s.surfaceDim),
                none, none, none, none, none, none, none, none, none, none, none, none,
            )
        }
    }
}
