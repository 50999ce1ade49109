/*
 * Content slot for a composed clickable: on each render it takes an interaction source from the
 * composer, creating one when the slot is empty, and builds the indication and a clickable element
 * around that one source. The indication, enabled flag, click action and supplier it uses are the
 * values captured when a.c constructed it.
 */
package androidx.compose.foundation;

import unnamed.ClickAction;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ContentSlot;
import unnamed.Indication;
import unnamed.ModifierCompanion;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;
import unnamed.Supplier;

public final class b implements ContentSlot {
    public final Indication h;
    public final boolean i;
    public final ClickAction j;
    public final Supplier k;

    public b(Indication indication, boolean enabled, ClickAction clickAction, Supplier supplier) {
        this.h = indication;
        this.i = enabled;
        this.j = clickAction;
        this.k = supplier;
    }

    @Override
    public final Object render(Object input, Object composerArg, Object changedFlags) {
        Modifier modifier = (Modifier) input;
        Composer composer = (Composer) composerArg;
        ((Number) changedFlags).intValue();
        // The replaceable group brackets the remembered slot so it keeps its place across
        // recompositions; it is closed before the modifier is returned.
        composer.startReplaceableGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposerEmpty.EmptyValue) {
            rememberedValue = ComposeUtils.rememberInteractionSource(composer);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        Modifier companion = ModifierCompanion.instance;
        // Same chain as the branch in a.c that has a caller source, so both paths build the same
        // modifiers and differ only in who owns the source.
        Modifier clickable = c.a(companion, mutableInteractionSource, this.h).then(new ClickableElement(mutableInteractionSource, null, false, this.i, null, this.j, this.k));
        composer.endReplaceableGroup(false);
        return clickable;
    }
}
