/*
 * Shows a dialog for picking one of the globals, as a composable in the form the Compose compiler
 * produces, so Java can call it. The changed and defaults flags decide whether the body is skipped
 * and whether the title and message come from DialogStrings. The chosen id lives in a state
 * remembered on first composition; a remembered ConfirmClickHandler reads it on confirm.
 * Everything is then handed to ComposeCacheUtils.ConfirmationDialog, and the restart scope gets
 * this call's arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A dialog over globals: the title, the message and the globals (one chosen, at first the id it is
 * handed); confirming hands the chosen id on.
 */
public final class ConfirmationDialogs {

    /**
     * Each parameter has a 3-bit slot in changed, starting at bit 1 (2 = same, 4 = changed);
     * defaults bit 16 marks the title as defaulted and bit 32 marks the message.
     */
    public static final void ShowConfirmationDialog(Function0 onDismiss, Function1 onConfirm, Long defaultEndTime, List globals, String title, String message, Composer composer, int changed, int defaults) {
        String resolvedTitle = title;
        String resolvedMessage = message;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(globals, "globals");
        composer.startRestartGroup(1549344178);
        // onConfirm's slot is bits 4 to 6 and globals' slot is bits 10 to 12; defaultEndTime is
        // not compared because it only seeds the remembered state.
        int bits = ((changed & 6) == 0 ? changed | (composer.changedInstance(onDismiss) ? 4 : 2) : changed)
                | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(globals) ? 2048 : 1024);
        // A defaulted title is recorded as unchanged (8192).
        if ((defaults & 16) != 0) {
            bits |= 8192;
        } else {
            bits |= composer.changed(resolvedTitle) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            bits |= 65536;
        } else {
            bits |= composer.changed(resolvedMessage) ? 131072 : 65536;
        }
        // 74898 is the value-2 bit of slots 0 to 5. The body is skipped only when bit 0 is clear,
        // every one of those slots holds exactly that bit, and the composer is skipping.
        if (!((74899 & bits) != 74898 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int bits2 = bits;
            // Defaults are recomputed unless the caller's bit 0 is set and the composer still
            // holds valid defaults.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 16) != 0) {
                    resolvedTitle = ComposeResources.get(DialogStrings.defaultTitle(), composer);
                    // -57345 clears bits 13 to 15, the title's slot, so a default title reads as
                    // unknown to later checks; -458753 does the same for the message.
                    bits2 &= -57345;
                }
                if ((defaults & 32) != 0) {
                    resolvedMessage = ComposeResources.get(DialogStrings.defaultMessage(), composer);
                    bits2 &= -458753;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    bits2 &= -57345;
                }
                if ((defaults & 32) != 0) {
                    bits2 &= -458753;
                }
            }
            composer.endDefaults();
            Object directive = composer.rememberedValue();
            Object marker = Composer.Companion.getEmpty();
            // Only the first composition creates the state, so a later defaultEndTime does not
            // reset the choice.
            if (directive == marker) {
                directive = SnapshotStateKt.mutableStateOf(defaultEndTime, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(directive);
            }
            MutableState endTimeState = (MutableState) directive;
            boolean hasEndTime = endTimeState.getValue() != null;
            // When onConfirm's slot holds 32 (changed), the handler is rebuilt so it never calls a
            // stale callback.
            boolean changedConfirm = (bits2 & 112) == 32;
            Object confirmHandler = composer.rememberedValue();
            if (confirmHandler == marker || changedConfirm) {
                confirmHandler = new ConfirmClickHandler(endTimeState, onConfirm, 3);
                composer.updateRememberedValue(confirmHandler);
            }
            Function0 confirmClickHandler = (Function0) confirmHandler;
            Function2 endTimeContent = ComposableLambdaKt.rememberComposableLambda(1764817857, true, new GlobalsLambda(20, globals, endTimeState), composer, 54);
            // Shifting right by 6 moves the title and message from slots 4 and 5 to the callee's
            // slots 2 and 3 (masks 896 and 7168); 196608 marks the content's slot 5 as static.
            int packed = bits2 >> 6;
            ComposeCacheUtils.ConfirmationDialog(onDismiss, confirmClickHandler, resolvedTitle, resolvedMessage, hasEndTime, endTimeContent, composer, (bits2 & 14) | 196608 | (packed & 896) | (packed & 7168));
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // When invalidated, the scope reruns this function with these arguments and the
            // original flags.
            ConfirmDialogUpdate confirmDialogUpdate = new ConfirmDialogUpdate(onDismiss, onConfirm, defaultEndTime, globals, resolvedTitle, resolvedMessage, changed, defaults, 1);
            endRestartGroup.updateScope(confirmDialogUpdate);
        }
    }
}
