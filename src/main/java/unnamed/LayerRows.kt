/*
 * Draws two editor rows in Compose: a panel for one widget modifier and a row for one layer. Each
 * function opens a restart group and works out, from changed and the composer, which inputs differ
 * since the last run. It skips its body when none do. Callbacks live in the composer's remembered
 * slots and are rebuilt only when what they capture changes, so the controls get the same instance
 * otherwise. On exit, each function registers a block that runs it again with the same arguments
 * when its scope is invalidated.
 */
package unnamed

/*
 * widgetModifierPanel and layerRow, moved out of the mixed
 * ComposeUtils2.kt unchanged (they were members of its object ComposeUtils2).
 */
object LayerRows {
    fun ContentScope.widgetModifierPanel(
        widgetModifier: WidgetModifier,
        onUpdateModifier: (Any?) -> Unit,
        state: WidgetState,
        composer: ComposerHandle,
        changed: Int,
    ) {
        composer.startRestartGroup(1201619863)
        // Each input has its own bit field in changed and dirty: the receiver is mask 6, the base
        // modifier 0x30, widgetModifier 0x180 (0x200 asks for an identity check), onUpdateModifier
        // 0xc00 and state 0x6000. In each field the lower value (2, 16, 128...) means unchanged
        // and the higher value (4, 32, 256...) means changed; a field the caller already filled is
        // kept as given.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        val baseModifier = BaseModifier
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(baseModifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            val modifierChanged = if ((changed and 0x200) == 0) {
                composer.changed(widgetModifier)
            } else {
                composer.changedInstance(widgetModifier)
            }
            dirty = dirty or (if (modifierChanged) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onUpdateModifier)) 2048 else 1024)
        }
        val dirtyAll = if ((changed and 0x6000) == 0) {
            dirty or (if (composer.changed(state)) 16384 else 8192)
        } else {
            dirty
        }
        // 9362 is 0x2492, the unchanged value of every field with bit 0 clear. So the body is
        // skipped only when every input is reported unchanged and no forced run was asked for.
        if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
            val controller = ControllerFactory.remember(ControllerKinds.widget, composer)
            val controllerChanged = composer.changedInstance(controller)
            // rememberedValue reads the composer's slots in order, so the reads and updates here
            // and below must happen in the same order on every run.
            var onClick = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (controllerChanged || onClick === empty) {
                onClick = ControllerLambda(controller, 6)
                composer.updateRememberedValue(onClick)
            }
            WidgetCanvas.content(
                this,
                androidx.compose.foundation.a.d(baseModifier, false, null, null, onClick as () -> Unit, 15),
                ModifierConverter.toModifier(widgetModifier.modifiers, composer),
                (composer.consume(RendererLocals.localLayerRenderer) as LayerRenderer)
                    .render(widgetModifier.layerStyle, composer, 64),
                state,
                composer,
                0xe00e and dirtyAll
            )
            val layerStyle = widgetModifier.layerStyle
            val palette = WidgetModifier.defaultPalette
            val entries = state.content.entries
            // Rebuilds the update callback when onUpdateModifier is marked changed, when
            // widgetModifier is marked changed, or when its field asks for an identity check and
            // the instance differs.
            val callbackChanged = ((dirtyAll and 0x1c00) == 2048) or
                    !((dirtyAll and 0x380) != 256 &&
                            ((dirtyAll and 0x200) == 0 || !composer.changedInstance(widgetModifier)))
            var onUpdate = composer.rememberedValue()
            if (callbackChanged || onUpdate === empty) {
                onUpdate = IndexedPairLambda(18, onUpdateModifier, widgetModifier)
                composer.updateRememberedValue(onUpdate)
            }
            CommonFunctions.modifierEditor(
                controller,
                onUpdate as (Any?) -> Unit,
                layerStyle,
                entries,
                palette,
                composer,
                24584,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup gives a scope only when something read in the group can invalidate it;
        // the block stored there recomposes with the original changed flags.
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = ModifierPanelRestart(this, widgetModifier, onUpdateModifier, state, changed)
        }
    }

    fun layerRow(
        onUpdateLayer: (Any?) -> Unit,
        layer: WidgetLayer,
        selected: Boolean,
        globals: GlobalSettings,
        composer: ComposerHandle,
        changed: Int,
    ) {
        composer.startRestartGroup(-333350669)
        // Here onUpdateLayer (mask 6) and selected (0x180) keep any field the caller gave, while
        // layer (0x30) and globals (0xc00) are always compared by instance.
        val dirty = (if ((changed and 6) == 0) {
            (if (composer.changedInstance(onUpdateLayer)) 4 else 2) or changed
        } else {
            changed
        }) or (if (composer.changedInstance(layer)) 32 else 16)
        val dirtyAll = (if ((changed and 0x180) == 0) {
            dirty or (if (composer.changedBoolean(selected)) 256 else 128)
        } else {
            dirty
        }) or (if (composer.changedInstance(globals)) 2048 else 1024)
        // 1170 is 0x492, the unchanged values of all four fields with bit 0 clear.
        if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
            val controller = ControllerFactory.remember(ControllerKinds.widget, composer)
            val controllerChanged = composer.changedInstance(controller)
            var onClickValue = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (controllerChanged || onClickValue === empty) {
                onClickValue = ControllerToggleLambda(controller, 8)
                composer.updateRememberedValue(onClickValue)
            }
            val onClick = onClickValue as () -> Unit
            val clickModifier = androidx.compose.foundation.a.d(BaseModifier, false, null, null, onClick, 15)
            val colors = ListItems.defaultColors()
            // Passes on only the selected field (0x380) of dirty, together with fixed bits for the
            // other arguments.
            ListItems.item(
                clickModifier,
                ComposableLambdas.defaultContent,
                selected,
                ComposableLambdas.rememberLambda(-1130218879, LayerLambda(layer, 2), composer),
                null,
                null,
                null,
                0.0f,
                0.0f,
                colors,
                composer,
                (dirtyAll and 0x380) or 0xc30,
                496
            )
            // The layer callback captures both onUpdateLayer and layer, so a change in either one
            // replaces it.
            val updateChanged = ((dirtyAll and 0xe) == 4) or composer.changedInstance(layer)
            var onUpdate = composer.rememberedValue()
            if (updateChanged || onUpdate === empty) {
                onUpdate = LayerUpdateLambda(onUpdateLayer, layer, 4)
                composer.updateRememberedValue(onUpdate)
            }
            LayerControls.editor(controller, onUpdate as (Any?) -> Unit, layer.isEnabled(), globals.defaults, composer, 8)
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateBlock = LayerRowRestart(onUpdateLayer, layer, selected, globals, changed)
        }
    }
}
