/*
 * Hands out ColdBoxLayerSerializer's single instance, cast to the box layer's serializer type.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** ColdBoxLayer's companion: its serializer. */
class LayerCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ColdBoxLayer> = ColdBoxLayerSerializer.INSTANCE as KSerializer<ColdBoxLayer>
}
