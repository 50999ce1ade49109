/*
 * Recomputes pixel offsets for every anchor spec in an AnchorsState and stores them in the
 * builder's anchor table, keyed by the spec. Each offset is fullHeight minus the spec's resolved
 * height clamped to 0..partialHeight, converted to pixels with the density, and the smallest
 * offset seen is kept in state.minOffset. The table is an open-addressing map from objects to
 * floats whose control bytes live in metadata. The insert is done inline: probe for an existing
 * key, otherwise take a free slot, first rehashing in place or growing when growthLimit is used
 * up.
 */
package unnamed;

import java.util.List;

public final class DraggableAnchorsUpdater implements OneArgFunction {
    public final ScreenDensity $density;
    public final AnchorsState $anchorsState;
    public final float $fullHeight;
    public final float $partialHeight;

    public DraggableAnchorsUpdater(ScreenDensity density, AnchorsState anchorsState, float fullHeight, float partialHeight) {
        this.$density = density;
        this.$anchorsState = anchorsState;
        this.$fullHeight = fullHeight;
        this.$partialHeight = partialHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        AnchorsBuilder updateAnchors = (AnchorsBuilder) obj;
        ObfuscatedToolkit.checkParameterNotNull(updateAnchors, "$this$UnstyledDraggableAnchors");
        AnchorsState state = this.$anchorsState;
        MutableFloatValue minOffset = state.minOffset;
        // Reset to NaN so the first anchor always sets the minimum; if anchorSpecs is empty, the
        // minimum stays NaN.
        minOffset.setValue(Float.NaN);
        nextAnchor:
        for (AnchorSpec anchor : (List<AnchorSpec>) state.anchorSpecs) {
            TwoArgFunction offsetFunction = anchor.offsetFunction;
            DpValue fullDp = new DpValue(this.$fullHeight);
            DpValue partialDp = new DpValue(this.$partialHeight);
            float fullHeight = this.$fullHeight;
            float partialHeight = this.$partialHeight;
            DpValue resolved = (DpValue) offsetFunction.invoke(fullDp, partialDp);
            float resolvedValue = resolved.value;
            // With fullHeight 800, partialHeight 400 and a resolved 500, the value is clamped to
            // 400 and the offset is 400 dp before the pixel conversion.
            float offsetDp = fullHeight - ArrangementUtils.coerceIn(resolvedValue, 0, partialHeight);
            float offsetPx = this.$density.toPx(offsetDp);
            if (Float.isNaN(((Number) minOffset.getValue()).floatValue()) || ((Number) minOffset.getValue()).floatValue() > offsetPx) {
                minOffset.setValue(offsetPx);
            }
            ObjectFloatTable table = updateAnchors.anchors;
            // insert or update the anchor's offset in the open-addressing table
            int hashed = anchor.hashCode() * -862048943;
            // hash1, the upper bits, picks the start slot, and hash2, the low seven bits, is the
            // tag stored in the control byte, so every stored tag is below 128.
            int hash = hashed ^ hashed << 16;
            int hash1 = hash >>> 7;
            int hash2 = hash & 0x7f;
            int capacity = table.capacity;
            int probeIndex = hash1 & capacity;
            int probeOffset = 0;
            while (true) {
                long[] metadata = table.metadata;
                int wordIndex = probeIndex >> 3;
                int bitShift = (probeIndex & 7) << 3;
                long low = metadata[wordIndex] >>> bitShift;
                int emptyDecrement = 1;
                // The group is the eight control bytes starting at probeIndex, which can straddle
                // two words. The sign-derived mask zeroes the second word when bitShift is 0,
                // because a Java long shift by 64 would not clear it.
                long group = low | -(long) bitShift >> 63 & metadata[wordIndex + 1] << 64 - bitShift;
                long tag = hash2;
                long matchBits = group ^ tag * 72340172838076673L;
                // matches flags the bytes of the group that may equal the tag. Each candidate is
                // confirmed by comparing the stored key, and rejected candidates are cleared one
                // at a time.
                long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (matches != 0L) {
                        slot = probeIndex + (Long.numberOfTrailingZeros(matches) >> 3) & capacity;
                        if (!ObfuscatedToolkit.nullSafeEquals(table.keys[slot], anchor)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        int capacityValue = 6;
                        // While the group holds no byte that ends the search, probing moves on by
                        // a stride that grows by 8 each round. Once such a byte appears, the key
                        // is known to be absent.
                        if ((~group << 6 & group & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = probeIndex + probeOffset & capacity;
                            break;
                        }
                        int index = table.findFirstAvailableSlot(hash1);
                        // A fresh insert needs room only when growthLimit is 0 and the found slot
                        // is not a 254 byte; reusing a 254 slot never costs growth, as the
                        // decrement below shows.
                        if (table.growthLimit == 0 && (table.metadata[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                            int currentCapacity = table.capacity;
                            // With more than 8 slots and size at most 25/32 of capacity, rehashing
                            // in place is enough; for example, capacity 15 with size 11 gives 352
                            // <= 375. Otherwise the storage grows.
                            if (currentCapacity > 8 && Long.compareUnsigned(table.size * 32L, currentCapacity * 25L) <= 0) {
                                // rehash in place to reclaim deleted slots
                                long[] meta = table.metadata;
                                int cap = table.capacity;
                                Object[] keys = table.keys;
                                float[] values = table.values;
                                ObfuscatedToolkit.checkParameterNotNull(meta, "metadata");
                                int wordCount = cap + 7 >> 3;
                                for (int w = 0; w < wordCount; w++) {
                                    long full = meta[w] & 0x8080808080808080L;
                                    // Turns every live slot's byte into 254, marking it for
                                    // relocation, and every other byte into 128, a free slot.
                                    meta[w] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                                }
                                int length = meta.length;
                                int lastWord = length - 2;
                                // The top byte of the next-to-last word is set to 255, and the
                                // final word mirrors the first so an eight-byte group read near
                                // the end sees the wrapped-around bytes.
                                meta[lastWord] = meta[lastWord] & 0xffffffffffffffL | 0xff00000000000000L;
                                meta[length - 1] = meta[0];
                                int i = 0;
                                int swapIndex = -1;
                                while (i != cap) {
                                    int word = i >> 3;
                                    long metaWord = meta[word];
                                    int shift = (i & 7) << 3;
                                    long control = metaWord >> shift & 0xffL;
                                    // A 128 byte is a free slot; its index is kept in swapIndex as
                                    // scratch space for a later swap.
                                    if (control == 128L) {
                                        swapIndex = i;
                                        i++;
                                        continue;
                                    }
                                    if (control != 254L) {
                                        i++;
                                        continue;
                                    }
                                    Object key = keys[i];
                                    int keyHashed = (key != null ? key.hashCode() : 0) * -862048943;
                                    int keyHash = keyHashed ^ keyHashed << 16;
                                    int keyHash1 = keyHash >>> 7;
                                    int target = table.findFirstAvailableSlot(keyHash1);
                                    int start = keyHash1 & cap;
                                    // If the entry's ideal slot and its current slot lie in the
                                    // same eight-slot group counted from its start index, the
                                    // entry stays and only its tag is rewritten.
                                    if ((target - start & cap) / 8 == (i - start & cap) / 8) {
                                        meta[word] = meta[word] & ~(255L << shift) | (long) (keyHash & 0x7f) << shift;
                                        meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    } else {
                                        int targetWord = target >> 3;
                                        long targetMeta = meta[targetWord];
                                        int targetShift = (target & 7) << 3;
                                        // A free target takes the entry directly, and the old slot
                                        // becomes free and serves as the next scratch slot.
                                        if ((targetMeta >> targetShift & 0xffL) == 128L) {
                                            meta[targetWord] = targetMeta & ~(255L << targetShift) | (long) (keyHash & 0x7f) << targetShift;
                                            meta[word] = meta[word] & ~(255L << shift) | 128L << shift;
                                            keys[target] = keys[i];
                                            keys[i] = null;
                                            values[target] = values[i];
                                            values[i] = 0.0F;
                                            swapIndex = i;
                                        } else {
                                            meta[targetWord] = targetMeta & ~(255L << targetShift) | (long) (keyHash & 0x7f) << targetShift;
                                            // The target still holds an unrelocated entry, so the
                                            // two entries are swapped through a free scratch slot,
                                            // and i is decremented so the entry now at i is
                                            // processed next.
                                            if (swapIndex == -1) {
                                                swapIndex = i + 1;
                                                while (true) {
                                                    if (swapIndex >= cap) {
                                                        swapIndex = -1;
                                                        break;
                                                    }
                                                    if ((meta[swapIndex >> 3] >> ((swapIndex & 7) << 3) & 0xffL) == 128L) {
                                                        break;
                                                    }
                                                    swapIndex++;
                                                }
                                            }
                                            keys[swapIndex] = keys[target];
                                            keys[target] = keys[i];
                                            keys[i] = keys[swapIndex];
                                            values[swapIndex] = values[target];
                                            values[target] = values[i];
                                            values[i] = values[swapIndex];
                                            i--;
                                        }
                                        meta[meta.length - 1] = meta[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                    }
                                    i++;
                                }
                                int newCap = table.capacity;
                                // growthLimit becomes capacity minus capacity/8 in integer
                                // division, minus size. Capacity 15 gives 14 minus size, while
                                // capacity 7 uses 6 instead.
                                if (newCap != 7) {
                                    capacityValue = newCap - newCap / 8;
                                }
                                table.growthLimit = capacityValue - table.size;
                            } else {
                                // grow the storage and rehash every entry
                                int oldCapacity = table.capacity;
                                if (oldCapacity != 0) {
                                    // Capacity grows as 2n + 1, so 7 becomes 15; an empty table
                                    // starts from 6, the value handed to initializeStorage.
                                    capacityValue = oldCapacity * 2 + 1;
                                }
                                long[] oldMetadata = table.metadata;
                                Object[] oldKeys = table.keys;
                                float[] oldValues = table.values;
                                table.initializeStorage(capacityValue);
                                long[] newMetadata = table.metadata;
                                Object[] newKeys = table.keys;
                                float[] newValues = table.values;
                                int newCap = table.capacity;
                                for (int j = 0; j < oldCapacity; j++) {
                                    // Only bytes below 128, the live entries, are copied; free and
                                    // removed slots are dropped.
                                    if ((oldMetadata[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                                        Object key = oldKeys[j];
                                        int keyHashed = (key != null ? key.hashCode() : 0) * -862048943;
                                        int keyHash = keyHashed ^ keyHashed << 16;
                                        int target = table.findFirstAvailableSlot(keyHash >>> 7);
                                        int targetWord = target >> 3;
                                        int targetShift = (target & 7) << 3;
                                        // The second store keeps the copy after the end in step.
                                        // With newCap 15, target 3 maps to word 2, the mirror of
                                        // the first group, while target 10 maps to word 1, the
                                        // same word as targetWord.
                                        newMetadata[(target - 7 & newCap) + (newCap & 7) >> 3] = newMetadata[targetWord] = newMetadata[targetWord] & ~(255L << targetShift)
                                                | (long) (keyHash & 0x7f) << targetShift;
                                        newKeys[target] = key;
                                        newValues[target] = oldValues[j];
                                    }
                                }
                            }
                            index = table.findFirstAvailableSlot(hash1);
                        }
                        table.size++;
                        int growthLimit = table.growthLimit;
                        long[] slotMetadata = table.metadata;
                        int slotWord = index >> 3;
                        long slotMetaWord = slotMetadata[slotWord];
                        int slotShift = (index & 7) << 3;
                        // growthLimit drops by one only when a 128 free slot is consumed; taking a
                        // 254 slot leaves it unchanged.
                        if ((slotMetaWord >> slotShift & 0xffL) != 128L) {
                            emptyDecrement = 0;
                        }
                        table.growthLimit = growthLimit - emptyDecrement;
                        int slotCapacity = table.capacity;
                        slotMetadata[(index - 7 & slotCapacity) + (slotCapacity & 7) >> 3] = slotMetadata[slotWord] = slotMetaWord & ~(255L << slotShift) | tag << slotShift;
                        // A new slot is returned complemented, so it is negative, and is flipped
                        // back below. A found key keeps its non-negative index, and both paths
                        // then write the key and the value.
                        slot = ~index;
                    }
                    if (slot < 0) {
                        slot ^= 0xffffffff;
                    }
                    table.keys[slot] = anchor;
                    table.values[slot] = offsetPx;
                    continue nextAnchor;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
