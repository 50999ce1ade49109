/*
 * Draws one selectable list row whose content and container colours animate between the theme's
 * selected and unselected colours as selected changes. A transition keyed on selected drives two
 * colour animations. Each is built from an initial colour taken from the transition's current
 * state, a target colour read through a derived state, a spring spec and a converter remembered
 * per colour space. The animated colours, a headline, further content and an optional trailing
 * part go to ListItems.item. Change flags gathered from the arguments decide whether the body runs
 * or is skipped, and a restart block calls the function again with the same arguments.
 */
package unnamed

/**
 * i carries the caller's flags: bit 0 goes to shouldExecute and decides whether colors is kept,
 * and bit 1 takes part in the skip test below.
 */
fun SelectableListItem(
    brush: BrushValue,
    controller: ScreenController,
    globals: AppGlobals,
    selected: Boolean,
    onClick: Action0,
    trailingAction: Action0?,
    secondaryAction: Action0,
    trailingEnabled: Boolean,
    colors: ItemColorsSpec,
    style: ItemStyle,
    xq: ComposerState,
    i: Int,
) {
    // One converter kind serves both colour converters built below.
    val converterKind = VectorConversions.colorSpaceConverter
    // Every path out of this group ends at endRestartGroup, so a skipped run and a full run both
    // leave the group balanced.
    xq.startRestartGroup(1940908753)
    // Each parameter gets a three-bit slot that holds the higher value when it changed and the
    // lower one when it did not; brush takes bits 4 to 6 (32 or 16), and trailingEnabled takes
    // bits 25 to 27.
    val dirty: Int = i or
        (if (xq.changedInstance(brush)) 32 else 16) or
        (if (xq.changedInstance(controller)) 256 else 128) or
        (if (xq.changedInstance(globals)) 2048 else 1024) or
        (if (xq.changedBoolean(selected)) 16384 else 8192) or
        (if (xq.changedInstance(onClick)) 131072 else 65536) or
        (if (xq.changedInstance(trailingAction)) 1048576 else 524288) or
        (if (xq.changedInstance(secondaryAction)) 8388608 else 4194304) or
        (if (xq.changedBoolean(trailingEnabled)) 67108864 else 33554432) or
        // Sets the lower value in the slot at bits 28 to 30, which belongs to colors.
        0x10000000
    // style is tracked apart from dirty because the next three-bit slot after colors, bits 31 to
    // 33, does not fit in an Int; 4 means changed and 2 unchanged.
    val styleDirty: Int = if (xq.changed(style)) 4 else 2
    val itemColors: ItemColorsSpec
    // Also runs the body when style's separate flag is not the unchanged value 2.
    if (xq.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (styleDirty and 3) != 2)) {
        // The test above passes when bit 0 of dirty is set, bit 1 is clear, or some slot's low bit
        // is clear. With i = 2 and nothing changed the masked value is 306783378, so the body can
        // be skipped unless style changed. A changed selected adds 16384 instead of 8192, which
        // clears bit 13 and forces the run.
        xq.startDefaults()
        val dirtyDefaults: Int
        // Passed colors are kept only when bit 0 of i is set and the defaults are still
        // valid. Otherwise ItemDefaults supplies them.
        if ((i and 1) != 0 && !xq.defaultsInvalid()) {
            xq.skipToGroupEnd()
            // Both branches clear bits 28 to 30, the colors slot, before the flags are
            // passed on.
            dirtyDefaults = dirty and 0x8fffffff.toInt()
            itemColors = colors
        } else {
            itemColors = ItemDefaults.instance.defaultColors()
            dirtyDefaults = dirty and 0x8fffffff.toInt()
        }
        // endDefaults closes the startDefaults above on both branches, so the defaults group stays
        // balanced whether colors is kept or replaced.
        xq.endDefaults()
        // Moves selected's slot down to bits 1 to 3. Example: a changed selected
        // contributes 16384, and 16384 shr 12 = 4.
        val transition = Transitions.updateTransition(selected, null, xq, dirtyDefaults shr 12 and 0xe, 2)
        // targetState is where the transition is heading and currentState is where it stands; both
        // are read as Booleans below.
        val targetState = transition.targetState
        val currentState = transition.currentState
        val isTarget = targetState.value as Boolean
        // Each colour pick below opens an outer group plus a branch group with its own key, so the
        // slot table keeps the selected and unselected branches apart; every start needs its
        // matching endGroup.
        xq.startReplaceGroup(894942545)
        val contentColor: Long
        if (isTarget) {
            xq.startReplaceGroup(1046327905)
            contentColor = (xq.consume(ThemeLocals.colors) as ThemeColors).selectedContent
            xq.endGroup(false)
        } else {
            xq.startReplaceGroup(1046329630)
            contentColor = (xq.consume(ThemeLocals.colors) as ThemeColors).unselectedContent
            xq.endGroup(false)
        }
        xq.endGroup(false)
        // The converter is remembered and rebuilt only when the colour space of the target content
        // colour changes or the slot is still empty.
        val contentSpace = ColorValue.colorSpaceOf(contentColor)
        val contentSpaceChanged = xq.changed(contentSpace)
        var contentConverterValue = xq.rememberedValue()
        val empty = ComposerMarkers.empty
        if (contentSpaceChanged || contentConverterValue === empty) {
            val converter = ColorConverterLambda(8, contentSpace)
            contentConverterValue = VectorConverter(converterKind, converter)
            xq.updateRememberedValue(contentConverterValue)
        }
        val contentConverter = contentConverterValue as VectorConverter
        var initialContent: Any?
        if (!transition.isSeeking()) {
            // Outside seeking, the current state is read once per transition object and
            // remembered, so later runs reuse that initial value.
            xq.startReplaceGroup(1666599280)
            val transitionChanged = xq.changed(transition)
            initialContent = xq.rememberedValue()
            if (transitionChanged || initialContent === empty) {
                val snapshot = StateSnapshots.currentSnapshot()
                val observer: Action1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = StateSnapshots.makeCurrent(snapshot)
                // The finally block restores the previous snapshot even if current()
                // throws.
                try {
                    initialContent = currentState.current()
                } finally {
                    StateSnapshots.restoreCurrent(snapshot, previous, observer)
                }
                xq.updateRememberedValue(initialContent)
            }
            xq.endGroup(false)
        } else {
            xq.startReplaceGroup(1666853325)
            xq.endGroup(false)
            // While seeking, the current state is read afresh on every run with no remembered
            // slot; the empty group with a different key marks this branch in the slot table.
            initialContent = currentState.current()
        }
        // The initial colour is chosen from the transition's current state, while the target
        // colour further down comes from a derived state over the transition.
        val isInitialSelected = initialContent as Boolean
        xq.startReplaceGroup(894942545)
        val initialContentColor: Long
        if (isInitialSelected) {
            xq.startReplaceGroup(1046327905)
            initialContentColor = (xq.consume(ThemeLocals.colors) as ThemeColors).selectedContent
            xq.endGroup(false)
        } else {
            xq.startReplaceGroup(1046329630)
            initialContentColor = (xq.consume(ThemeLocals.colors) as ThemeColors).unselectedContent
            xq.endGroup(false)
        }
        xq.endGroup(false)
        val initialContentValue = ColorValue(initialContentColor)
        val changed1 = xq.changed(transition)
        var targetContentState = xq.rememberedValue()
        if (changed1 || targetContentState === empty) {
            // The derived state is remembered per transition and is recreated only when the
            // transition changes or the slot is empty.
            targetContentState = StateFactory.derivedOf(SegmentLambda(transition, 6))
            xq.updateRememberedValue(targetContentState)
        }
        val isTargetSelected = (targetContentState as DerivedState).value as Boolean
        xq.startReplaceGroup(894942545)
        val targetContentColor: Long
        if (isTargetSelected) {
            xq.startReplaceGroup(1046327905)
            targetContentColor = (xq.consume(ThemeLocals.colors) as ThemeColors).selectedContent
            xq.endGroup(false)
        } else {
            xq.startReplaceGroup(1046329630)
            targetContentColor = (xq.consume(ThemeLocals.colors) as ThemeColors).unselectedContent
            xq.endGroup(false)
        }
        xq.endGroup(false)
        val targetContentValue = ColorValue(targetContentColor)
        val changed2 = xq.changed(transition)
        var contentSegmentState = xq.rememberedValue()
        if (changed2 || contentSegmentState === empty) {
            contentSegmentState = StateFactory.derivedOf(SegmentLambda(transition, 7))
            xq.updateRememberedValue(contentSegmentState)
        }
        val contentSegment = (contentSegmentState as DerivedState).value as TransitionSegment
        xq.startReplaceGroup(-781456724)
        val contentSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
        xq.endGroup(false)
        val contentAnimation = Transitions.createAnimation(
            transition,
            initialContentValue,
            targetContentValue,
            contentSpec,
            contentConverter,
            xq,
            0
        )
        // The container colour repeats the content steps with the container theme colours, using
        // SegmentLambda kinds 8 and 9 in place of 6 and 7.
        val isTargetContainer = targetState.value as Boolean
        xq.startReplaceGroup(1137076587)
        val containerColor: Long
        // Each branch group here is closed by the first of the two endGroup calls after the if,
        // and the outer group by the second; moving an endGroup into a branch would close one
        // group too many.
        if (isTargetContainer) {
            xq.startReplaceGroup(1808908285)
            containerColor = (xq.consume(ThemeLocals.colors) as ThemeColors).selectedContainer
        } else {
            xq.startReplaceGroup(1808909876)
            containerColor = (xq.consume(ThemeLocals.colors) as ThemeColors).unselectedContainer
        }
        xq.endGroup(false)
        xq.endGroup(false)
        val containerSpace = ColorValue.colorSpaceOf(containerColor)
        val containerSpaceChanged = xq.changed(containerSpace)
        var containerConverterValue = xq.rememberedValue()
        if (containerSpaceChanged || containerConverterValue === empty) {
            val converter = ColorConverterLambda(8, containerSpace)
            containerConverterValue = VectorConverter(converterKind, converter)
            xq.updateRememberedValue(containerConverterValue)
        }
        val containerConverter = containerConverterValue as VectorConverter
        var initialContainer: Any?
        if (!transition.isSeeking()) {
            xq.startReplaceGroup(1666599280)
            val transitionChanged = xq.changed(transition)
            initialContainer = xq.rememberedValue()
            if (transitionChanged || initialContainer === empty) {
                val snapshot = StateSnapshots.currentSnapshot()
                val observer: Action1? = if (snapshot != null) snapshot.readObserver() else null
                val previous = StateSnapshots.makeCurrent(snapshot)
                try {
                    initialContainer = currentState.current()
                } finally {
                    StateSnapshots.restoreCurrent(snapshot, previous, observer)
                }
                xq.updateRememberedValue(initialContainer)
            }
            xq.endGroup(false)
        } else {
            xq.startReplaceGroup(1666853325)
            xq.endGroup(false)
            initialContainer = currentState.current()
        }
        val isInitialContainer = initialContainer as Boolean
        xq.startReplaceGroup(1137076587)
        val initialContainerColor: Long
        if (isInitialContainer) {
            xq.startReplaceGroup(1808908285)
            initialContainerColor = (xq.consume(ThemeLocals.colors) as ThemeColors).selectedContainer
        } else {
            xq.startReplaceGroup(1808909876)
            initialContainerColor = (xq.consume(ThemeLocals.colors) as ThemeColors).unselectedContainer
        }
        xq.endGroup(false)
        xq.endGroup(false)
        val initialContainerValue = ColorValue(initialContainerColor)
        val changed3 = xq.changed(transition)
        var targetContainerState = xq.rememberedValue()
        if (changed3 || targetContainerState === empty) {
            targetContainerState = StateFactory.derivedOf(SegmentLambda(transition, 8))
            xq.updateRememberedValue(targetContainerState)
        }
        val isTargetContainerSelected = (targetContainerState as DerivedState).value as Boolean
        xq.startReplaceGroup(1137076587)
        val targetContainerColor: Long
        if (isTargetContainerSelected) {
            xq.startReplaceGroup(1808908285)
            targetContainerColor = (xq.consume(ThemeLocals.colors) as ThemeColors).selectedContainer
        } else {
            xq.startReplaceGroup(1808909876)
            targetContainerColor = (xq.consume(ThemeLocals.colors) as ThemeColors).unselectedContainer
        }
        xq.endGroup(false)
        xq.endGroup(false)
        val targetContainerValue = ColorValue(targetContainerColor)
        val changed4 = xq.changed(transition)
        var containerSegmentState = xq.rememberedValue()
        if (changed4 || containerSegmentState === empty) {
            containerSegmentState = StateFactory.derivedOf(SegmentLambda(transition, 9))
            xq.updateRememberedValue(containerSegmentState)
        }
        val containerSegment = (containerSegmentState as DerivedState).value as TransitionSegment
        xq.startReplaceGroup(-781456724)
        val containerSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
        xq.endGroup(false)
        val containerAnimation = Transitions.createAnimation(
            transition,
            initialContainerValue,
            targetContainerValue,
            containerSpec,
            containerConverter,
            xq,
            0
        )
        // onClick reaches the list item only through the modifier built here.
        val clickableModifier =
            androidx.compose.foundation.a.d(EmptyModifier.instance, false, null, null, onClick, 15)
        val defaultElevation = ItemColors.defaultElevation
        // Both colours come from the animations' current values, so each run passes the colour the
        // animations have reached so far.
        val resolvedColors = ItemColors.colors(
            (contentAnimation.valueState.value as ColorValue).value,
            (containerAnimation.valueState.value as ColorValue).value,
            0L,
            xq,
            508
        )
        // Trailing content exists only when trailingAction is non-null; the two branch keys differ
        // by one so the slot table tells the cases apart, and trailingEnabled is used only inside
        // that lambda.
        val trailing: ComposableBody?
        if (trailingAction == null) {
            xq.startReplaceGroup(-1530652253)
            xq.endGroup(false)
            trailing = null
        } else {
            xq.startReplaceGroup(-1530652252)
            trailing = ComposeRuntime.rememberLambda(
                -760871737,
                TrailingContent(trailingAction, trailingEnabled),
                xq
            )
            xq.endGroup(false)
        }
        // The last flags put styleDirty into bits 28 to 30: 4 shl 27 is 0x20000000 when style
        // changed, and 2 shl 27 is 0x10000000 when it did not.
        ListItems.item(
            clickableModifier,
            ComposeRuntime.rememberLambda(1927066438, HeadlineContent(4, brush), xq),
            null,
            null,
            ComposeRuntime.rememberLambda(
                2082677795,
                ComposeLambdas(itemColors, secondaryAction, brush, controller, globals),
                xq
            ),
            trailing,
            resolvedColors,
            0.0f,
            0.0f,
            style,
            xq,
            styleDirty shl 27 and 0x70000000 or 0x6030,
            396
        )
    } else {
        // On a skip the remembered content stays, and colors is passed on unchanged to the restart
        // block.
        xq.skipToGroupEnd()
        itemColors = colors
    }
    val scope = xq.endRestartGroup()
    // endRestartGroup gives a scope only when this run can be restarted. Its block calls the
    // function again with the same arguments but with itemColors in place of colors, so a run that
    // took the defaults passes them on.
    if (scope != null) {
        scope.updateBlock = ListRowRecompose(
            brush,
            controller,
            globals,
            selected,
            onClick,
            trailingAction,
            secondaryAction,
            trailingEnabled,
            itemColors,
            style,
            i
        )
    }
}
