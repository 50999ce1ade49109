/*
 * Runs one of three bodies through a single render entry, chosen by switchIndex: 0 emits a
 * dropdown-with-button composable, 1 emits an AnimatedVisibility composable, and any other index
 * measures and places one child. The composable branches take a receiver scope, a composer and a
 * packed flag int. The layout branch takes a measure scope, a measurable and constraints, and
 * reads lambdaProvider as a Dp source.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ContentLambda2 implements ContentSlot {
    public final int switchIndex;
    public final Supplier lambdaProvider;

    public ContentLambda2(int i, Supplier supplier) {
        this.switchIndex = i;
        this.lambdaProvider = supplier;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0:
                DropDownScope dropDownMenuWithButton = (DropDownScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                IntrinsicsCheck.checkParameterNotNull(dropDownMenuWithButton, "$this$DropDownMenuWithButton");
                // When neither bit of mask 6 is set, the receiver's state is filled in here: 4 if
                // the composer reports it changed, else 2. With incoming flags 0 and a changed
                // receiver, intValue becomes 4, so (4 & 19) != 18 holds and the body runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dropDownMenuWithButton) ? (char) 4 : (char) 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier modifier = DropDownDefaults.menuModifier;
                    Supplier supplier = this.lambdaProvider;
                    boolean changedInstance = composer.changed(supplier);
                    boolean z = (intValue & 14) == 4;
                    Object storeFlush = composer.rememberedValue();
                    // The remembered lambda is rebuilt only when the supplier changed, the
                    // receiver bits equal 4, or nothing is stored yet; otherwise the same instance
                    // is reused across recompositions.
                    if (changedInstance || z || storeFlush == ComposerConstants.Empty) {
                        storeFlush = new DropDownMenuLambda(supplier, dropDownMenuWithButton, 0);
                        composer.updateRememberedValue(storeFlush);
                    }
                    ButtonMenuKt.DropDownMenuWithButton(modifier, (Supplier) storeFlush, null, DropDownDefaults.menuShape, false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                IntrinsicsCheck.checkParameterNotNull(animatedVisibilityScope, "$this$AnimatedVisibility");
                AnimatedVisibilityKt.AnimatedVisibility(this.lambdaProvider, null, false, null, null, ComposeUtilsKt.ElementsAreasRow, composer2, 1572864);
                return Unit.INSTANCE;
            default:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                // A NaN Dp gives a width of 0 before it is fitted to the constraints. The fitted
                // width is passed twice into the copied child constraints, and the layout takes
                // the child's measured size.
                float f = ((Dp) this.lambdaProvider.create()).value;
                long j = constraints.packedValue;
                int i = ConstraintsKt.constrainWidth(!Dp.areEqual(f, Float.NaN) ? measureScope.toPx(f) : 0, j);
                Placeable measure = measurable.measure(Constraints.copyDefault(constraints.packedValue, i, i, 0, 0, 12));
                int width = measure.width;
                int height = measure.height;
                ContentDrawLambda contentDrawLambda = new ContentDrawLambda(measure, 9);
                return measureScope.layout(width, height, MapsKt.emptyMap(), contentDrawLambda);
        }
    }
}
