/*
 * Serves as a two-argument composable body whose behaviour depends on which constructor built it.
 * Variant 0 re-invokes TextFieldLayout.TextFieldCore with the stored arguments. Variant 1 composes
 * a clear or leading control, a focusable weighted text field, a trailing button and trailing
 * content, in that order. Both variants share the same eight fields and give them different
 * runtime types. invoke casts each field back to the type its variant stored.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class TextFieldContent implements SuspendPairFunction {
    /**
     * 0 selects the TextFieldCore call and 1 the row of controls. Only the constructors set this
     * value, so the casts in invoke match what was stored.
     */
    public final int variant;
    public final Object state;
    public final DecoratorFunction decorator;
    public final Object focusRequester;
    public final Object placeholder;
    public final boolean enabled;
    public final Object filter;
    public final Object trailing;

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier)this.state;
                OneArgFunction decorator = (OneArgFunction)this.decorator;
                PreviewItem previewItem = (PreviewItem)this.focusRequester;
                PreviewItem previewItem2 = (PreviewItem)this.placeholder;
                TextFieldFilter textFieldFilter = (TextFieldFilter)this.filter;
                Session session = (Session)this.trailing;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).getClass();
                // The changed flags passed on come from a fixed constant through
                // updateChangedFlags, not from the caller's value.
                int flags = ComposerUtils.updateChangedFlags(2293761);
                TextFieldLayout.TextFieldCore(modifier, decorator, previewItem, previewItem2, this.enabled, textFieldFilter, session, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                TextFieldState textFieldState = (TextFieldState)this.state;
                SuspendPairFunction leadingContent = (SuspendPairFunction)this.decorator;
                FocusRequestHandle focusHandle = (FocusRequestHandle)this.focusRequester;
                String string = (String)this.placeholder;
                Supplier supplier = (Supplier)this.filter;
                SuspendPairFunction trailingContent = (SuspendPairFunction)this.trailing;
                ComposerImpl composer = (ComposerImpl)object;
                int changed = (Integer)object2;
                Integer zero = 0;
                // composer.R receives bit 0 of changed and whether the low two bits differ from 2;
                // for example, changed = 2 passes 0 and false. When R returns false, nothing is
                // composed and the group is skipped.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = this.enabled;
                    EmptyValue empty = ComposerEmpty.EMPTY;
                    if (enabled) {
                        // The two branches use different replace-group keys, so the clear button
                        // and the leading content never share group slots. Each branch closes its
                        // group with end(false).
                        composer.startReplaceGroup(748238929);
                        boolean stateChanged = composer.changed(textFieldState);
                        Object remembered = composer.rememberedValue();
                        // A new clearText reference is built only when the state object changed or
                        // nothing has been remembered yet. Otherwise the remembered reference is
                        // reused across recompositions.
                        if (stateChanged || remembered == empty) {
                            ActionReference reference = new ActionReference(0, textFieldState, TextFieldStateKt.class, "clearText",
                                    "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 0, 29);
                            composer.updateRememberedValue(reference);
                            remembered = reference;
                        }
                        TextFieldControls.clearButton((Supplier)(FunctionReferenceBase)remembered, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(748240126);
                        leadingContent.invoke(composer, zero);
                        composer.end(false);
                    }
                    Modifier modifier = androidx.compose.foundation.layout.d.e(androidx.compose.ui.focus.a.a(ModifierCompanion.INSTANCE, focusHandle), 1.0F);
                    // The weight passed to LayoutWeightElement must be positive. With the fixed
                    // 1.0F, this check passes.
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The text field gets weight 1 with fill true, so it takes the space in its
                    // parent that the other controls leave.
                    TextFieldControls.textField(modifier.then(new LayoutWeightElement(1.0F, true)), textFieldState, string, supplier, composer, 0);
                    boolean stateChanged = composer.changed(textFieldState);
                    Object remembered = composer.rememberedValue();
                    // This second remembered slot holds a CallbackReference, separate from the
                    // ActionReference above. It follows the same rebuild-on-change-or-empty rule.
                    if (stateChanged || remembered == empty) {
                        CallbackReference reference = new CallbackReference(0, textFieldState, TextFieldStateKt.class, "clearText",
                                "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 0, 0);
                        composer.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // The trailing button receives the enabled flag, and the clear button or
                    // leading content is chosen by that same flag.
                    TextFieldControls.trailingButton(0, composer, (Supplier)(FunctionReferenceBase)remembered, enabled);
                    trailingContent.invoke(composer, zero);
                } else {
                    // When the composer reports nothing to do, the rest of the group is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0, storing the arguments in the shared fields in declaration order. The flags
     * parameter is not stored.
     */
    public TextFieldContent(Modifier modifier, OneArgFunction oneArgFunction, PreviewItem previewItem, PreviewItem previewItem2, boolean enabled, TextFieldFilter textFieldFilter, Session session, int flags) {
        this.variant = 0;
        this.state = modifier;
        this.decorator = oneArgFunction;
        this.focusRequester = previewItem;
        this.placeholder = previewItem2;
        this.enabled = enabled;
        this.filter = textFieldFilter;
        this.trailing = session;
    }

    /**
     * Builds variant 1, with the text state, leading content, focus handle, placeholder string,
     * supplier and trailing content in the shared fields.
     */
    public TextFieldContent(boolean enabled, TextFieldState textFieldState, SuspendPairFunction decoratorFunction, FocusRequestHandle focusHandle, String string, Supplier supplier, SuspendPairFunction suspendPairFunction) {
        this.variant = 1;
        this.enabled = enabled;
        this.state = textFieldState;
        this.decorator = decoratorFunction;
        this.focusRequester = focusHandle;
        this.placeholder = string;
        this.filter = supplier;
        this.trailing = suspendPairFunction;
    }
}
