/*
 * Maps positions between layouts for Java, packing an offset into one long: x's float bits in the
 * high half and y's in the low half.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Stands for Compose's LayoutCoordinates: isAttached and localPositionOf, on packed offsets for Java. */
class Transform(@JvmField val coordinates: LayoutCoordinates) {
    fun isAttached(): Boolean = coordinates.isAttached

    fun mapOffset(source: Transform, position: Long): Long {
        val mapped = coordinates.localPositionOf(
            source.coordinates, Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
        // y is masked so that its sign bits cannot spill into x's half.
        return (mapped.x.toRawBits().toLong() shl 32) or (mapped.y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
