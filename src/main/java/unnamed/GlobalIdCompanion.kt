/*
 * Returns GlobalId's serializer: the single GlobalIdSerializer instance, cast to
 * KSerializer<GlobalId>.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** GlobalId's companion: its serializer. */
class GlobalIdCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<GlobalId> = GlobalIdSerializer.INSTANCE as KSerializer<GlobalId>
}
