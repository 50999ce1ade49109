/*
 * Draws a value's input mode as a tappable row and, once tapped, a selection dialog of the allowed
 * modes. InputModeBar stacks that menu above the mode's own input, supplied through content, in a
 * Column. Both functions compare each argument with the last composition, pack the result into
 * 3-bit slots of $dirty, and skip when nothing changed. Each one hands its restart to a helper
 * object (InputModeMenuUpdate, InputModeLambda) that calls it again with the same arguments. The
 * open or closed flag is a saveable MutableState shared by the row's click lambda and the dialog's
 * dismiss lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * A value's input mode (fixed, global, Material You, script): the menu that picks it and the bar
 * that shows the mode's input under it.
 */
public final class InputModeMenu {

    /**
     * Opening writes true into expandedState and dismissing writes false; picking a mode only
     * forwards it to onInputModeUpdate, which decides the new current mode.
     */
    public static final void ShowInputModeMenu(InputMode currentInputMode, List inputModes, Function1 onInputModeUpdate, Composer composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(currentInputMode, "currentInputMode");
        Intrinsics.checkNotNullParameter(inputModes, "inputModes");
        Intrinsics.checkNotNullParameter(onInputModeUpdate, "onInputModeUpdate");
        // Every path through this function reaches endRestartGroup at the end; an early return
        // would leave the group unbalanced.
        composer.startRestartGroup(1105608310);
        if (($changed & 6) == 0) {
            // Bit value 8 of $changed selects which of the two comparisons is used for
            // currentInputMode.
            $dirty = ((($changed & 8) == 0 ? composer.changed(currentInputMode) : composer.changedInstance(currentInputMode)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // inputModes takes slot 1 (bits 4 to 6): 32 marks it changed and 16 unchanged; a caller
        // that already set those bits is trusted.
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(inputModes) ? 32 : 16;
        }
        // onInputModeUpdate takes slot 2 (bits 7 to 9), with 256 for changed and 128 for
        // unchanged.
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onInputModeUpdate) ? 256 : 128;
        }
        // 147 is bit 0 plus the value-2 bit of slots 0, 1 and 2. 146 is the same without bit 0.
        if (!(($dirty & 147) != 146 || !composer.getSkipping())) {
            // Skipping keeps the row and any open dialog exactly as they were last drawn.
            composer.skipToGroupEnd();
        } else {
            // On the first composition rememberedValue returns the Empty marker, so the
            // initializer is built and stored once and the same instance reaches rememberSaveable
            // on every later pass.
            Object initializer = composer.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            if (initializer == marker) {
                MenuExpandedInitializer supplier = new MenuExpandedInitializer(4);
                initializer = supplier;
                composer.updateRememberedValue(initializer);
            }
            // There are no inputs, so the saved flag is never reset by argument changes; it starts
            // false (closed) and survives activity recreation.
            MutableState expandedState = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) initializer, composer, 48);
            float spacing = SpacingTokens.mediumSpacing;
            // The clip is applied to the horizontally padded modifier, so the large shape's
            // rounded corners sit inside the spacing, and the click handler is added on top of
            // that.
            Modifier modifier = ClipKt.clip(MaterialCalls.paddingHorizontal(Modifier.Companion, spacing), MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getLarge());
            // The open lambda is rebuilt when expandedState is a different object, so a click
            // never writes into a state the composition no longer reads.
            boolean invalid = composer.changed(expandedState);
            Object expandLambda = composer.rememberedValue();
            if (invalid || expandLambda == marker) {
                ClickLambda clickLambda = new ClickLambda(5, expandedState);
                expandLambda = clickLambda;
                composer.updateRememberedValue(expandLambda);
            }
            Modifier clickableModifier = MaterialCalls.clickable(modifier, (Function0) expandLambda);
            // The row's supporting content is a remembered composable lambda under key 1676770595,
            // built around ArrowLambda holding the current mode, so the row shows whichever mode
            // the caller passes.
            ArrowLambda arrowLambda = new ArrowLambda(8, currentInputMode);
            Function2 composableContent = ComposableLambdaKt.rememberComposableLambda(1676770595, true, arrowLambda, composer, 54);
            InputModeParts.ModeListItem(clickableModifier, composableContent, composer, 0);
            // Reading expandedState here makes a tap recompose this group; the two replace groups
            // use different keys, so Compose treats the open and closed layouts as separate
            // structures.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(-926451228);
                // The dialog's title uses the same menuTitle text as the row's headline.
                String accessibilityLabel = ComposeResources.get(LocalStyles.menuTitle.getValue(), composer);
                boolean invalid2 = composer.changed(expandedState);
                Object collapseLambda = composer.rememberedValue();
                // ClickLambda with kind 4 writes false, and it is cached and rebuilt by the same
                // rule as the open lambda.
                if (invalid2 || collapseLambda == marker) {
                    ClickLambda clickLambda3 = new ClickLambda(4, expandedState);
                    collapseLambda = clickLambda3;
                    composer.updateRememberedValue(collapseLambda);
                }
                Function0 onDismiss = (Function0) collapseLambda;
                // Each row's text comes from InputMode.label through ItemCountLambda, so the
                // dialog needs no separate list of names.
                ItemCountLambda countLambda = new ItemCountLambda(23);
                // The select callback is rebuilt when onInputModeUpdate's slot holds 256, or when
                // nothing is cached yet.
                boolean changed = ($dirty & 896) == 256;
                // Example: when the caller marks slot 2 as unchanged (128), the cached
                // SelectCallback is kept; when it marks 256, a new one wraps the new
                // onInputModeUpdate.
                Object updateLambda = composer.rememberedValue();
                if (changed || updateLambda == marker) {
                    SelectCallback initListener = new SelectCallback(onInputModeUpdate, 19);
                    updateLambda = initListener;
                    composer.updateRememberedValue(updateLambda);
                }
                // Shifting left by 3 moves slot 1 (inputModes, bits 4 to 6) into slot 2 (mask
                // 896), which is its position in SelectionDialog.
                ComposeCacheUtils.SelectionDialog(accessibilityLabel, onDismiss, inputModes, null, countLambda, (Function1) updateLambda, null, composer, (($dirty << 3) & 896) | 3072);
            } else {
                // The closed branch emits nothing inside its group; the group exists only so both
                // branches end in the endReplaceGroup call below.
                composer.startReplaceGroup(-931647572);
            }
            composer.endReplaceGroup();
        }
        // endRestartGroup returns null when no state read in this group can trigger a restart;
        // otherwise the scope gets a replayer.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replayer stores the caller's $changed, not $dirty, so a restart compares the
            // arguments afresh.
            InputModeMenuUpdate inputModeMenuUpdate = new InputModeMenuUpdate(currentInputMode, inputModes, onInputModeUpdate, $changed, 15);
            endRestartGroup.updateScope(inputModeMenuUpdate);
        }
    }

    /**
     * Both children share currentInputMode, so a mode picked in the menu reaches the input below
     * once the caller passes it back.
     */
    public static final void InputModeBar(InputMode currentInputMode, List inputModes, Function1 onInputModeUpdate, Function4 content, Composer composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(currentInputMode, "currentInputMode");
        Intrinsics.checkNotNullParameter(inputModes, "inputModes");
        Intrinsics.checkNotNullParameter(onInputModeUpdate, "onInputModeUpdate");
        composer.startRestartGroup(-1424222073);
        if (($changed & 6) != 0) {
            $dirty = $changed;
        } else {
            $dirty = $changed | ((($changed & 8) == 0 ? composer.changed(currentInputMode) : composer.changedInstance(currentInputMode)) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changedInstance(inputModes) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(onInputModeUpdate) ? 256 : 128;
        }
        // content takes slot 3 (bits 10 to 12), with 2048 for changed and 1024 for unchanged.
        if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 covers bit 0 and the value-2 bit of slots 0 to 3.
        if (!(($dirty & 1171) != 1170 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // The Column spaces its children by mediumSpacing and aligns them to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(MaterialCalls.spacedBy(SpacingTokens.mediumSpacing), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The first composition creates the layout node; later passes reuse it, and endNode
            // closes it once both children are inside.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Updater.setInt(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            // Mask 1022 passes slots 0 to 2 through unchanged, because the menu takes the same
            // first three parameters.
            ShowInputModeMenu(currentInputMode, inputModes, onInputModeUpdate, composer, $dirty & 1022);
            // Shifting left by 3 moves content's slot 3 into slot 4, its position in Content.
            FloatRounder.Content(currentInputMode, null, null, null, content, composer, ($dirty & 14) | (($dirty << 3) & 57344), 14);
            // Example of the flags handed on: a changed content (2048) reaches Content as 16384
            // after the shift by 3, which lands inside mask 57344 (bits 13 to 15).
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Like the menu, the restart keeps the caller's original $changed.
            InputModeLambda restartGroup = new InputModeLambda(currentInputMode, inputModes, onInputModeUpdate, content, $changed, 1);
            endRestartGroup.updateScope(restartGroup);
        }
    }
}
