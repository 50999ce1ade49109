/*
 * Holds the measured items of one line and their computed positions. The constructor finds the
 * largest item size and sizes a positions array with two ints per item. placeItems then fills the
 * array, and shiftPositions moves the whole line later. reverseLayout is always false here, so the
 * non-reverse branches are the ones that run.
 */
package unnamed;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class LineMeasureHelper {
    public final int itemIndex;

    public final List placeables;

    public final int maxCrossAxisSize;

    public final Object key;

    public final LayoutDirectionMode layoutDirection;

    public final boolean reverseLayout;

    public final int[] positions;

    public int mainAxisPosition;

    public int crossAxisPosition;

    public final VerticalAlignment verticalAlignment;
    public final long constraints;

    public LineMeasureHelper(int itemIndex, int lineIndex, List placeables, long constraints, Object key, VerticalAlignment verticalAlignment, LayoutDirectionMode layoutDirection) {
        int height;
        this.itemIndex = itemIndex;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reverseLayout = false;
        // With reverseLayout false, this takes the largest item width; an empty list leaves it 0.
        int size = placeables.size();
        int maxOf = 0;
        for (int index = 0; index < size; index++) {
            MeasuredItem placeable = (MeasuredItem) placeables.get(index);
            if (this.reverseLayout) {
                height = placeable.height;
            } else {
                height = placeable.width;
            }
            maxOf = Math.max(maxOf, height);
        }
        this.maxCrossAxisSize = maxOf;
        // Two slots per item. With reverseLayout false, slot 2i is the item's main-axis offset and
        // slot 2i+1 its aligned cross value; the reverse branch swaps them.
        this.positions = new int[this.placeables.size() * 2];
        // Holds Integer.MIN_VALUE until placeItems assigns a real position.
        this.crossAxisPosition = Integer.MIN_VALUE;
    }

    /**
     * Moves the line along the main axis. It adds delta to mainAxisPosition and to each offset
     * slot, which is the even index unless reverseLayout is set, and leaves cross values alone.
     * For example, {0,5,30,2} with delta 10 becomes {10,5,40,2}.
     */
    public final void shiftPositions(int delta) {
        this.mainAxisPosition = delta + this.mainAxisPosition;
        int[] intArray = this.positions;
        int length = intArray.length;
        for (int index = 0; index < length; index++) {
            if (((this.reverseLayout && index % 2 == 1) || (!this.reverseLayout && index % 2 == 0))) {
                intArray[index] = intArray[index] + delta;
            }
        }
    }

    /**
     * Lays items end to end starting at offset, advancing by each item's height. The cross value
     * comes from verticalAlignment applied to the item width within maxCross. For example, offset
     * 0 with heights 30 and 20 gives offsets 0 and 30.
     */
    public final void placeItems(int offset, int crossPos, int maxCross) {
        int width;
        this.mainAxisPosition = offset;
        this.crossAxisPosition = this.reverseLayout ? maxCross : crossPos;
        int size = this.placeables.size();
        for (int i = 0; i < size; i++) {
            MeasuredItem placeable = (MeasuredItem) this.placeables.get(i);
            int slot = i * 2;
            if (this.reverseLayout) {
                int align = UtilityFunctions.roundScaledSum(1, 0.0f * (this.layoutDirection == LayoutDirectionMode.Ltr ? 1 : -1), ((float) (crossPos - placeable.height)) / 2.0f);
                int[] positionArray = this.positions;
                positionArray[slot] = align;
                positionArray[slot + 1] = offset;
                width = placeable.width;
            } else {
                this.positions[slot] = offset;
                int[] positionArray = this.positions;
                VerticalAlignment alignment = this.verticalAlignment;
                if (alignment == null) {
                    // A null alignment cannot be placed: Checks.fail is called, and if it returns,
                    // NoWhenBranchMatchedException is thrown.
                    Checks.fail("null verticalAlignment");
                    throw new NoWhenBranchMatchedException();
                } else {
                    int crossSlot = slot + 1;
                    positionArray[crossSlot] = alignment.align(placeable.width, maxCross);
                    width = placeable.height;
                }
            }
            offset += width;
        }
    }
}
