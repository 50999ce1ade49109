package unnamed

import kotlinx.serialization.KSerializer

/** ColdImageLayer's companion: its serializer. */
class ColdImageLayerCompanion {
    fun serializer(): KSerializer<ColdImageLayer> = ColdImageLayerSerializer
}
