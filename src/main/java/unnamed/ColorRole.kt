/*
 * Lists the theme's colour roles, each with a lookup that reads that role's packed colour from a
 * ThemeColors. ColorPicker walks the entries six to a row, wrapping each role in
 * ThemeColorSource(ThemeColor(role)) and labelling its swatch with the role's name. So the
 * declaration order here is the order the swatches appear in, and renaming or reordering entries
 * changes the picker.
 */
package unnamed

/**
 * A role of the theme's colours (Material You's colour scheme), with the colour it has in a
 * ThemeColors: every role that ThemeColors holds.
 */
enum class ColorRole(val of: (ThemeColors) -> Long) {
    /**
     * Each lambda reads one ThemeColors property, so a new role needs both an entry and the
     * matching property read.
     */
    PRIMARY({ it.primary }), ON_PRIMARY({ it.onPrimary }), PRIMARY_CONTAINER({ it.primaryContainer }),
    ON_PRIMARY_CONTAINER({ it.onPrimaryContainer }), INVERSE_PRIMARY({ it.inversePrimary }),
    SECONDARY({ it.secondary }), ON_SECONDARY({ it.onSecondary }),
    SECONDARY_CONTAINER({ it.secondaryContainer }), ON_SECONDARY_CONTAINER({ it.onSecondaryContainer }),
    TERTIARY({ it.tertiary }), ON_TERTIARY({ it.onTertiary }), TERTIARY_CONTAINER({ it.tertiaryContainer }),
    ON_TERTIARY_CONTAINER({ it.onTertiaryContainer }), BACKGROUND({ it.background }),
    ON_BACKGROUND({ it.onBackground }), SURFACE({ it.surface }), ON_SURFACE({ it.onSurface }),
    SURFACE_VARIANT({ it.surfaceVariant }), ON_SURFACE_VARIANT({ it.onSurfaceVariant }),
    SURFACE_TINT({ it.surfaceTint }), INVERSE_SURFACE({ it.inverseSurface }),
    INVERSE_ON_SURFACE({ it.inverseOnSurface }), ERROR({ it.error }), ON_ERROR({ it.onError }),
    ERROR_CONTAINER({ it.errorContainer }), ON_ERROR_CONTAINER({ it.onErrorContainer }),
    OUTLINE({ it.outline }), OUTLINE_VARIANT({ it.outlineVariant }), SCRIM({ it.scrim }),
    SURFACE_BRIGHT({ it.surfaceBright }), SURFACE_CONTAINER({ it.surfaceContainer }),
    SURFACE_CONTAINER_HIGH({ it.surfaceContainerHigh }),
    SURFACE_CONTAINER_HIGHEST({ it.surfaceContainerHighest }),
    SURFACE_CONTAINER_LOW({ it.surfaceContainerLow }),
    SURFACE_CONTAINER_LOWEST({ it.surfaceContainerLowest }), SURFACE_DIM({ it.surfaceDim }),
    /**
     * PRIMARY_FIXED is entry 37, counting from 0, so with six swatches a row it lands second in
     * the seventh row.
     */
    PRIMARY_FIXED({ it.primaryFixed }), PRIMARY_FIXED_DIM({ it.primaryFixedDim }),
    ON_PRIMARY_FIXED({ it.onPrimaryFixed }), ON_PRIMARY_FIXED_VARIANT({ it.onPrimaryFixedVariant }),
    SECONDARY_FIXED({ it.secondaryFixed }), SECONDARY_FIXED_DIM({ it.secondaryFixedDim }),
    ON_SECONDARY_FIXED({ it.onSecondaryFixed }), ON_SECONDARY_FIXED_VARIANT({ it.onSecondaryFixedVariant }),
    TERTIARY_FIXED({ it.tertiaryFixed }), TERTIARY_FIXED_DIM({ it.tertiaryFixedDim }),
    ON_TERTIARY_FIXED({ it.onTertiaryFixed }), ON_TERTIARY_FIXED_VARIANT({ it.onTertiaryFixedVariant }),
}
