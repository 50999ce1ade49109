package unnamed

/** A row of widget_data_preset: layers and globals are stored as JSON text. */
data class WidgetPresetEntity(
    val id: Long,
    val name: String,
    val layersJson: String,
    val sessionJson: String,
)
