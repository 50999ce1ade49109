/*
 * Composable content slot whose render branches on kind. Kind 0 draws toggle-button content driven
 * by the checked flag. Any other kind draws a full-size spacer followed by a ToggleButton inside
 * padded content. Both branches do work only when the composer's shouldExecute allows it,
 * otherwise they skip to the group end, and both return the unit value.
 */
package unnamed;

public final class ButtonContentLambda implements ContentSlot {
    public final int kind;

    public final boolean checked;

    public ButtonContentLambda(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Page $this$ToggleButton = (Page) obj;
                UiComposer $composer = (UiComposer) obj2;
                int $changed = (Integer) obj3;
                ObfuscatedToolkit.checkParameterNotNull($this$ToggleButton, "$this$ToggleButton");
                // The second argument is true unless bits 0 and 4 of $changed read as 16: for
                // $changed 16, 16 & 17 is 16, giving false, while 17 gives true.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    boolean z = this.checked;
                    androidx.compose.animation.a.b(z, null, null, null, null, null, CollectionUtils.content, $composer, 1572864, 62);
                } else {
                    $composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ContentPadding paddingValues = (ContentPadding) obj;
                UiComposer $composer2 = (UiComposer) obj2;
                int $changed2 = (Integer) obj3;
                ObfuscatedToolkit.checkParameterNotNull(paddingValues, "paddingValues");
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
                    BaseState.spacer(androidx.compose.foundation.layout.d.d(ModifierDefaults.companion, 1.0f), $composer2, 6);
                    // On first composition the slot holds ComposerDefaults.EMPTY, so a new
                    // ContentSupplier(13) is created and stored; later passes get the stored
                    // instance back.
                    Object it$iv = $composer2.rememberedValue();
                    if (it$iv == ComposerDefaults.EMPTY) {
                        it$iv = new ContentSupplier(13);
                        $composer2.updateRememberedValue(it$iv);
                    }
                    AbstractTypedDecoder.ToggleButton(48, $composer2, (NoArgFunction) it$iv, this.checked);
                    return UnitValue.INSTANCE;
                }
                $composer2.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
    }
}
