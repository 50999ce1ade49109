/*
 * Describes a selection confined to one selectable: a single LayoutInfo serves as first, last,
 * start and end info, getSize always returns 1, and forEachMiddleInfo visits nothing.
 * createSubSelections makes the constraints' handlesCrossed flag agree with the anchor offsets,
 * then maps them under the info's selectableId. shouldRecompute compares this layout with a new
 * one by offsets, handle flag and the info's id and raw offsets. getCrossingType takes the
 * direction from the two offsets and asks the info only when they are equal.
 */
package unnamed;

public final class SingleSelectionLayout
implements SelectionLayoutInfo {
    public final boolean isStartHandle;
    public final int startOffset;
    public final int endOffset;
    public final LayoutInfo info;
    public final LayoutConstraints constraints;

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final LongKeyMap createSubSelections(LayoutConstraints constraints) {
        boolean handlesCrossed = constraints.handlesCrossed;
        SelectionAnchor end = constraints.end;
        SelectionAnchor start = constraints.start;
        // The flag is replaced only when it disagrees with the offsets, using a copy made with the
        // inverted flag. For example, start 5 and end 2 with handlesCrossed false become crossed.
        // Start 2 and end 2 with handlesCrossed true become not crossed, because equal offsets
        // count as not crossed.
        if (!handlesCrossed && start.offset > end.offset || handlesCrossed && start.offset <= end.offset) {
            constraints = LayoutConstraints.copy(constraints, null, null, !handlesCrossed, 3);
        }
        long selectableId = this.info.selectableId;
        LongKeyMap empty = LongKeyMaps.EMPTY;
        LongKeyMap map = new LongKeyMap();
        // The result always holds exactly one entry, keyed by this layout's selectableId.
        map.put(selectableId, constraints);
        return map;
    }

    @Override
    public final int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final boolean shouldRecompute(SelectionLayoutInfo selectionLayoutInfo) {
        LayoutConstraints layoutConstraints = this.constraints;
        // A layout can be reported unchanged only when its own constraints are non-null and the
        // other layout is a SingleSelectionLayout. Null input or any other implementation always
        // returns true.
        if (layoutConstraints != null && selectionLayoutInfo != null && selectionLayoutInfo instanceof SingleSelectionLayout) {
            SingleSelectionLayout other = (SingleSelectionLayout)selectionLayoutInfo;
            if (this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.isStartHandle == other.isStartHandle) {
                LayoutInfo otherInfo = other.info;
                LayoutInfo ownInfo = this.info;
                // Both layouts must match on the offsets, the handle and the info's id and raw
                // offsets before recomputation is skipped. A difference in any one of these fields
                // returns true.
                if (ownInfo.selectableId == otherInfo.selectableId && ownInfo.rawStartOffset == otherInfo.rawStartOffset && ownInfo.rawEndOffset == otherInfo.rawEndOffset) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void forEachMiddleInfo(OneArgFunction oneArgFunction) {
    }

    @Override
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final LayoutInfo getLastInfo() {
        return this.info;
    }

    @Override
    public final LayoutInfo getStartInfo() {
        return this.info;
    }

    @Override
    public final CrossingType getCrossingType() {
        CrossingType crossingType;
        int n = this.startOffset;
        int n2 = this.endOffset;
        // For example, offsets 3 and 7 give NOT_CROSSED and 7 and 3 give CROSSED. Equal offsets, a
        // collapsed selection, take the raw crossing type of the info.
        if (n < n2) {
            crossingType = CrossingType.NOT_CROSSED;
        } else if (n > n2) {
            crossingType = CrossingType.CROSSED;
        } else {
            return this.info.getRawCrossingType();
        }
        return crossingType;
    }

    @Override
    public final LayoutInfo getEndInfo() {
        return this.info;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    public SingleSelectionLayout(boolean isStartHandle, int startOffset, int endOffset, LayoutConstraints layoutConstraints, LayoutInfo layoutInfo) {
        this.isStartHandle = isStartHandle;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.constraints = layoutConstraints;
        this.info = layoutInfo;
    }

    @Override
    public final LayoutInfo getFirstInfo() {
        return this.info;
    }

    @Override
    public final LayoutConstraints getConstraints() {
        return this.constraints;
    }

    @Override
    public final String toString() {
        // The crossed value shown here is derived by getCrossingType, not read from a stored
        // field.
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + this.getCrossingType() + ", info=\n\t" + this.info + ')';
    }
}
