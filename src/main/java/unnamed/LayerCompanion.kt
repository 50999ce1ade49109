package unnamed

import kotlinx.serialization.KSerializer

/** ColdBoxLayer's companion: its serializer. */
class LayerCompanion {
    fun serializer(): KSerializer<ColdBoxLayer> = ColdBoxLayerSerializer
}
