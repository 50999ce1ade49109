/*
 * Renders the sheet body as a Compose layout node inside a BoxWithConstraints scope, building its
 * modifier chain by hand and keeping callbacks and state in the composer's remembered slots across
 * recompositions. The drag, draw and nested-scroll pieces are each remembered and rebuilt only
 * when the sheet controller or its state instance changes. The nested-scroll modifier and gesture
 * dragging depend on options.dragEnabled. The final modifier, a box measure policy and the current
 * locals are set on the node, and the content is rendered with contentColor provided as the
 * content color local.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ListIterator;
import java.util.WeakHashMap;

public final class BottomSheetContent implements ContentSlot {
    public final SheetController sheet;
    public final SheetOptions options;
    public final UiModifier modifier;
    public final ClipShape shape;
    public final long color;
    public final PaddingInsets insets;
    public final TaskScope expandedState;
    public final long contentColor;
    public final ComposableContent content;

    public BottomSheetContent(SheetController sheet, SheetOptions options, UiModifier modifier, ClipShape shape, long color, PaddingInsets insets, TaskScope expandedState, long contentColor, ComposableContent content) {
        this.sheet = sheet;
        this.options = options;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.insets = insets;
        this.expandedState = expandedState;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object render(Object t1, Object t2, Object t3) {
        // t1 is the receiver scope, t2 the composer and t3 the changed bitmask supplied by the
        // caller.
        androidx.compose.foundation.layout.c receiverScope = (androidx.compose.foundation.layout.c) t1;
        UiComposer composer = (UiComposer) t2;
        int changed = ((Number) t3).intValue();
        BoxAlignment alignment = Alignments.boxAlignment;
        SheetOptions options = this.options;
        ObservableState enabledState = options.dragEnabled;
        ObfuscatedToolkit.checkParameterNotNull(receiverScope, "$this$BoxWithConstraints");
        // When the caller left the receiver's change bits unset, they are filled from
        // changedInstance: 4 if the scope changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(receiverScope) ? 4 : 2;
        }
        // The body is skipped only when the bits report no change ((changed & 19) == 18) and the
        // composer allows skipping; otherwise all of it runs.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            SheetController sheet = this.sheet;
            boolean variableChanged = composer.changed(sheet);
            EmptyMarker empty = SlotMarkers.EMPTY;
            Object lambdaObj = composer.rememberedValue();
            // Remembered slots are read in the same fixed order on every composition; reordering
            // or conditionally skipping a read would pair values with the wrong slots.
            if (variableChanged || lambdaObj == empty) {
                lambdaObj = new SheetSnapLambda(sheet, 1);
                composer.updateRememberedValue(lambdaObj);
            }
            OneArgFunction onSnapCallback = (OneArgFunction) lambdaObj;
            UiModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier modifierWithDrag = androidx.compose.ui.layout.a.e(emptyModifier, onSnapCallback);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            WeakHashMap composableCache = InsetsRegistry.viewCache;
            InsetsValue snapPositions = InsetsLookup.current(composer).insets;
            Object stateObj = composer.rememberedValue();
            // Created only when the slot is empty, so the derived state is built once from the
            // insets and density seen on the first composition.
            if (stateObj == empty) {
                stateObj = StateFactory.derived(new SerializerFactory(snapPositions, density));
                composer.updateRememberedValue(stateObj);
            }
            ValueProvider currentDensityDpProvider = (ValueProvider) stateObj;
            // This replace group wraps the list-built draw modifier chain and is closed by the
            // endGroup right after the fold.
            composer.startReplaceGroup(1781404979);
            ListBuilder modifierChain = ListBuilders.create();
            boolean changed2 = composer.changed(sheet);
            Object obj3 = composer.rememberedValue();
            if (changed2 || obj3 == empty) {
                obj3 = new DispatchLambda2(5, sheet, currentDensityDpProvider);
                composer.updateRememberedValue(obj3);
            }
            OneArgFunction onDrawCallback = (OneArgFunction) obj3;
            modifierChain.add(androidx.compose.foundation.layout.a.i(emptyModifier, onDrawCallback));
            // Folds the list left to right with then, starting from the empty modifier; an empty
            // list leaves the empty modifier.
            ListIterator navigationListIterator = ListBuilders.build(modifierChain).listIterator(0);
            UiModifier currentModifier = emptyModifier;
            while (true) {
                ListCursor navigationNode = (ListCursor) navigationListIterator;
                if (!navigationNode.hasNext())
                    break;
                UiModifier nextModifier = (UiModifier) navigationNode.next();
                currentModifier = currentModifier.then(nextModifier);
            }
            composer.endGroup(false);
            // The piece built from onSnapCallback comes first and the folded draw chain follows
            // it.
            UiModifier combinedModifier = modifierWithDrag.then(currentModifier);
            composer.startReplaceGroup(1566083800);
            ListBuilder nestedModifierChain = ListBuilders.create();
            // dragEnabled is read here and again for the draggable flag below; each branch opens
            // its own keyed group, so switching the option replaces the group instead of reusing
            // mismatched slots.
            boolean enabled = (Boolean) enabledState.getValue();
            if (enabled) {
                composer.startReplaceGroup(-146570879);
                boolean sheetChanged = composer.changedInstance(sheet.state);
                Object sheetLambda = composer.rememberedValue();
                // Keyed on the state instance rather than the controller; the nested-scroll
                // handler captures expandedState and the controller through the dispatch lambda.
                if (sheetChanged || sheetLambda == empty) {
                    DraggableSheetState sheetState = sheet.state;
                    DispatchLambda2 factoryLambda = new DispatchLambda2(6, this.expandedState, sheet);
                    ObfuscatedToolkit.checkParameterNotNull(sheetState, "sheetState");
                    SheetNestedScroll nestedScrollModifier = new SheetNestedScroll(sheetState, factoryLambda);
                    composer.updateRememberedValue(nestedScrollModifier);
                    sheetLambda = nestedScrollModifier;
                }
                nestedModifierChain.add(androidx.compose.ui.input.nestedscroll.a.a(emptyModifier, (NestedScrollHandler) sheetLambda));
            } else {
                composer.startReplaceGroup(-161945856);
            }
            composer.endGroup(false);
            ListIterator nestedNavigationListIterator = ListBuilders.build(nestedModifierChain).listIterator(0);
            while (true) {
                ListCursor nestedNode = (ListCursor) nestedNavigationListIterator;
                if (!nestedNode.hasNext())
                    break;
                UiModifier nextModifier = (UiModifier) nestedNode.next();
                emptyModifier = emptyModifier.then(nextModifier);
            }
            // Closes the outer group opened before the nested-scroll chain; the branch group was
            // closed just above.
            composer.endGroup(false);
            // Dragging is only possible with more than one detent.
            UiModifier resolvedModifier = com.composables.core.androidx.compose.foundation.gestures.a.d(emptyModifier, sheet.state, (Boolean) enabledState.getValue() && sheet.detents.size() > 1);
            Object draggableFactory = composer.rememberedValue();
            // The pointer handler is a shared static constant, remembered once and installed with
            // the constant VoidResult key.
            if (draggableFactory == empty) {
                draggableFactory = SheetGestures.HANDLER;
                composer.updateRememberedValue(draggableFactory);
            }
            UiModifier draggableModifier = PointerInputs.pointerInput(resolvedModifier, VoidResult.INSTANCE, (PointerInputEventHandler) draggableFactory);
            // From the inside out: box alignment, the caller's modifier, clipping to shape, then
            // the background color; insets padding is applied over that, and the combined chain
            // wraps the whole.
            UiModifier backgroundModifier = androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.b.a.a(draggableModifier, alignment).then(modifier), shape), color, ShapeConstants.DEFAULT);
            UiModifier finalModifier = combinedModifier.then(androidx.compose.foundation.layout.a.l(backgroundModifier, this.insets));
            LayoutPolicy measurePolicy = BoxLayouts.policyFor(alignment, false);
            // The compound key hash is written to the node only on insert or when the stored value
            // differs from it.
            int sessionId = Long.hashCode(composer.compoundKeyHash);
            LocalMap snapshot = composer.currentLocals();
            UiModifier combinedFinalModifier = IconFactory.materialize(composer, finalModifier);
            UiNodes.Companion.getClass();
            NodeConstructor layoutFactory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // A fresh node is created while inserting; otherwise the existing node at this
            // position is reused and the setters below update its properties.
            if (composer.inserting) {
                composer.createNode(layoutFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeSetters.SET_POLICY, measurePolicy);
            Updaters.set(composer, NodeSetters.SET_LOCALS, snapshot);
            NodeSetter uuidLambda = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !ObfuscatedToolkit.nullSafeEquals(composer.rememberedValue(), sessionId)) {
                UtilityFunctions.setCompositeKeyHash(sessionId, composer, sessionId, uuidLambda);
            }
            Updaters.set(composer, NodeSetters.SET_MODIFIER, combinedFinalModifier);
            LocalKey contentColorLocal = ContentColors.LOCAL;
            // Provides contentColor through the content color local and renders, under it, the
            // remembered content lambda that captures content and options.
            ObfuscatedToolkit.provideLocal(HashAndFormatUtils.fetchWithLong(this.contentColor, contentColorLocal), ComposableLambdas.remember(905135870, new SheetContentLambda(0, this.content, options), composer), composer, 56);
            // Closes the node group opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
