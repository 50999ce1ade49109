/*
 * Shows an anchored popup whose content is built from state, onValueSelected, value and globals,
 * and stores the same content, with i, as the restart scope's update block, so the runtime can run
 * it again.
 */
package unnamed

fun ValueSelector(
    state: PopupState,
    onValueSelected: Action1,
    value: SelectorValue,
    globals: AppGlobals,
    xq: ComposerState,
    i: Int,
) {
    xq.startRestartGroup(1168884907)
    val dirty: Int =
        (if (xq.changedInstance(state)) 4 else 2) or i or
            (if (xq.changedInstance(onValueSelected)) 32 else 16) or
            (if (xq.changedInstance(value)) 256 else 128) or
            (if (xq.changedInstance(globals)) 2048 else 1024)
    // Skipped only when bit 0 of dirty is clear and every argument gave its unchanged flag (2, 16,
    // 128, 1024), since dirty and 0x493 then equals 1170.
    if (xq.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        Overlays.anchoredPopup(
            state,
            ComposeRuntime.rememberLambda(
                994872554,
                ValueSelectorContent(state, onValueSelected, value, globals),
                xq
            ),
            xq,
            dirty and 0xe or 0x38
        )
    } else {
        xq.skipToGroupEnd()
    }
    val scope = xq.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ValueSelectorContent(state, onValueSelected, value, globals, i)
    }
}
