package unnamed

import android.os.Bundle
import android.view.InputDevice
import java.io.File
import java.util.zip.ZipOutputStream
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal fun copyFileToZip(file: File, zipOutputStream: ZipOutputStream) {
    val inputStream = file.inputStream().buffered(DEFAULT_BUFFER_SIZE)

    // use closes the file stream only; the zip stream stays open for the caller.
    inputStream.use { copy(it, zipOutputStream) }
}

internal fun appendPlaceholders(builder: StringBuilder, count: Int) {
    // For example, count 3 appends "?,?,?", and a count of 0 or less appends nothing.
    repeat(count) { i ->
        builder.append("?")
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

/** Returns a packed position on the selected line, or the packed unspecified offset (0x7FC000007FC00000). */
internal fun computeSnapPosition(
    target: TouchTarget,
    event: PointerInput,
    drag: DragState,
    horizontalSnapThreshold: Long
): Long {
    val ev = event.packedPosition()
    // Masking clears the sign bit of both halves, so the unspecified marker matches whatever its
    // sign bits are. An empty target name also gives no snap position.
    if ((ev and 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L || target.info.name.isEmpty()) {
        return 0x7FC000007FC00000L
    }
    val size = target.info.size
    val axis = when (event.axis()) {
        null -> return 0x7FC000007FC00000L
        // The size is packed with one dimension in the high 32 bits and the other in the low 32
        // bits. Vertical reads the low half and every other axis reads the high half.
        Axis.Vertical -> size and 0xFFFFFFFFL
        else -> size shr 32
    }.toInt()

    val layout = drag.textLayout ?: return 0x7FC000007FC00000L
    val metrics = layout.lineMetrics

    // The pointer X is the high 32 bits of the packed position, read back as raw float bits.
    val pointerX = Float.fromBits((ev shr 32).toInt())
    val line = metrics.lineForCoordinate(axis)

    // Get line X bounds in text layout coordinates
    val lineLeft = layout.getLineLeft(line)
    val lineRight = layout.getLineRight(line)
    // The line's left edge can be greater than its right edge. Ordering them first keeps coerceIn
    // from throwing when min is greater than max.
    val minX = min(lineLeft, lineRight)
    val maxX = max(lineLeft, lineRight)
    val snappedX = pointerX.coerceIn(minX, maxX)

    // Give up when the pointer is more than half the width away from the line
    if (horizontalSnapThreshold != 0L &&
        abs(pointerX - snappedX) > (horizontalSnapThreshold shr 32).toInt() / 2
    ) {
        return 0x7FC000007FC00000L
    }

    // Y at the vertical center of the line
    val top = metrics.lineTopForPosition(line)
    val bottom = metrics.lineBottomForPosition(line)
    // For example, top 10 and bottom 30 give midY 20.
    val midY = (bottom - top) / 2 + top
    // X goes in the high 32 bits and Y in the low 32 bits. Y is masked because a negative float's
    // bits sign-extend when widened to Long and would overwrite the X half.
    val head = (snappedX.toRawBits().toLong() shl 32) or (midY.toRawBits().toLong() and 0xFFFFFFFFL)

    // Clamp to the transform's bounds when it is invertible
    val clampedHead = drag.transform?.let { b ->
        if (b.isInvertible) {
            ComposeUtils.clampOffsetToRect(head, b.boundsOf())
        } else {
            null
        }
    } ?: head

    // The position is mapped only when both the transform and the transform state are invertible.
    // Otherwise the clamped position is returned unmapped.
    return drag.transform?.takeIf { it.isInvertible }?.let { b ->
        drag.transformState.value?.takeIf { it.isInvertible }?.let { d ->
            d.mapOffset(b, clampedHead)
        }
    } ?: clampedHead
}

internal fun HeaderBuilder.addHeader(name: String, value: String) {
    // Names and values are stored as adjacent entries, with the name at even positions. Only the
    // value is trimmed.
    namesAndValues.add(name)
    namesAndValues.add(value.trim())
}

internal fun Buffer.readStringOfLength(byteCount: Long): String {
    // Zero returns before head is read, since an empty buffer may have no head segment.
    if (byteCount == 0L) return ""

    val segment = head ?: error("Unreacheable")
    // Fast path: the head segment holds every requested byte, so the string is decoded in place
    // without copying.
    if (segment.remaining() >= byteCount) {
        val result = decode(
            bytes = segment.data,
            from = segment.pos,
            to = minOf(segment.limit, segment.pos + byteCount.toInt())
        )
        // The bytes are decoded before the skip advances past them.
        skip(byteCount)

        return result
    } else {
        val byteArray = readByteArray(byteCount.toInt())
        return decode(byteArray, 0, byteArray.size)
    }
}

internal fun toFailure(exception: Throwable) = Failure(exception)

internal fun headersFromBundles(
    resultExtras: Bundle?, resultData: Bundle?
): HeaderSet {
    // resultExtras takes precedence, and resultData is read only when resultExtras is null.
    val bundle = resultExtras ?: resultData

    return if (bundle == null) {
        // With no bundle, the result holds an empty header map.
        HeaderSet().apply { headers = HeaderValues(emptyMap()) }
    } else {
        // The class loader is set before values are read, so values in the bundle are unparcelled
        // with the loader of this code's classes.
        bundle.classLoader = HeaderSet::class.java.classLoader!!
        val map = bundle.keySet().associateWithTo(MapBuilder(bundle.size())) { key ->
            bundle[key!!]
        }.build()
        HeaderSet().apply { headers = HeaderValues(map) }
    }
}

/** Throws if [name] is empty or has a character outside the visible ASCII range. */
internal fun checkHeaderName(name: String) {
    require(name.length > 0) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        // Only 0x21..0x7E is allowed, so spaces and tabs are rejected in names. The code is padded
        // to two hex digits, so a code of 9 prints as "09".
        require(c in '\u0021'..'\u007e') {
            "Unexpected char 0x${c.code.toString(16).let { if (it.length < 2) "0$it" else it }} at $i in header name: $name"
        }
    }
}

/** Throws if [value] has a character other than a tab or visible ASCII and space. */
internal fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // A value that breaks the rule is left out of the message when the name is sensitive.
        require(c == '\t' || c in '\u0020'..'\u007e') {
            "Unexpected char 0x${c.code.toString(16).let { if (it.length < 2) "0$it" else it }} at $i in $name value" +
                    if (name.isSensitive) "" else ": $value"
        }
    }
}

// True when every pointer is a mouse, or the event comes from a mouse or touchpad
internal fun PointerEventBatch.isPointerSourceOnly() =
    events.all { it.type == PointerType.Mouse } ||
            (inputEvent?.isFromSource(InputDevice.SOURCE_MOUSE) == true) ||
            (inputEvent?.isFromSource(InputDevice.SOURCE_TOUCHPAD) == true)

internal fun BufferedSource.readUtf8Body(): String {
    // Requesting Long.MAX_VALUE reads until the source is exhausted.
    request(Long.MAX_VALUE) // Buffer the entire body.
    return buffer.readStringOfLength(buffer.size)
}

/** Rethrows the exception held by a [Failure] value. */
internal fun throwOnFailure(value: Any?) {
    // Values that are not a Failure are ignored.
    if (value is Failure) throw value.exception
}
