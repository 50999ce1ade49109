/*
 * Hands out ColdImageLayer's serializer, the single shared ColdImageLayerSerializer.INSTANCE,
 * typed as KSerializer<ColdImageLayer>.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** ColdImageLayer's companion: its serializer. */
class ColdImageLayerCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<ColdImageLayer> = ColdImageLayerSerializer.INSTANCE as KSerializer<ColdImageLayer>
}
