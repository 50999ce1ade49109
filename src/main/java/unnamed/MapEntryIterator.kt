package unnamed

class MapEntryIterator(
    val owner: qx0,
) {
    // Scans the metadata in groups of eight control bytes and yields the element of every byte below 0x80.
    suspend fun SequenceScope<Any?>.run() {
        val set = owner.h
        val table = set.b
        val metadata = set.a
        // The final metadata word is left out of the scan.
        val last = metadata.size - 2
        for (slot in 0..last) {
            var bitmask = metadata[slot]
            // A group is skipped only when the mask test flags all eight bytes.
            if (bitmask.inv() shl 7 and bitmask and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // This is 8 for every group but the last, and 7 for the last.
                val bitRange = 8 - (slot - last).inv().ushr(31)
                for (i in 0 until bitRange) {
                    if (bitmask and 0xFF < 0x80) {
                        // The slot index is group*8 + byte, so group 3 byte 2 gives slot 26.
                        yield(table[(slot shl 3) + i])
                    }
                    bitmask = bitmask shr 8
                }
                if (bitRange != 8) {
                    return
                }
            }
        }
    }

}
