package unnamed

/** A row of widget_data, keyed by the home-screen widget's appWidgetId; layers and globals are JSON text. */
data class WidgetDataBased(
    val appWidgetId: Int,
    val name: String?,
    val layers: String,
    val globals: String,
)
