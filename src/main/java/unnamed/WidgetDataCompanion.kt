package unnamed

import kotlinx.serialization.KSerializer

/** WidgetData's companion: hands out its serializer. */
class WidgetDataCompanion {
    fun serializer(): KSerializer<WidgetData> = WidgetDataSerializer.INSTANCE
}
