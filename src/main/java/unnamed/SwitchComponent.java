/*
 * Composable that draws a toggle box with an animated border. It resolves defaults for the stroke
 * widths and the modifier, then reads the toggle state. The colours object supplies border and
 * fill colours chosen by the first flag and the collected state. It lays out an empty box with a
 * border and a draw callback. When the first flag is true, border colour and width animate; when
 * it is false, they are held without animation. A restart block captures the arguments so Content
 * can run again.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;

public final class SwitchComponent {
    public static final SwitchComponent INSTANCE = new SwitchComponent();
    public static final float maxWidth = 56;
    public static final float minWidth = 280;
    public static final float strokeWidth = 1;
    public static final float strokeWidthLarge = 2;

    public final void Content(boolean checked, ToggleSource checkedState, UiModifier modifier, ToggleColors colors, OutlineShape shape, float checkedStrokeWidth, float uncheckedStrokeWidth, ComposeContext composer, int changed, int defaults) {
        composer.startRestartGroup(1035477640);
        // Each argument gets a two-bit slot: the higher bit when the composer reports a change,
        // the lower when not. A changed checked sets 4 and an unchanged one sets 2. 3072 fills the
        // modifier slot without asking the composer.
        int flags = changed | (composer.changedBoolean(checked) ? 4 : 2) | (composer.changedBoolean(false) ? 32 : 16) | (composer.changed(checkedState) ? 256 : 128) | 3072 | (composer.changed(colors) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536);
        // The composer is asked about a stroke width only when the caller's changed mask leaves
        // that slot empty, and a width still on its default counts as unchanged.
        if ((changed & 1572864) == 0) {
            int bits;
            if ((defaults & 64) == 0 && composer.changedFloat(checkedStrokeWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            flags |= bits;
        }
        if ((changed & 12582912) == 0) {
            flags |= (defaults & 128) == 0 && composer.changedFloat(uncheckedStrokeWidth) ? 8388608 : 4194304;
        }
        UiModifier resolvedModifier;
        // shouldExecute gets the low bit of flags and whether the masked flags differ from
        // 38347922. When it returns false the body is skipped, and the incoming modifier is kept
        // for the restart block.
        if (composer.shouldExecute(flags & 1, (flags & 38347923) != 38347922)) {
            composer.startDefaults();
            // When bit 1 of changed is set and stored defaults are still valid, the defaults group
            // is skipped and the passed widths stay. Only the flag slots of defaulted widths are
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    flags &= -3670017;
                }
                flags = (defaults & 128) != 0 ? flags & -29360129 : flags;
                resolvedModifier = modifier;
            } else {
                // Otherwise each width whose defaults bit is set is replaced: the checked width by
                // 2 and the unchecked width by 1.
                if ((defaults & 64) != 0) {
                    flags &= -3670017;
                    checkedStrokeWidth = strokeWidthLarge;
                }
                resolvedModifier = UiModifiers.EMPTY;
                if ((defaults & 128) != 0) {
                    flags &= -29360129;
                    uncheckedStrokeWidth = strokeWidth;
                }
            }
            composer.endDefaults();
            // Collects checkedState and reads its value, which picks between checked and unchecked
            // colours and widths.
            boolean booleanValue = (Boolean) StateCollectors.collect(checkedState, composer, (flags >> 6) & 14).getValue();
            float baseWidth = SizeTokens.base;
            long borderColor;
            // First flag false selects the disabled border colour; otherwise the collected value
            // selects the checked or unchecked colour.
            if (!checked) {
                borderColor = colors.disabledBorderColor;
            } else if (booleanValue) {
                borderColor = colors.checkedBorderColor;
            } else {
                borderColor = colors.uncheckedBorderColor;
            }
            MotionToken effects = MotionToken.FastEffects;
            MotionSpec effectsSpec = BaseState.motionSpec(effects, composer);
            ValueProvider colorState;
            // Separate replace groups for the animated and the static path keep the composer's
            // slots apart when the first flag flips.
            if (checked) {
                composer.startReplaceGroup(-1674507999);
                colorState = ColorAnimations.animateColor(borderColor, effectsSpec, composer, 0, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674427244);
                colorState = StateUtils.rememberUpdated(new ColorValue(borderColor), composer);
                composer.endGroup(false);
            }
            MotionSpec spatialSpec = BaseState.motionSpec(MotionToken.FastSpatial, composer);
            ValueProvider widthState;
            if (checked) {
                composer.startReplaceGroup(-1674245832);
                // Animates toward checkedStrokeWidth (2 by default) when the collected value is
                // true, else toward uncheckedStrokeWidth (1 by default).
                widthState = DimensionAnimations.animateDimension(booleanValue ? checkedStrokeWidth : uncheckedStrokeWidth, spatialSpec, composer, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1674063769);
                // With the first flag false, the unchecked width is always used and held without
                // animation.
                widthState = StateUtils.rememberUpdated(new Dimension(uncheckedStrokeWidth), composer);
                composer.endGroup(false);
            }
            float width = ((Dimension) widthState.getValue()).value;
            long color = ((ColorValue) colorState.getValue()).value;
            ValueProvider strokeState = StateUtils.rememberUpdated(new StrokeSpec(width, new FillBrush(color)), composer);
            // The fill colour animates in every case, unlike the border, using the same effects
            // token as the border colour.
            ValueProvider fillState = ColorAnimations.animateColor(!checked ? colors.disabledColor : booleanValue ? colors.checkedColor : colors.uncheckedColor, BaseState.motionSpec(effects, composer), composer, 0, 12);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidthValue = stroke.width;
            FillBrush brush = stroke.brush;
            // The border uses the current width and colour from the remembered stroke and the
            // given shape, on top of the resolved modifier.
            UiModifier bordered = resolvedModifier.then(new BorderModifierNodeElement(strokeWidthValue, brush, shape));
            // The fill is passed as a getter reference to fillState's value rather than as a
            // colour read at this point.
            PropertyGetterRef valueRef = new PropertyGetterRef(0, 4, ValueProvider.class, fillState, "value", "getValue()Ljava/lang/Object;");
            ProviderReader reader = new ProviderReader(valueRef);
            BlankLayout.layout(androidx.compose.ui.draw.a.b(bordered, new DrawCallback(14, shape, reader)), composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // When a scope is returned, its block runs Content again with the same arguments, but with
        // the resolved modifier and stroke widths.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartBlock(this, checked, checkedState, resolvedModifier, colors, shape, checkedStrokeWidth, uncheckedStrokeWidth, changed, defaults);
        }
    }
}
