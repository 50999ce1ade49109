/*
 * Packs many unrelated one-argument callbacks into one class: invoke switches on kind, casts
 * first, second and the argument to the types that branch expects, and does that branch's work.
 * Most branches return Unit; case 5 returns an OffsetResult, and cases 8 and 9 return whatever
 * their delegate returns. The branches handle log writing, accessibility state setup on resume,
 * drag-delta routing, slot rendering, offset measurement, coroutine launch, request cancellation,
 * lazy list building, velocity reporting and text or size edits. Kinds with no case of their own,
 * such as 13 and 15, fall through to the default branch.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Single-argument lambda whose behaviour is selected by {@code kind}; {@code first} and
 * {@code second} hold the captured values of the selected branch.
 */
public final class DispatchLambda2 implements OneArgFunction {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind is fixed for the instance, so first and second must have the types its branch casts to,
     * or invoke throws ClassCastException.
     */
    public DispatchLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Compared in cases 2 and 12 to decide which half of a packed offset holds the drag axis.
        Orientation vertical = Orientation.Vertical;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            // Writes the captured record to the captured writer; the argument only has to pass the
            // Throwable cast.
            case 0:
                LogWriter writer = (LogWriter) first;
                LogRecord record = (LogRecord) second;
                Throwable throwable = (Throwable) arg;
                writer.write(record);
                return unit;

            case 1:
                AccessibilityStateTracker tracker = (AccessibilityStateTracker) first;
                AccessibilityManager manager = (AccessibilityManager) second;
                // Only ON_RESUME does anything; every other event returns Unit untouched.
                if (((LifecycleEvent) arg) == LifecycleEvent.ON_RESUME) {
                    tracker.getClass();
                    // The current enabled flag is stored before the listener is added, so the
                    // tracker holds a correct value even before any change callback arrives.
                    boolean enabled = manager.isEnabled();
                    tracker.enabled.setValue(enabled);
                    manager.addAccessibilityStateChangeListener(tracker);
                    // Touch-exploration tracking is optional and is skipped when the tracker has
                    // none.
                    TouchExplorationListener touch = tracker.touchExploration;
                    if (touch != null) {
                        boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        touch.state.setValue(touchExplorationEnabled);
                        manager.addTouchExplorationStateChangeListener(touch);
                    }
                    // The extended flags are queried and registered only on API 33 or newer and
                    // only when extended state exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ExtendedAccessibilityState extended = tracker.extended;
                        if (extended != null) {
                            boolean flagOne = AccessibilityStateTracker.queryFlagOne(manager);
                            extended.flagOne.setValue(flagOne);
                            boolean flagTwo = AccessibilityStateTracker.queryFlagTwo(manager);
                            extended.flagTwo.setValue(flagTwo);
                            AccessibilityCompat.registerExtended(
                                    manager,
                                    AccessibilityCallbacks.createCallback(extended));
                        }
                    }
                }
                return unit;

            case 2:
                SuspendingPointerInput input = (SuspendingPointerInput) first;
                DragDispatcher dispatcher = (DragDispatcher) second;
                DragEvent dragEvent = (DragEvent) arg;
                AnchoredOffsetState flingBehavior = input.flingBehavior;
                long position = dragEvent.position;
                long delta;
                // The packed drag position is negated for a right-to-left horizontal input and
                // kept as-is otherwise.
                if (input.isRtlHorizontal()) {
                    delta = PackedOffset.times(-1.0f, position);
                } else {
                    delta = PackedOffset.times(1.0f, position);
                }
                // Vertical takes the low 32 bits and horizontal the high 32 bits, each read back
                // as a float. For example, with 1.0f in the high half and 2.0f in the low half,
                // vertical yields 2.0f and horizontal 1.0f.
                float floatValue = flingBehavior.offsetForDelta(Float.intBitsToFloat(
                        (int) (input.orientation == vertical ? (delta & 4294967295L) : (delta >> 32))));
                DragDispatcher.dispatchDelta(dispatcher, floatValue);
                return unit;

            // Prepares the scope before rendering the captured slot with the captured modifier.
            case 3:
                ComposeSlot slot = (ComposeSlot) first;
                LayoutModifier modifier = (LayoutModifier) second;
                ComposeScope renderScope = (ComposeScope) arg;
                renderScope.prepare();
                ComposeRenderer.render(renderScope, slot, modifier, 0.0f, null, 60);
                return unit;

            case 4:
                SlotHolder holder = (SlotHolder) first;
                LayoutModifier layoutModifier = (LayoutModifier) second;
                ComposeScope renderScope2 = (ComposeScope) arg;
                renderScope2.prepare();
                // Unlike case 3, the slot is read from the holder on each call, so a slot swapped
                // into the holder later is what gets rendered.
                ComposeRenderer.render(renderScope2, holder.slot, layoutModifier, 0.0f, null, 60);
                return unit;

            case 5:
                OffsetState offsetState = (OffsetState) first;
                ValueProvider valueProvider = (ValueProvider) second;
                MeasureScope measureScope = (MeasureScope) arg;
                // Produces a packed offset whose x half is always zero and whose y half is the
                // computed vertical offset.
                ObfuscatedToolkit.checkParameterNotNull(measureScope, "$this$offset");
                long packedResult;
                FloatState sizeState = offsetState.sizeState;
                FloatState sizeStateAgain = offsetState.sizeState;
                float startSize = (float) ((Number) sizeState.getValue()).floatValue();
                AnchoredOffsetState scroll = offsetState.dragState;
                // A NaN size gives a zero offset, so nothing is placed before the size is known.
                if (Float.isNaN(startSize) ||
                        Float.isNaN((float) ((Number) sizeStateAgain.getValue()).floatValue())) {
                    long zero = 0;
                    packedResult = (zero << 32) | (zero & 4294967295L);
                } else {
                    int offset;
                    // With no anchor value yet, the offset is the rounded size; otherwise it is
                    // the current drag offset minus the provided value, clamped at zero and
                    // truncated. For example, 120.7 - 20 gives 100, while 10 - 20 gives 0.
                    if (Float.isNaN(((Anchor) scroll.anchor).value())) {
                        offset = FloatRounder.roundToInt((float) ((Number) sizeStateAgain.getValue()).floatValue());
                    } else {
                        float delta2 = scroll.currentOffset() - (float) ((Number) valueProvider.getValue()).intValue();
                        offset = (int) (delta2 < 0.0f ? 0.0f : delta2);
                    }
                    // The mask stops a negative int from sign-extending into the x half.
                    packedResult = (((long) 0) << 32) | (offset & 4294967295L);
                }
                return new OffsetResult(packedResult);

            case 6:
                MutableState state = (MutableState) first;
                OffsetState offsetState2 = (OffsetState) second;
                // The float argument is handed to a new coroutine that updates the captured offset
                // state, launched from the captured state.
                float startSize2 = ((Float) arg).floatValue();
                CoroutineLauncher.launch(state, null, null, new OffsetUpdateBlock(offsetState2, startSize2, null), 3);
                return unit;

            case 7:
                RequestBatch batch = (RequestBatch) first;
                RequestItem item = (RequestItem) second;
                Throwable throwable2 = (Throwable) arg;
                // Removes the captured item from the batch; the argument only has to pass the
                // Throwable cast.
                batch.items.cancel(item);
                return unit;

            case 8:
                // Delegates and returns the delegate's result rather than Unit.
                return ColorPaletteEdit.setSelectedColor(first, second, arg);

            case 9:
                return ColorPageItems.addItems(first, second, arg);

            case 10:
                // Builds up to three sections in a fixed order (pinned, regular, trailing), each
                // emitted only when non-empty as a header followed by one item per element. Pinned
                // and regular rows get the callback and a section index of 0 or 1; trailing rows
                // use a different row lambda without the callback.
                SectionedList sections = (SectionedList) first;
                OneArgFunction callback = (OneArgFunction) second;
                LazyListScope lazyListScope2 = (LazyListScope) arg;
                ObfuscatedToolkit.checkParameterNotNull(lazyListScope2, "$this$LazyColumn");
                Collection pinned = sections.pinned;
                List trailing = sections.trailing;
                List regular = sections.regular;
                if (!pinned.isEmpty()) {
                    LazyListScope.header(lazyListScope2, null, IconFactory.pinnedHeader, 3);
                    // Re-reads the same pinned field checked above, now typed as a List for sizing
                    // and indexing.
                    List pinnedList = sections.pinned;
                    KeyFactory keyFactory2 = new KeyFactory(10);
                    int count2 = pinnedList.size();
                    ItemContentLambda itemContent2 = new ItemContentLambda(3, keyFactory2, pinnedList);
                    ItemTypeLambda itemType2 = new ItemTypeLambda(5, pinnedList);
                    SectionRowLambda rowLambda = new SectionRowLambda(pinnedList, callback, sections, 0);
                    lazyListScope2.items(count2, itemContent2, itemType2, new ComposableLambda(rowLambda, true, 2039820996));
                }
                if (!regular.isEmpty()) {
                    LazyListScope.header(lazyListScope2, null, IconFactory.regularHeader, 3);
                    KeyFactory keyFactory3 = new KeyFactory(11);
                    int count3 = regular.size();
                    ItemContentLambda itemContent3 = new ItemContentLambda(4, keyFactory3, regular);
                    ItemTypeLambda itemType3 = new ItemTypeLambda(6, regular);
                    SectionRowLambda rowLambda2 = new SectionRowLambda(regular, callback, sections, 1);
                    lazyListScope2.items(count3, itemContent3, itemType3, new ComposableLambda(rowLambda2, true, 2039820996));
                }
                if (!trailing.isEmpty()) {
                    LazyListScope.header(lazyListScope2, null, IconFactory.trailingHeader, 3);
                    KeyFactory keyFactory4 = new KeyFactory(12);
                    int count4 = trailing.size();
                    ItemContentLambda itemContent4 = new ItemContentLambda(5, keyFactory4, trailing);
                    ItemTypeLambda itemType4 = new ItemTypeLambda(7, trailing);
                    SectionListLambda listLambda = new SectionListLambda(trailing, sections, 0);
                    lazyListScope2.items(count4, itemContent4, itemType4, new ComposableLambda(listLambda, true, 2039820996));
                }
                return unit;

            case 11:
                // Handles pointer up: the final event is added to the tracker, and velocity is
                // computed with both axes capped at the view configuration's maximum fling
                // velocity.
                VelocityTracker tracker2 = (VelocityTracker) first;
                SuspendingPointerInput input2 = (SuspendingPointerInput) second;
                PointerEvent upEvent = (PointerEvent) arg;
                ObfuscatedToolkit.checkParameterNotNull(upEvent, "upEvent");
                ComposeHelpers.updateVelocityTracker(tracker2, upEvent, 0L);
                float maxVelocity = ((ViewConfiguration) LocalsKt.currentValueOf(input2, CompositionLocals.viewConfiguration)).maximumFlingVelocity();
                long velocity = tracker2.computeVelocity(VelocityFactory.of(maxVelocity, maxVelocity));
                // The accumulators and timestamp are cleared only after the velocity has been
                // computed, so the next gesture starts with an empty history; clearing first would
                // yield zero velocity.
                VelocityState state4 = (VelocityState) tracker2.velocityState;
                Accumulator xAccumulator = (Accumulator) state4.xAccumulator;
                ComposeUtilsKt.fillAll(xAccumulator.values, null);
                xAccumulator.count = 0;
                Accumulator yAccumulator = (Accumulator) state4.yAccumulator;
                ComposeUtilsKt.fillAll(yAccumulator.values, null);
                yAccumulator.count = 0;
                state4.timestamp = 0L;
                VelocityCallback velocityCallback = input2.velocityTracker;
                if (velocityCallback != null) {
                    // NaN velocity components are reported as 0 so the callback never receives
                    // NaN.
                    VelocityChange change = new VelocityChange(VelocityFactory.of(
                            Float.isNaN(PackedVelocity.getX(velocity)) ? 0.0f : PackedVelocity.getX(velocity),
                            Float.isNaN(PackedVelocity.getY(velocity)) ? 0.0f : PackedVelocity.getY(velocity)));
                    velocityCallback.onVelocity(change);
                }
                return unit;

            case 12:
                SwitchTarget target = (SwitchTarget) first;
                DragConfig config = (DragConfig) second;
                long position2 = ((DragPosition) arg).packed;
                long delta2;
                // Same axis extraction as case 2, but the sign flip comes from the config's
                // reversed flag instead of layout direction.
                if (config.reversed) {
                    delta2 = PackedOffset.times(-1.0f, position2);
                } else {
                    delta2 = PackedOffset.times(1.0f, position2);
                }
                Orientation orientation = config.orientation;
                Placeholder placeholder = Placeholders.INSTANCE;
                float value = Float.intBitsToFloat((int) (orientation == vertical ? (delta2 & 4294967295L) : (delta2 >> 32)));
                // target kind 0 sends the value to a FloatSetter's consumer; any other kind sends
                // it to a FloatReceiver.
                switch (target.kind) {
                    case 0:
                        ((FloatSetter) target.target).consumer.accept(value);
                        break;
                    default:
                        ((FloatReceiver) target.target).receive(value);
                        break;
                }
                return unit;

            case 14:
                List list2 = (List) first;
                OneArgFunction rowCallback = (OneArgFunction) second;
                LazyListScope rowScope = (LazyListScope) arg;
                ObfuscatedToolkit.checkParameterNotNull(rowScope, "$this$LazyRow");
                // Places a sticky header with key Integer.MIN_VALUE ahead of one row item per list
                // element.
                Integer stickyIndex = Integer.MIN_VALUE;
                StickyHeaderLambda headerContent = new StickyHeaderLambda(rowCallback, 1);
                LazyListScope.header(rowScope, stickyIndex, new ComposableLambda(headerContent, true, -1641860385), 2);
                ColorSpecLambda keyFactory5 = new ColorSpecLambda(23);
                int count5 = list2.size();
                ItemContentLambda itemContent5 = new ItemContentLambda(6, keyFactory5, list2);
                ItemTypeLambda itemType5 = new ItemTypeLambda(8, list2);
                SectionListLambda listLambda2 = new SectionListLambda(list2, rowCallback, 1);
                rowScope.items(count5, itemContent5, itemType5, new ComposableLambda(listLambda2, true, 802480018));
                return unit;

            case 16:
                EditableText editableText = (EditableText) first;
                OneArgFunction editCallback = (OneArgFunction) second;
                String typedText = (String) arg;
                // The typed argument is only null-checked; the text sent on is read from the
                // editable state instead.
                ObfuscatedToolkit.checkParameterNotNull(typedText, "it");
                String text = editableText.getState().value.toString();
                // The callback fires only for non-blank text, so "ab" is sent while "  " or null
                // is not.
                if (!Strings.isNullOrBlank(text)) {
                    editCallback.invoke(text);
                }
                return unit;

            default:
                // Reached by kind 13, 15 and any kind above 16; passes the callback a copy of the
                // size modifier carrying the color change.
                OneArgFunction defaultCallback = (OneArgFunction) first;
                SizeModifier modifier11 = (SizeModifier) second;
                ColorChange defaultColorChange = (ColorChange) arg;
                ObfuscatedToolkit.checkParameterNotNull(defaultColorChange, "it");
                defaultCallback.invoke(SizeModifier.copy(modifier11, 0, defaultColorChange, 1));
                return unit;
        }
    }
}
