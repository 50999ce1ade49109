/*
 * Draws one box per entry of a weight list inside a constraint-aware box scope, and backs each box
 * with its own remembered float state seeded from that entry's weight. For each entry the method
 * remembers an offset lambda, a measure-policy lambda and two callbacks, keyed on the available
 * width, the density, the index and the two actions. It chains them into a horizontal layout
 * modifier with a tint background and a border, then passes an animated spacing value to the box.
 * The selected index gets a larger spacing target than the other entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ConstrainedRowContent implements ContentSlot {
    /**
     * Each element is read as a WeightedTint whose weight is a Number and whose tint is a
     * TintColor; any other element type fails with a ClassCastException.
     */
    public final List weights;
    public final int selectedIndex;
    public final float spacing;
    public final OneArgFunction indexAction;
    public final TwoArgFunction valueAction;
    public final Request request;
    public final Session session;

    public ConstrainedRowContent(final List weights, final int selectedIndex, final float spacing, final OneArgFunction indexAction, final TwoArgFunction valueAction, final Request request, final Session session) {
        this.weights = weights;
        this.selectedIndex = selectedIndex;
        this.spacing = spacing;
        this.indexAction = indexAction;
        this.valueAction = valueAction;
        this.request = request;
        this.session = session;
    }

    @Override
    public Object render(final Object p1, final Object p2, final Object p3) {
        // The first argument is the box scope, the second is the composer and the third holds the
        // changed-flag bits for this call.
        final androidx.compose.foundation.layout.c box = (androidx.compose.foundation.layout.c)p1;
        final Composer c = (Composer)p2;
        final int intValue = (Integer)p3;
        ObfuscatedToolkit.checkParameterNotNull(box, "$this$BoxWithConstraints");
        int n2 = intValue;
        // When the caller left the box bits under 0x6 unset, the composer compares the box itself
        // and records 4 if it changed or 2 if it did not.
        if ((intValue & 0x6) == 0x0) {
            int n3;
            if (c.changed(box)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n2 = (n3 | intValue);
        }
        // The body runs unless the bits under 0x13 read exactly 0x12. For example, flags 0x12 skip
        // to the group end, while flags 0x14, meaning a changed box, run the body.
        if (c.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            float maxWidth;
            // An unbounded width gives positive infinity instead of a pixel count, and that value
            // is one of the keys for the remembered lambdas below.
            if (Constraints.hasBoundedWidth(box.b)) {
                maxWidth = box.a.toPx(Constraints.maxWidth(box.b));
            }
            else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            final Density density = (Density)c.consume(DensityLocals.localDensity);
            final Iterator iterator = this.weights.iterator();
            int n4 = 0;
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final int n5 = n4 + 1;
                // The index is checked before use, so an int overflow past Integer.MAX_VALUE
                // entries throws instead of producing a negative index.
                if (n4 < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                final WeightedTint weightedTint = (WeightedTint)next;
                final float floatValue = ((Number)weightedTint.weight).floatValue();
                final TintColor tintColor = (TintColor)weightedTint.tint;
                final boolean weightChanged = c.changed(floatValue);
                // Each rememberedValue call reads the next slot in the composition, so the five
                // remember steps in this loop must keep the same order on every recomposition.
                Object value = c.rememberedValue();
                // A new weight replaces the state with a fresh one seeded from that weight;
                // otherwise the state keeps whatever value it has been given since it was created.
                if (weightChanged || value == ComposerEmpty.EMPTY) {
                    value = MutableStates.mutableFloatStateOf(floatValue);
                    c.updateRememberedValue(value);
                }
                final MutableStateHolder mutableStateHolder = (MutableStateHolder)value;
                final float n6 = this.spacing;
                // The selected item gets twice the spacing
                final ValueProvider animatedSpacing = AnimationUtils.animateFloat(this.selectedIndex == n4 ? (n6 * 2.0f) : n6, null, c, 14);
                final boolean spacingChanged = c.changed(maxWidth) | c.changed(mutableStateHolder);
                Object value2 = c.rememberedValue();
                if (spacingChanged || value2 == ComposerEmpty.EMPTY) {
                    value2 = new SpacingLambda(n6, maxWidth, mutableStateHolder);
                    c.updateRememberedValue(value2);
                }
                final OneArgFunction oneArgFunction = (OneArgFunction)value2;
                final Modifier offsetModifier = androidx.compose.foundation.layout.a.i(ModifierCompanion.instance, oneArgFunction);
                final boolean measureChanged = c.changed(density) | c.changed(maxWidth) | c.changed(mutableStateHolder);
                Object value3 = c.rememberedValue();
                if (measureChanged || value3 == ComposerEmpty.EMPTY) {
                    value3 = new MeasureLambda(density, maxWidth, mutableStateHolder, 1);
                    c.updateRememberedValue(value3);
                }
                // The measure policy is rebuilt only when the density, the width or the state
                // changes, because MeasureLambda captures all three.
                final DragDeltaState rememberMeasurePolicy = LayoutUtils.rememberMeasurePolicy(c, (OneArgFunction)value3);
                // Both callbacks capture the loop index, so each box reports its own position, and
                // the index is part of their remember key.
                final boolean indexActionChanged = c.changed(this.indexAction) | c.changed(n4);
                Object value4 = c.rememberedValue();
                if (indexActionChanged || value4 == ComposerEmpty.EMPTY) {
                    value4 = new IntEmitLambda(this.indexAction, n4, null);
                    c.updateRememberedValue(value4);
                }
                final ContentSlot contentSlot = (ContentSlot)value4;
                final boolean valueActionChanged = c.changed(this.valueAction) | c.changed(n4) | c.changed(mutableStateHolder);
                Object value5 = c.rememberedValue();
                if (valueActionChanged || value5 == ComposerEmpty.EMPTY) {
                    value5 = new ContentSlotLambda(this.valueAction, n4, mutableStateHolder, null);
                    c.updateRememberedValue(value5);
                }
                final Modifier layoutModifier = LayoutUtils.layoutWithPolicy(offsetModifier, rememberMeasurePolicy, Orientation.Horizontal, false, null, false, contentSlot, (ContentSlot)value5, false, 156);
                final CompositionLocal current = LocalColorSet.current;
                final Modifier colored = ColorModifiers.colored(layoutModifier, ((ColorSet)c.consume(current)).onSurface);
                final SessionCompanion companion = Session.Companion;
                // The tint color is read from a state built from the tint, the request and the
                // session. It is drawn as a rectangular background under a border of width 1,
                // using the theme shape and the onSurface color.
                final Modifier c2 = androidx.compose.foundation.layout.d.c(BitmapConverter.border(androidx.compose.foundation.a.b(colored, ((ColorValue)TintStates.colorState(tintColor, this.request, this.session, c).getValue()).color, ShapeConstants.rectangleShape), 1, ((ShapeValues)c.consume(LocalShapes.current)).shape, ((ColorSet)c.consume(current)).onSurface), 1.0f);
                BoxComposables.Box(androidx.compose.foundation.layout.d.r(c2, ((AnimatedValue)animatedSpacing.getValue()).value), c, 0);
                n4 = n5;
            }
        }
        else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
