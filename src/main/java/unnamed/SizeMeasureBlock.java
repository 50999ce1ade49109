/*
 * A measure block that measures its single child with the incoming constraints and reports a
 * layout exactly the child's size, with no alignment lines. It places the child through a lambda
 * that also captures the layout element.
 */
package unnamed;

public final class SizeMeasureBlock extends LambdaBase implements ContentSlot {
    public final LayoutElement layoutNode;

    public SizeMeasureBlock(LayoutElement element) {
        super(3);
        this.layoutNode = element;
    }

    @Override
    public final Object render(Object scopeArg, Object childArg, Object constraintsArg) {
        MeasureContext measureScope = (MeasureContext) scopeArg;
        MeasurableChild measurable = (MeasurableChild) childArg;
        long constraints = ((ConstraintsBox) constraintsArg).value;
        PlacedContent placed = measurable.measure(constraints);
        return measureScope.layout(placed.width, placed.height, EmptyAlignmentLines.INSTANCE, new DispatchLambda(7, placed, this.layoutNode));
    }
}
