package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import okio.Path

/** A widget saved as a preset (a row of widget_data_preset): its name, layers and globals. */
@OptIn(InternalSerializationApi::class)
@Serializable(with = CustomWidgetDataPresetSerializer::class)
data class PresetData(
    val id: Long,
    val name: String,
    val layers: List<PreviewItem>,
    val session: Session,
) {
    /** CustomWidgetDataPresetSerializer's constructor: all four elements (bits 0 to 3 of bitMask) are required. */
    constructor(bitMask: Int, presetId: Long, name: String?, layers: List<PreviewItem>?, globals: Session?) :
        this(presetId, name ?: "", layers ?: emptyList(), globals ?: Session()) {
        if (bitMask and 15 != 15) throwMissingFieldException(bitMask, 15, CustomWidgetDataPresetSerializer.INSTANCE.descriptor)
    }

    companion object {
        /** The element serializers, by index: only layers (2) has one of its own. */
        @JvmField
        val serializers: Array<Lazy<Any>?> = arrayOf(null, null, lazy { ListSerializer(PreviewItemCompanion.serializer()) }, null)
    }

    /** The preset's preview image under baseDir, in a directory named from its id. */
    fun presetFileIn(baseDir: Path): Path =
        baseDir.resolve("widgetDataPreset").resolve(id.toString()).resolve("preview.png")
}
