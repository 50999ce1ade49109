/*
 * A placement callback that puts one measured child at the origin of its parent. Most kinds differ
 * only in the call used: 0, 1, 3, 6, 10 and any unlisted kind use placeRelative, while 2, 5, 7, 8,
 * 9, 11 and 12 use place. Kind 4 places the child itself, starting placement through
 * beginPlacement and adding the child's apparentOffset, and mirrors x when the layout direction is
 * not left-to-right.
 */
package unnamed;

public final class ContentDrawLambda implements OneArgFunction {
    public final int kind;
    public final PlaceableNode target;

    public ContentDrawLambda(PlaceableNode target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        Unit unit;
        PlacementContext drawScope = (PlacementContext) obj;
        switch (this.kind) {
            case 0:
                PlacementContext.placeRelative(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 1:
                PlacementContext.placeRelative(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 2:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 3:
                PlacementContext.placeRelative(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 4:
                LayoutDirectionKind layoutDirection = drawScope.getLayoutDirection();
                LayoutDirectionKind ltr = LayoutDirectionKind.Ltr;

                PlaceableNode placeable = this.target;
                // With a zero parent width there is nothing to mirror against, so the child goes
                // to offset zero plus apparentOffset, as in the left-to-right case.
                if (layoutDirection == ltr || drawScope.getParentWidth() == 0) {
                    PlacementContext.beginPlacement(drawScope, placeable);
                    // Offset 0L is (0, 0), so the child lands exactly at its apparentOffset.
                    placeable.placeAt(IntOffsets.plus(0L, placeable.apparentOffset), 0.0f, null);
                } else {
                    // Mirror the horizontal position for right-to-left layouts
                    int mirroredX = drawScope.getParentWidth() - placeable.width;
                    long base = 0;
                    int baseY = (int) base;
                    PlacementContext.beginPlacement(drawScope, placeable);
                    // x goes in the high 32 bits and y, here 0, in the low 32 bits. Example:
                    // parent width 300 and child width 100 give x 200, so the child sits at (200,
                    // 0) before apparentOffset is added.
                    placeable.placeAt(IntOffsets.plus(base & 0xFFFFFFFFL | ((((long) (mirroredX - baseY))) << 32), placeable.apparentOffset), 0.0f, null);
                }

                unit = Unit.INSTANCE;
                break;
            case 5:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 6:
                PlacementContext.placeRelative(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 7:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 8:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 9:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 10:
                PlacementContext.placeRelative(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 11:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            case 12:
                PlacementContext.place(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
            default:
                PlacementContext.placeRelative(drawScope, this.target, 0, 0);
                unit = Unit.INSTANCE;
                break;
        }

        return unit;
    }
}
