/*
 * Restart lambda that stores the arguments for one of three render calls and, when invoked with a
 * composer, makes that call again with the same values. The constructor that ran fixes stateIndex
 * to 0, 1 or 2, and invoke switches on it to pick renderHeadlineWithSubtitle,
 * renderHeadlineContent or renderChoice. The twelve fields are shared by the three forms and hold
 * different types in each, so every read casts back to the type its constructor stored.
 */
package unnamed;

public final class ComposableCall implements TwoArgFunction {
    /**
     * Typed Object so each form can keep its own argument types in the same field; which type is
     * stored depends on stateIndex.
     */
    public final Object owner;
    public final Object title;
    public final Object subtitle;
    public final Object content;
    public final boolean enabled;
    public final boolean checked;
    public final Object modifier;
    public final Object startContent;
    public final Object endContent;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Selects the branch in invoke: 0 and 1 map to their cases, and 2 falls to default.
     */
    public final int stateIndex;

    /**
     * Form 0: arguments for CollectionUtils.renderHeadlineWithSubtitle, each stored in the field
     * of the same name.
     */
    public ComposableCall(WidgetScope scope, NoArgFunction content, NoArgFunction startContent, NoArgFunction endContent, String title, String subtitle, boolean enabled, boolean checked, ModifierChain modifierChain, int changedFlags, int defaultFlags) {
        this.stateIndex = 0;
        this.owner = scope;
        this.content = content;
        this.startContent = startContent;
        this.endContent = endContent;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifierChain;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Form 1: arguments for ComposeUtilsKt.renderHeadlineContent; here the start and end content
     * are ComposableSlot values rather than NoArgFunction.
     */
    public ComposableCall(ModifierSpec modifierSpec, String title, String subtitle, boolean enabled, NoArgFunction content, boolean checked, ModifierChain modifierChain, ComposableSlot startContent, ComposableSlot endContent, int changedFlags, int defaultFlags) {
        this.stateIndex = 1;
        this.owner = modifierSpec;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.content = content;
        this.checked = checked;
        this.modifier = modifierChain;
        this.startContent = startContent;
        this.endContent = endContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Form 2: arguments for ChoiceRenderer.renderChoice. Field names do not match contents here:
     * owner holds the function, content the ModifierSpec, title the OptionItems and subtitle the
     * ClickAction, and invoke reads them back in that layout.
     */
    public ComposableCall(boolean enabled, OneArgFunction function, ModifierSpec modifierSpec, boolean checked, ShapeSpec shapeSpec, TextSpec textSpec, OptionItems optionItems, ClickAction clickAction, ComposableSlot composableSlot, int changedFlags, int defaultFlags) {
        this.stateIndex = 2;
        this.enabled = enabled;
        this.owner = function;
        this.content = modifierSpec;
        this.checked = checked;
        this.startContent = shapeSpec;
        this.endContent = textSpec;
        this.title = optionItems;
        this.subtitle = clickAction;
        this.modifier = composableSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch(stateIndex) {
        case 0: {
            WidgetScope receiver = (WidgetScope) this.owner;
            NoArgFunction content = (NoArgFunction) this.content;
            NoArgFunction startContent = (NoArgFunction) this.startContent;
            NoArgFunction endContent = (NoArgFunction) this.endContent;
            String title = (String) this.title;
            String subtitle = (String) this.subtitle;
            ModifierChain modifierChain = (ModifierChain) this.modifier;
            UiComposer c = (UiComposer) composer;
            // Arguments follow renderHeadlineWithSubtitle's parameter order, with the composer
            // placed after the stored values; several share a type, so a swap would still compile.
            CollectionUtils.renderHeadlineWithSubtitle(receiver, content, startContent, endContent, title, subtitle, enabled, checked, modifierChain, c, ComposerUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
            break;
        }
        case 1: {
            ModifierSpec modifierSpec = (ModifierSpec) this.owner;
            String title = (String) this.title;
            String subtitle = (String) this.subtitle;
            NoArgFunction content = (NoArgFunction) this.content;
            ModifierChain modifierChain = (ModifierChain) this.modifier;
            ComposableSlot startContent = (ComposableSlot) this.startContent;
            ComposableSlot endContent = (ComposableSlot) this.endContent;
            UiComposer c = (UiComposer) composer;
            ComposeUtilsKt.renderHeadlineContent(modifierSpec, title, subtitle, enabled, content, checked, modifierChain, startContent, endContent, c, ComposerUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
            break;
        }
        // Only the third constructor sets stateIndex 2, so this case always reads the form 2
        // layout.
        default: {
            OneArgFunction function = (OneArgFunction) this.owner;
            ModifierSpec modifierSpec = (ModifierSpec) this.content;
            ShapeSpec shapeSpec = (ShapeSpec) this.startContent;
            TextSpec textSpec = (TextSpec) this.endContent;
            OptionItems optionItems = (OptionItems) this.title;
            ClickAction clickAction = (ClickAction) this.subtitle;
            ComposableSlot composableSlot = (ComposableSlot) this.modifier;
            UiComposer c = (UiComposer) composer;
            ChoiceRenderer.renderChoice(enabled, function, modifierSpec, checked, shapeSpec, textSpec, optionItems, clickAction, composableSlot, c, ComposerUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
            return UnitResult.INSTANCE;
        }
        }
        return UnitResult.INSTANCE;
    }
}
