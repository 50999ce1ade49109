package unnamed

/** A role of the theme's colours (Material You's colour scheme), with the colour it has in a ThemeColors. */
enum class ColorRole(val of: (ThemeColors) -> Long) {
    PRIMARY({ it.primary }), ON_PRIMARY({ it.onPrimary }), PRIMARY_CONTAINER({ it.primaryContainer }), ON_PRIMARY_CONTAINER({ it.onPrimaryContainer }),
    SECONDARY({ it.secondary }), ON_SECONDARY({ it.onSecondary }), SECONDARY_CONTAINER({ it.secondaryContainer }), ON_SECONDARY_CONTAINER({ it.onSecondaryContainer }),
    TERTIARY({ it.tertiary }), ON_TERTIARY({ it.onTertiary }), TERTIARY_CONTAINER({ it.tertiaryContainer }), ON_TERTIARY_CONTAINER({ it.onTertiaryContainer }),
    BACKGROUND({ it.background }), ON_BACKGROUND({ it.onBackground }), SURFACE({ it.surface }), ON_SURFACE({ it.onSurface }),
    SURFACE_VARIANT({ it.surfaceVariant }), ON_SURFACE_VARIANT({ it.onSurfaceVariant }), OUTLINE({ it.outline }),
    ERROR({ it.error }), ON_ERROR({ it.onError }),
}
