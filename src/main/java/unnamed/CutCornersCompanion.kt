/*
 * Hands out CutCornersPercentSerializer's single shared instance as CutCornersPercent's
 * serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

/** CutCornersPercent's companion: its serializer. */
class CutCornersCompanion {
    fun serializer(): KSerializer<CutCornersPercent> = CutCornersPercentSerializer.INSTANCE
}
