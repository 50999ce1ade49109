/*
 * Measures one child inside padding. Start and end padding are resolved for the layout direction,
 * all four sides must be non-negative, and each side is rounded to pixels. The child gets the
 * incoming constraints shrunk by the total horizontal and vertical padding. This node then takes
 * the child's size plus the padding, clamped to the constraints, and places the child at the start
 * and top offsets.
 */
package unnamed;

public final class PaddingModifier extends NodeBase implements LayoutNodeContract {
    public PaddingSpec padding;

    @Override
    public final MeasureOutcome measure(MeasureContext measure, MeasurableChild measurable, long constraints) {
        MeasureContext $this$measure$iv = measure;
        float paddingStart = this.padding.leftPadding($this$measure$iv.getLayoutDirection());
        float paddingTop = this.padding.topPadding();
        float paddingEnd = this.padding.rightPadding($this$measure$iv.getLayoutDirection());
        float paddingBottom = this.padding.bottomPadding();
        float right_ = paddingEnd;
        float zero = 0;
        int nonNegative = (DpValue.compare(paddingStart, zero) < 0 ? 0 : 1) & (DpValue.compare(paddingTop, zero) < 0 ? 0 : 1) & (DpValue.compare(right_, zero) < 0 ? 0 : 1);
        if (((DpValue.compare(paddingBottom, zero) < 0 ? 0 : 1) & nonNegative) == 0) {
            Requirements.fail("Padding must be non-negative");
        }
        int startPx = $this$measure$iv.roundToPx(paddingStart);
        // With start 4 px and end 6 px, horizontal is 10, so a child measured 90 px wide yields a
        // width of 100 px before clamping.
        int horizontal_ = $this$measure$iv.roundToPx(right_) + startPx;
        int topPx = $this$measure$iv.roundToPx(paddingTop);
        int vertical_ = $this$measure$iv.roundToPx(paddingBottom) + topPx;
        PlaceableItem placeable = measurable.measure(ConstraintsUtils.offset(constraints, -horizontal_, -vertical_));
        return $this$measure$iv.layout(ConstraintsUtils.constrainWidth(placeable.width + horizontal_, constraints), ConstraintsUtils.constrainHeight(placeable.height + vertical_, constraints), EmptyMaps.EMPTY, new PlaceAtOffset(placeable, startPx, topPx, 3));
    }
}
