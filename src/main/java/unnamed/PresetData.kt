package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A widget saved as a preset (a row of widget_data_preset): its name, layers and globals. */
@Serializable
@SerialName("io.github.quanolix.sukko.core.model.WidgetDataPreset.Custom")
data class PresetData(
    @SerialName("presetId") val id: Long,
    val name: String,
    val layers: List<PreviewItem>,
    @SerialName("globals") val session: Session,
) {
    /** The preset's preview image under baseDir, in a directory named from its id. */
    fun presetFileIn(baseDir: CacheDirectory): CacheDirectory =
        baseDir.resolve("widgetDataPreset").resolve(id.toString()).resolve("preview.png")
}
