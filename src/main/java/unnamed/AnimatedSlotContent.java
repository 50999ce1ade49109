/*
 * Renders one list row inside an animated content block, using one of two data shapes fixed at
 * construction: a plain text row (switchIndex 0) or a row built from a PreviewItem (switchIndex
 * 1). renderContent receives the animation scope and a Boolean. When the Boolean is true, each
 * shape draws a full row with the leading, trailing and secondary-action slots filled. When it is
 * false, it draws a row wired to onClick with fewer slots. All fields are final, so every call
 * draws from the same captured data, callbacks and style.
 */
package unnamed;

public final class AnimatedSlotContent implements ContentRenderer {
    /**
     * Holds either a PreviewItem or a String; switchIndex decides which, and renderContent casts
     * it to match.
     */
    public final Object data;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Supplier onClick;
    public final IconSlot leadingContent;
    public final Supplier trailingContent;
    public final Supplier secondaryAction;
    /**
     * A String in the text form and a Supplier in the PreviewItem form; the PreviewItem form
     * passes it to the row only when the Boolean is false.
     */
    public final Object label;
    /**
     * 0 selects the text branch in renderContent; any other value selects the PreviewItem branch,
     * and the constructors only ever set 0 or 1.
     */
    public final int switchIndex;

    /**
     * PreviewItem form: switchIndex is fixed at 1, so label holds a Supplier here and the later
     * cast to Supplier succeeds.
     */
    public AnimatedSlotContent(PreviewItem item, boolean enabled, TextStyle textStyle, Supplier onClick, IconSlot leadingContent, Supplier trailingContent, Supplier secondaryAction, Supplier label) {
        this.switchIndex = 1;
        this.data = item;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.secondaryAction = secondaryAction;
        this.label = label;
    }

    /**
     * Text form: switchIndex is fixed at 0; text may be null, which leaves the row's text slot
     * empty.
     */
    public AnimatedSlotContent(String text, boolean enabled, TextStyle textStyle, Supplier onClick, String label, IconSlot leadingContent, Supplier trailingContent, Supplier secondaryAction) {
        this.switchIndex = 0;
        this.data = text;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.label = label;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object renderContent(Object scope, Object isVisible, Object composerRaw, Object changedRaw) {
        switch (this.switchIndex) {
            case 0:
                String text = (String) this.data;
                String label = (String) this.label;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                boolean visible = ((Boolean) isVisible).booleanValue();
                Composer composer = (Composer) composerRaw;
                // A null scope fails here, before any group is opened.
                ObfuscatedToolkit.checkParameterNotNull(animatedContentScope, "$this$AnimatedContent");
                ModifierCompanion fillMaxWidth = ModifierCompanion.INSTANCE;
                boolean isEnabled = this.enabled;
                TextStyle textStyle = this.textStyle;
                // True gives a full-width row with the leading/trailing lambda and the secondary
                // action filled; false gives a row built on the onClick modifier with those slots
                // passed as null.
                if (visible) {
                    composer.startReplaceGroup(1359278641);
                    RememberedLambda lambda;
                    // Both arms open a replace group, so the group structure is the same whether
                    // text is null or not and stays balanced with the endReplaceGroup below.
                    if (text == null) {
                        composer.startReplaceGroup(1359407352);
                        lambda = null;
                    } else {
                        composer.startReplaceGroup(1359407353);
                        lambda = ComposeLambdas.rememberComposableLambda(1162940214, new StringLambda(5, text), composer);
                    }
                    composer.endReplaceGroup(false);
                    ListItemKt.ListItem(fillMaxWidth, ComposeLambdas.rememberComposableLambda(-219966464, new StringLambda(6, label), composer), isEnabled, lambda, ComposeLambdas.rememberComposableLambda(-1230454461, new ContentLambda(this.leadingContent, this.trailingContent, 0), composer), ComposeLambdas.rememberComposableLambda(-135628028, new SupplierLambda(1, this.secondaryAction), composer), null, 0.0f, 0.0f, textStyle, composer, 221232, 448);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(1359671876);
                    // onClick is passed to a.d together with the bare modifier companion; the
                    // result is the only modifier the hidden row gets.
                    Modifier modifierCombinedClickable = androidx.compose.foundation.a.d(fillMaxWidth, false, null, null, this.onClick, 15);
                    RememberedLambda lambda2;
                    if (text == null) {
                        composer.startReplaceGroup(1359832920);
                        lambda2 = null;
                    } else {
                        composer.startReplaceGroup(1359832921);
                        lambda2 = ComposeLambdas.rememberComposableLambda(-659155710, new StringLambda(7, text), composer);
                    }
                    composer.endReplaceGroup(false);
                    ListItemKt.ListItem(modifierCombinedClickable, ComposeLambdas.rememberComposableLambda(878848201, new StringLambda(8, label), composer), isEnabled, lambda2, null, null, null, 0.0f, 0.0f, textStyle, composer, 48, 496);
                    composer.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
            default:
                PreviewItem item = (PreviewItem) this.data;
                Supplier labelAction = (Supplier) this.label;
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) scope;
                boolean visible2 = ((Boolean) isVisible).booleanValue();
                Composer composer2 = (Composer) composerRaw;
                ObfuscatedToolkit.checkParameterNotNull(animatedContentScope2, "$this$AnimatedContent");
                // A nameless item gets a title formatted from the string resource held in
                // AppLocals.LocalStrings, with the item's id as the single format argument.
                String resolvedTitle = item.getName();
                if (resolvedTitle == null) {
                    // Named and nameless items open groups under different keys, so switching
                    // between them is treated as a structural change.
                    composer2.startReplaceGroup(-783833846);
                    resolvedTitle = ComposeResources.format((LayerStyle) AppLocals.LocalStrings.getValue(), new Object[]{item.getId()}, composer2);
                } else {
                    composer2.startReplaceGroup(-783834280);
                }
                composer2.endReplaceGroup(false);
                ModifierCompanion fillMaxWidth2 = ModifierCompanion.INSTANCE;
                boolean enabled = this.enabled;
                TextStyle textStyle2 = this.textStyle;
                if (visible2) {
                    composer2.startReplaceGroup(1471043305);
                    ListItemKt.ListItem(fillMaxWidth2, ComposeLambdas.rememberComposableLambda(-378846349, new StringLambda(10, resolvedTitle), composer2), enabled, ComposeLambdas.rememberComposableLambda(-495163787, new ItemLambda(item, 0), composer2), ComposeLambdas.rememberComposableLambda(1594161142, new ContentLambda(this.leadingContent, this.trailingContent, 1), composer2), ComposeLambdas.rememberComposableLambda(-611481225, new SupplierLambda(2, this.secondaryAction), composer2), null, 0.0f, 0.0f, textStyle2, composer2, 224304, 448);
                    composer2.endReplaceGroup(false);
                } else {
                    composer2.startReplaceGroup(1471453218);
                    // Unlike the visible row, this one leaves the leading/trailing slot null and
                    // passes the label supplier where the visible row passes secondaryAction.
                    ListItemKt.ListItem(androidx.compose.foundation.a.d(fillMaxWidth2, false, null, null, this.onClick, 15), ComposeLambdas.rememberComposableLambda(-1152635396, new StringLambda(11, resolvedTitle), composer2), enabled, ComposeLambdas.rememberComposableLambda(-1796331138, new ItemLambda(item, 1), composer2), null, ComposeLambdas.rememberComposableLambda(1854940416, new SupplierLambda(3, labelAction), composer2), null, 0.0f, 0.0f, textStyle2, composer2, 199728, 464);
                    composer2.endReplaceGroup(false);
                }
                return Unit.INSTANCE;
        }
    }
}
