/*
 * Drives a gradient picker through three composables written against a ComposerState. GradientPage
 * remembers two states, the page (starting at the closed page) and the gradient being edited. It
 * ties a back handler to the page and gives both states to its content lambda. GradientDialog
 * wraps gradient editing in Overlays.dialog, and GradientModeRow lays out two toggle chips that
 * follow gradient.linear. Each function opens a restart group, folds its arguments' changed bits
 * into dirty, runs or skips to the group end according to shouldExecute, and on closing stores an
 * update block built from its arguments.
 */
package unnamed

fun GradientPage(
    onDismiss: Action0,
    onValueSelected: Action1,
    value: SelectorValue,
    controller: ScreenController,
    globals: AppGlobals,
    xq: ComposerState,
    i: Int,
) {
    xq.startRestartGroup(729733567)
    // Each tested argument takes its own three-bit slot in dirty. The slot's higher bit is set
    // when changedInstance reports a change and its lower bit otherwise: 4 or 2 for onDismiss,
    // then 32/16, 256/128, 2048/1024 and 16384/8192.
    val dirty: Int = i or
        (if (xq.changedInstance(onDismiss)) 4 else 2) or
        (if (xq.changedInstance(onValueSelected)) 32 else 16) or
        (if (xq.changedInstance(value)) 256 else 128) or
        (if (xq.changedInstance(controller)) 2048 else 1024) or
        (if (xq.changedInstance(globals)) 16384 else 8192)
    // 0x2493 is 9363, which is bit 0 plus the lower bit of each of the five slots. The comparison
    // is false only when the masked value is 9362: for example, i = 0 with every argument
    // unchanged gives 2+16+128+1024+8192 = 9362. If value changes, 256 replaces 128, the masked
    // value becomes 9234, and the comparison is true.
    if (xq.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        var pageValue = xq.rememberedValue()
        val closed = ClosedPage.instance
        val empty = ComposerMarkers.empty
        // A state is created, starting at the closed page, and stored only when the slot holds the
        // empty marker. Otherwise the stored state is reused.
        if (pageValue === empty) {
            pageValue = StateFactory.stateOf(closed)
            xq.updateRememberedValue(pageValue)
        }
        val page = pageValue as MutableStateRef
        // The gradient is remembered only once. When value is not a GradientValue, two
        // stops at 0 and 1 are used. Later changes to value do not replace it.
        var gradientValue = xq.rememberedValue()
        if (gradientValue === empty) {
            // A GradientValue passed as value becomes the starting gradient; any other value falls
            // through to the default stops.
            var gradient: GradientValue? = if (value is GradientValue) value else null
            if (gradient == null) {
                val stops = arrayOfNulls<StopPair>(2)
                val start: Float = 0.0f
                val startColor = ColorValue.defaultStartColor
                stops[0] = StopPair(start, ColorBrush(startColor))
                val end: Float = 1.0f
                val endColor = ColorValue.defaultEndColor
                stops[1] = StopPair(end, ColorBrush(endColor))
                val list = ListFactory.listOfValues(stops)
                gradient = GradientValue(list, true)
            }
            gradientValue = StateFactory.stateOf(gradient)
            xq.updateRememberedValue(gradientValue)
        }
        val gradientState = gradientValue as MutableStateRef
        // Back handling is enabled only while the page is not closed.
        val visible = !areEqual(page.value as PageState, closed)
        // The back action is built once over the page state itself rather than its current value,
        // and the same instance is reused on later passes.
        var onBack = xq.rememberedValue()
        if (onBack === empty) {
            onBack = ClosePageAction(8, page)
            xq.updateRememberedValue(onBack)
        }
        BackHandlers.handle(48, xq, onBack as Action0, visible)
        // The content lambda gets gradientState and page, so its edits go to the states remembered
        // here. value is not passed to it; it serves only as the initial gradient.
        androidx.compose.animation.a.b(
            page.value as PageState,
            androidx.compose.foundation.layout.d.e(EmptyModifier.instance, 1.0f),
            null,
            null,
            null,
            null,
            ComposeRuntime.rememberLambda(
                64291550,
                GradientPageContent(onDismiss, onValueSelected, controller, globals, gradientState, page, 0),
                xq
            ),
            xq,
            1572912,
            60
        )
    } else {
        xq.skipToGroupEnd()
    }
    val scope = xq.endRestartGroup()
    // Only a non-null scope gets an update block, and that block captures the five arguments and
    // i.
    if (scope != null) {
        scope.updateBlock = ComposeLambdas(
            onDismiss,
            onValueSelected as Any,
            value as Any,
            controller as Any,
            globals as Any,
            i,
            3
        )
    }
}

fun GradientDialog(
    onDismiss: Action0,
    onConfirm: Action0,
    onModeChange: Action1,
    gradient: GradientValue,
    onGradientChange: Action1,
    controller: ScreenController,
    globals: AppGlobals,
    xq: ComposerState,
    i: Int,
) {
    xq.startRestartGroup(510476486)
    // The slots are laid out as above, but only five arguments are tested: onDismiss 4/2,
    // onConfirm 32/16, gradient 2048/1024, controller 131072/65536 and globals 1048576/524288. The
    // 128 and 8192 bits, belonging to onModeChange and onGradientChange, can come only from i.
    val dirty: Int = i or
        (if (xq.changedInstance(onDismiss)) 4 else 2) or
        (if (xq.changedInstance(onConfirm)) 32 else 16) or
        (if (xq.changedInstance(gradient)) 2048 else 1024) or
        (if (xq.changedInstance(controller)) 131072 else 65536) or
        (if (xq.changedInstance(globals)) 1048576 else 524288)
    // Seven slots are checked: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186.
    if (xq.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        // Of dirty, only the onDismiss slot (0xe) and the onConfirm slot (0x70) are passed on,
        // or-ed with 0x30000.
        Overlays.dialog(
            onDismiss,
            onConfirm,
            null,
            null,
            false,
            ComposeRuntime.rememberLambda(
                1884314261,
                ComposeLambdas(gradient, onModeChange, controller, globals, onGradientChange),
                xq
            ),
            xq,
            dirty and 0xe or 0x30000 or (dirty and 0x70),
            28
        )
    } else {
        xq.skipToGroupEnd()
    }
    val scope = xq.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GradientDialogRecompose(
            onDismiss,
            onConfirm,
            onModeChange,
            gradient,
            onGradientChange,
            controller,
            globals,
            i
        )
    }
}

fun GradientModeRow(modifier: UiModifier, gradient: GradientValue, onGradientChange: Action1, xq: ComposerState, i: Int) {
    xq.startRestartGroup(135948387)
    // modifier is not tested, so its 2 bit comes only from i.
    val dirty: Int = i or
        (if (xq.changedInstance(gradient)) 32 else 16) or
        (if (xq.changedInstance(onGradientChange)) 256 else 128)
    val zero = 0
    // 0x93 is 147 = 1+2+16+128. The row runs unless the masked value is 146: bit 0 clear, the 2
    // bit set from i, and both tested arguments unchanged.
    if (xq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(2), Alignments.verticalCenter, xq, 6)
        val keyHash = java.lang.Long.hashCode(xq.compoundKeyHash)
        val locals = xq.currentLocalsScope()
        val materialized = ComposeFunctions.materializeModifier(xq, modifier)
        val factory = NodeSetters.constructor
        xq.startReusableNode()
        // A node is created on insert and reused otherwise. The setters that follow apply
        // to that node, and endGroup(true) closes it.
        if (xq.inserting) {
            xq.createNode(factory)
        } else {
            xq.useNode()
        }
        NodeUpdates.set(xq, NodeSetters.setMeasurePolicy, rowPolicy)
        NodeUpdates.set(xq, NodeSetters.setLocals, locals)
        NodeUpdates.setKeyHash(xq, keyHash, NodeSetters.setKeyHash)
        NodeUpdates.initialize(xq, NodeSetters.initializer)
        NodeUpdates.set(xq, NodeSetters.setModifier, materialized)
        val linear = gradient.linear
        val firstColors = ToggleDefaults.colors(xq)
        val emptyModifier = EmptyModifier.instance
        val firstModifier = RowModifiers.weighted(emptyModifier)
        // callbackFlags keeps the onGradientChange slot (bits 7 to 9) and gradientFlags keeps the
        // gradient slot (bits 4 to 6). For example, a changed gradient with an unchanged callback
        // gives gradientFlags 32 and callbackFlags 128, so firstChanged is 1 and onFirst is
        // rebuilt.
        val callbackFlags = dirty and 0x380
        val gradientFlags = dirty and 0x70
        // onFirst is rebuilt when the callback slot reports changed (256) or when the
        // gradient instance changed. The same rule applies to onSecond.
        val firstChanged: Int = (if (callbackFlags == 256) 1 else 0) or
            (if (gradientFlags != 32 && !xq.changedInstance(gradient)) 0 else 1)
        var onFirst = xq.rememberedValue()
        val empty = ComposerMarkers.empty
        if (firstChanged != 0 || onFirst === empty) {
            onFirst = GradientModeAction(0, gradient, onGradientChange)
            xq.updateRememberedValue(onFirst)
        }
        Toggles.chip(
            linear,
            onFirst as Action1,
            firstModifier,
            false,
            firstColors,
            null,
            null,
            null,
            SharedComposables.firstOptionLabel,
            xq,
            0,
            1000
        )
        val notLinear = !gradient.linear
        val secondColors = ToggleDefaults.colors(xq)
        val secondModifier = RowModifiers.weighted(emptyModifier)
        // This is written the other way round from firstChanged but gives the same result: 1 when
        // the callback slot is 256, the gradient slot is 32, or changedInstance(gradient) is true.
        val secondChanged: Int = (if (callbackFlags == 256) 1 else 0) or
            (if (gradientFlags == 32 || xq.changedInstance(gradient)) 1 else zero)
        var onSecond = xq.rememberedValue()
        if (secondChanged != 0 || onSecond === empty) {
            onSecond = GradientModeAction(1, gradient, onGradientChange)
            xq.updateRememberedValue(onSecond)
        }
        Toggles.chip(
            notLinear,
            onSecond as Action1,
            secondModifier,
            false,
            secondColors,
            null,
            null,
            null,
            SharedComposables.secondOptionLabel,
            xq,
            0,
            1000
        )
        xq.endGroup(true)
    } else {
        xq.skipToGroupEnd()
    }
    val scope = xq.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = GradientModeRecompose(modifier, gradient, onGradientChange, i)
    }
}
