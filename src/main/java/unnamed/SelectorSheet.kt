/*
 * Shows a selector sheet for value, written in Compose's manual restartable form. Change flags for
 * the four arguments decide whether the body runs. When it runs, it remembers a controller and a
 * saveable state whose initial factory is tied to the value instance. It also remembers a
 * transition spec and an updater tied to that state, then hands all of them, with a remembered
 * content lambda, to Sheets.show. The restart scope replays the call with the caller's original
 * flags i.
 */
package unnamed

fun SelectorSheet(
    onDismiss: Action0,
    onValueSelected: Action1,
    value: SelectorValue,
    globals: AppGlobals,
    xq: ComposerState,
    i: Int,
) {
    xq.startRestartGroup(77070545)
    val dirty: Int = if ((i and 6) == 0) {
        i or (if (xq.changedInstance(onDismiss)) 4 else 2)
    } else {
        i
    }
    val dirty2: Int =
        (if ((i and 0x30) == 0) dirty or (if (xq.changedInstance(onValueSelected)) 32 else 16) else dirty) or
            (if (xq.changedInstance(value)) 256 else 128) or
            (if (xq.changedInstance(globals)) 2048 else 1024)
    // 0x493 keeps bit 0 and the lower, unchanged bit of each argument's group. It equals 1170
    // (2+16+128+1024) only when all four read unchanged. A changed value sets 256 instead of 128,
    // which gives 1042 and runs the body.
    if (xq.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        val controller = Controllers.rememberController(xq)
        val keys = arrayOfNulls<Any>(0)
        val valueChanged = xq.changedInstance(value)
        var initialFactory = xq.rememberedValue()
        val empty = ComposerMarkers.empty
        // The initial-state factory is rebuilt whenever the value instance changes.
        if (valueChanged || initialFactory === empty) {
            initialFactory = InitialStateFactory(7, value)
            xq.updateRememberedValue(initialFactory)
        }
        val state = Saveables.rememberSaveable(keys, initialFactory as Action0, xq, 0) as MutableStateRef
        val contentState = state.value as SheetContentState
        var transition = xq.rememberedValue()
        if (transition === empty) {
            transition = SheetContentState.defaultTransition
            xq.updateRememberedValue(transition)
        }
        val transitionSpec = transition as TransitionSpec
        val stateChanged = xq.changed(state)
        var onChange = xq.rememberedValue()
        if (stateChanged || onChange === empty) {
            onChange = StateUpdater(7, state)
            xq.updateRememberedValue(onChange)
        }
        Sheets.show(
            contentState,
            transitionSpec,
            onChange as Action1,
            ComposeRuntime.rememberLambda(
                -516796691,
                SelectorSheetContent(onDismiss, onValueSelected, value, globals, controller, 0),
                xq
            ),
            xq,
            3072
        )
    } else {
        xq.skipToGroupEnd()
    }
    val scope = xq.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecomposeCallback(onDismiss, onValueSelected, value, globals, i, 2)
    }
}
