/*
 * Compose helpers used across the app's screens. Two composables resolve default slots,
 * theme-derived colours and Compose change masks, wrap their content in a remembered lambda and
 * hand everything to ContainerLayout.compose, then register a restarter holding the resolved
 * arguments. Several helpers share one packing of two floats into a long, with the first or x
 * value in the high 32 bits and the second or y value in the low 32 bits. Theme helpers pick a
 * colour scheme from the system, a seed colour or a fallback, and can dim it. The remaining
 * helpers cache a vector icon in a static field, expose a media-listener state and build
 * kotlinx.serialization missing-field errors.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.github.quanolix.sukko.core.medialistener.NotificationListener;

import java.util.ArrayList;

public abstract class ComposeUtils {

    /**
     * Null until buildWidthNormalIcon first runs, then holds its result, so later calls return
     * this same instance.
     */
    public static ImageVector cachedIcon;

    /**
     * Null until InfoScreenContent's settings body first draws its info icon, then holds it.
     */
    public static ImageVector infoIconCache;

    /**
     * Reads the x radius from the high 32 bits of cornerRadius and the y radius from the low 32
     * bits, then packs them back in the same layout and gives that pair to all four corners. For x
     * = 8f and y = 4f, the high word holds the bits of 8f and the low word holds the bits of 4f.
     */
    public static final RoundedRect createRoundedCornerShape(float left, float top, float right, float bottom, long cornerRadius) {
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        long packedRadius = (Float.floatToRawIntBits(radiusY) & 4294967295L) | ((long) Float.floatToRawIntBits(radiusX) << 32);
        return new RoundedRect(left, top, right, bottom, packedRadius, packedRadius, packedRadius, packedRadius);
    }

    /**
     * Parameter k, counting modifier as 0 through options as 9, uses change-mask bits 3k+1 to 3k+3
     * and default bit k. Inside a slot, 1 means Same, 2 means Different and 3 means Static. The
     * resolved arguments go to ContainerLayout.compose, and IconButtonRestarter receives the same
     * values so the composer can run this call again.
     */
    public static final void ComposeIconButton(Modifier modifier, ComposableLambda content, Function2 icon,
            Function3 header, long containerColor, TopAppBarColors contentColors, Function2 firstAction,
            Function2 secondAction, int layoutMode, TopAppBarScrollBehavior options, ComposableLambda trailingContent,
            Composer composer, int changed, int defaults) {
        // Every path below reaches endRestartGroup, which keeps this group balanced.
        composer.startRestartGroup(-1181649704);
        // Change mask: two bits per parameter, set from the caller's mask or from the composer.
        int dirty = changed | 6;
        // Default bit 4 belongs to icon, parameter 2. A defaulted icon is marked Static (0x180)
        // along with modifier's 6, so it is never compared.
        int iconDefault = defaults & 4;
        Function2 currentIcon;
        if (iconDefault != 0) {
            dirty = changed | 0x186;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            // The caller left icon's slot empty, so the composer compares it: Different is 2<<7 =
            // 256 and Same is 1<<7 = 128.
            dirty |= composer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        // Header is parameter 3, using bits 10 to 12: Static is 0xc00, Different is 2048 and Same
        // is 1024.
        int headerDefault = defaults & 8;
        Function3 currentHeader;
        if (headerDefault != 0) {
            dirty |= 0xc00;
            currentHeader = header;
        } else if ((changed & 0xc00) == 0) {
            currentHeader = header;
            dirty |= composer.changed(header) ? 2048 : 1024;
        } else {
            currentHeader = header;
        }
        // 0x12000 marks containerColor (bit 13) and contentColors (bit 16) as Same without
        // comparing them. Both slots are cleared again before the mask is passed on.
        int actionsDirty = 0x12000 | dirty;
        // firstAction is parameter 6, using bits 19 to 21. 0x192000 adds its Static value 0x180000
        // to the two Same bits.
        int firstActionDefault = defaults & 0x40;
        Function2 currentFirstAction;
        if (firstActionDefault != 0) {
            actionsDirty = 0x192000 | dirty;
            currentFirstAction = firstAction;
        } else if ((0x180000 & changed) == 0) {
            currentFirstAction = firstAction;
            actionsDirty |= composer.changed(firstAction) ? 1048576 : 524288;
        } else {
            currentFirstAction = firstAction;
        }
        // secondAction is parameter 7, using bits 22 to 24: Static is 0xc00000, Different is 2<<22
        // and Same is 1<<22.
        int secondActionDefault = defaults & 0x80;
        Function2 currentSecondAction;
        if (secondActionDefault != 0) {
            actionsDirty |= 0xc00000;
            currentSecondAction = secondAction;
        } else if ((0xc00000 & changed) == 0) {
            currentSecondAction = secondAction;
            actionsDirty |= composer.changed(secondAction) ? 8388608 : 4194304;
        } else {
            currentSecondAction = secondAction;
        }
        int layoutModeBits;
        // layoutMode, parameter 8, is compared only when it is not defaulted. A defaulted value
        // counts as Same (1<<25) because it is replaced by 2 anyway.
        if ((defaults & 0x100) == 0 && composer.changed(layoutMode)) {
            layoutModeBits = 67108864;
        } else {
            layoutModeBits = 33554432;
        }
        int fullDirty = actionsDirty | layoutModeBits;
        // options, parameter 9, is compared by instance with changedInstance rather than by
        // equals.
        if ((changed & 0x30000000) == 0) {
            fullDirty |= composer.changedInstance(options) ? 536870912 : 268435456;
        }
        Modifier resolvedModifier;
        Function3 resolvedHeader;
        TopAppBarColors resolvedColors;
        // Runs the body unless the composer is skipping and every parameter's three-bit slot has
        // its low state bit set. That bit is set by composer.changed returning false, or by a
        // parameter marked static. Testing only one bit per slot means a slot holding 0 or the
        // "different" bit always runs the body.
        if ((0x12492493 & fullDirty) != 306783378 || !composer.getSkipping()) {
            // startDefaults and endDefaults bracket the default-value computation so the composer
            // can skip it as one group.
            composer.startDefaults();
            TopAppBarColors colors;
            int effectiveDirty;
            // When bit 0 of changed is set and the composer reports defaults as still valid, the
            // default computation is skipped and the passed arguments are kept as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                colors = contentColors;
                // Clears the containerColor and contentColors slots (bits 13 to 18). When
                // layoutMode is defaulted, its bits 25 to 27 are cleared as well.
                effectiveDirty = (defaults & 0x100) != 0 ? fullDirty & 0xf1f81fff : fullDirty & ~0x7e000;
                resolvedModifier = modifier;
            } else {
                // Takes the defaults path. Defaulted icon and header slots are filled from
                // DefaultSlots, and passed ones are kept.
                currentIcon = iconDefault != 0 ? DefaultSlots.iconButtonIcon : currentIcon;
                currentHeader = headerDefault != 0 ? DefaultSlots.iconButtonHeader : currentHeader;
                // On this path containerColor is always taken from the theme's
                // surfaceContainerHigh, and the content colours are derived from it, whatever the
                // caller passed.
                containerColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surfaceContainerHigh;
                colors = ContentColorDefaults.forContainer(containerColor, composer, 0);
                effectiveDirty = fullDirty & ~0x7e000;
                if (firstActionDefault != 0) {
                    currentFirstAction = DefaultSlots.iconButtonFirstAction;
                }
                if (secondActionDefault != 0) {
                    currentSecondAction = DefaultSlots.iconButtonSecondAction;
                }
                int layoutModeDefault = defaults & 0x100;
                resolvedModifier = Modifier.Companion;
                if (layoutModeDefault != 0) {
                    effectiveDirty = fullDirty & 0xf1f81fff;
                    // A defaulted layout mode becomes 2, and its slot was cleared just above.
                    layoutMode = 2;
                }
            }
            composer.endDefaults();
            resolvedColors = colors;
            resolvedHeader = currentHeader;
            // rememberComposableLambda keeps one ComposableLambda across recompositions and swaps
            // in the new BoxContentLambda each time, so the composable passed down keeps its
            // identity.
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(1770486172, true,
                    new BoxContentLambda(content, resolvedColors, options, currentIcon, resolvedHeader, 14), composer, 54);
            // Shifting by 9 moves firstAction's bits 19 to 21 to 10 to 12, secondAction's to 13 to
            // 15 and layoutMode's to 16 to 18, which are the callee's parameters 3, 4 and 5. 0x36
            // and 0x30000000 mark callee parameters 0, 1 and 9 as Static. 388 sets default bits 2,
            // 7 and 8, which match the null, 0L and null passed in those positions.
            int shiftedDirty = effectiveDirty >> 9;
            ContainerLayout.compose(resolvedModifier, body, null, currentFirstAction, currentSecondAction, layoutMode,
                    containerColor, 0L, null, trailingContent, composer,
                    shiftedDirty & 0x70000 | (shiftedDirty & 0x1c00 | 0x36 | 0xe000 & shiftedDirty) | 0x30000000, 388);
        } else {
            // Nothing needs recomposing, so the passed values are kept for the restarter.
            composer.skipToGroupEnd();
            resolvedColors = contentColors;
            resolvedHeader = currentHeader;
            resolvedModifier = modifier;
        }
        // A non-null scope means the composer may run this call again. The restarter captures the
        // resolved values together with the original changed and defaults masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestarter(resolvedModifier, content, currentIcon, resolvedHeader,
                    containerColor, resolvedColors, currentFirstAction, currentSecondAction, layoutMode, options,
                    trailingContent, changed, defaults));
        }
    }

    /**
     * Same flow as ComposeIconButton, with a secondary content slot in place of icon and options.
     * Parameter k, counting modifier as 0 through trailingContent as 9, uses bits 3k+1 to 3k+3.
     */
    public static final void ComposeIconBox(Modifier modifier, ComposableLambda content,
            ComposableLambda secondaryContent, Function3 header, long containerColor,
            TopAppBarColors contentColors, Function2 firstAction, Function2 secondAction, int layoutMode,
            ComposableLambda trailingContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1711682287);
        int dirty = changed | 6;
        int headerDefault = defaults & 8;
        Function3 currentHeader;
        if (headerDefault != 0) {
            // 0xc06 marks modifier (6) and a defaulted header (0xc00) as Static.
            dirty = changed | 0xc06;
            currentHeader = header;
        } else if ((changed & 0xc00) == 0) {
            currentHeader = header;
            dirty |= composer.changed(header) ? 2048 : 1024;
        } else {
            currentHeader = header;
        }
        // 0x32d92000 marks containerColor, contentColors and layoutMode as Same, and firstAction,
        // secondAction and trailingContent as Static, without comparing them. Only content and
        // secondaryContent depend on the caller's bits alone.
        int fullDirty = dirty | 0x32d92000;
        Modifier resolvedModifier;
        Function2 resolvedFirstAction;
        Function2 resolvedSecondAction;
        Function3 resolvedHeader;
        TopAppBarColors resolvedColors;
        if ((0x12492493 & fullDirty) != 306783378 || !composer.getSkipping()) {
            composer.startDefaults();
            TopAppBarColors colors;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                colors = contentColors;
                resolvedFirstAction = firstAction;
                resolvedSecondAction = secondAction;
            } else {
                // On the defaults path only header checks its default bit. The modifier, both
                // actions, containerColor and layout mode are replaced whatever was passed.
                if (headerDefault != 0) {
                    currentHeader = DefaultSlots.iconBoxHeader;
                }
                containerColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surfaceContainerHigh;
                colors = ContentColorDefaults.forContainer(containerColor, composer, 0);
                resolvedFirstAction = DefaultSlots.iconBoxFirstAction;
                resolvedSecondAction = DefaultSlots.iconBoxSecondAction;
                resolvedModifier = Modifier.Companion;
                layoutMode = 2;
            }
            composer.endDefaults();
            resolvedColors = colors;
            resolvedHeader = currentHeader;
            // 805334070 marks callee parameters 0, 1, 3, 4 and 9 as Static. The layout-mode slot
            // is left empty.
            ContainerLayout.compose(resolvedModifier, ComposableLambdaKt.rememberComposableLambda(708632013, true,
                    new BoxContentLambda(content, resolvedColors, secondaryContent, resolvedHeader, 17), composer, 54), null,
                    resolvedFirstAction, resolvedSecondAction, layoutMode, containerColor, 0L, null, trailingContent,
                    composer, 805334070, 388);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = contentColors;
            resolvedFirstAction = firstAction;
            resolvedSecondAction = secondAction;
            resolvedHeader = currentHeader;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconBoxRestarter(resolvedModifier, content, secondaryContent, resolvedHeader,
                    containerColor, resolvedColors, resolvedFirstAction, resolvedSecondAction, layoutMode,
                    trailingContent, changed, defaults));
        }
    }

    // Draws the color with the given alpha over black, which darkens it.
    public static final long dimColor(float alpha, long color) {
        return LazyFactory.blend(ColorUtils.copyWithAlpha(alpha, color), ColorUtils.black);
    }

    /**
     * The low half is masked because a negative int would sign-extend over the high half. For
     * second = -1.0f, whose raw bits 0xBF800000 form a negative int, the mask stops it from
     * filling the top 32 bits with ones.
     */
    public static final long packFloatsToLong(float first, float second) {
        long highBits = Float.floatToRawIntBits(first) & 4294967295L;
        return (highBits << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    // Clamps each coordinate into the bounds; NaN passes through unchanged.
    public static final long clampOffsetToRect(long offset, Rect bounds) {
        // For bounds 0 to 100, an x of -5 becomes left (0), an x of 150 becomes right (100) and an
        // x of 40 is kept. The y value is handled the same way with top and bottom.
        int xBits = (int) (offset >> 32);
        float x = bounds.getLeft();
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = bounds.getRight();
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (offset & 4294967295L);
        float y = bounds.getTop();
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = bounds.getBottom();
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Returns position unchanged unless both transforms exist and are attached. In that case it
     * returns startTransform.mapOffset(endTransform, position).
     */
    public static final long resolveDragPosition(DragState dragState, long position) {
        Transform startTransform = dragState.startTransform();
        if (startTransform != null) {
            Transform endTransform = dragState.endTransform();
            PackedOffset packedOffset = null;
            if (endTransform != null) {
                // The expression true ^ (...) negates the check, so mapping happens only when both
                // transforms are attached.
                long mapped = true ^ (startTransform.isAttached() && endTransform.isAttached()) ? position : startTransform.mapOffset(endTransform, position);
                packedOffset = new PackedOffset(mapped);
            }
            if (packedOffset != null) {
                position = packedOffset.packed;
            }
        }
        return position;
    }

    public static final String getStringResource(int id, Composer composer) {
        // The configuration is read only so that the caller recomposes when it changes, for
        // example with a new locale. The string then comes from the current context's resources.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(id);
    }

    /**
     * Built once, then served from cachedIcon. The 960-unit viewport is drawn at 24 by 24.
     */
    public static final ImageVector buildWidthNormalIcon() {
        if (cachedIcon != null) {
            return cachedIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("WidthNormal", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
        SolidColor solidColor = new SolidColor(ColorUtils.black);
        int fillType = VectorKt.getDefaultFillType();
        PathBuilder pathBuilder = new PathBuilder();
        // Three 160 by 480 bars at x = 160, 400 and 640, running from y 240 to 720. Each bar winds
        // the opposite way to the outer outline below, so under the default non-zero fill the bars
        // are cut out of it.
        pathBuilder.moveTo(160.0f, 720.0f);
        pathBuilder.horizontalLineToRelative(160.0f);
        pathBuilder.verticalLineToRelative(-480.0f);
        pathBuilder.lineTo(160.0f, 240.0f);
        pathBuilder.verticalLineToRelative(480.0f);
        pathBuilder.close();
        pathBuilder.moveTo(400.0f, 720.0f);
        pathBuilder.horizontalLineToRelative(160.0f);
        pathBuilder.verticalLineToRelative(-480.0f);
        pathBuilder.lineTo(400.0f, 240.0f);
        pathBuilder.verticalLineToRelative(480.0f);
        pathBuilder.close();
        pathBuilder.moveTo(640.0f, 720.0f);
        pathBuilder.horizontalLineToRelative(160.0f);
        pathBuilder.verticalLineToRelative(-480.0f);
        pathBuilder.lineTo(640.0f, 240.0f);
        pathBuilder.verticalLineToRelative(480.0f);
        pathBuilder.close();
        // A rounded outline from 80 to 880 across and 160 to 800 down, with corners of 80 units.
        // Each corner is a quadratic curve followed by its reflection.
        pathBuilder.moveTo(160.0f, 800.0f);
        pathBuilder.quadToRelative(-33.0f, 0.0f, -56.5f, -23.5f);
        pathBuilder.reflectiveQuadTo(80.0f, 720.0f);
        pathBuilder.verticalLineToRelative(-480.0f);
        pathBuilder.quadToRelative(0.0f, -33.0f, 23.5f, -56.5f);
        pathBuilder.reflectiveQuadTo(160.0f, 160.0f);
        pathBuilder.horizontalLineToRelative(640.0f);
        pathBuilder.quadToRelative(33.0f, 0.0f, 56.5f, 23.5f);
        pathBuilder.reflectiveQuadTo(880.0f, 240.0f);
        pathBuilder.verticalLineToRelative(480.0f);
        pathBuilder.quadToRelative(0.0f, 33.0f, -23.5f, 56.5f);
        pathBuilder.reflectiveQuadTo(800.0f, 800.0f).lineTo(160.0f, 800.0f).close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor, 0.0f, 0, 4.0f);
        cachedIcon = imageVectorBuilder.build();
        return cachedIcon;
    }

    /**
     * invalidateDraw asks the node to draw again without rerunning layout.
     */
    public static final void invalidateScope(DrawModifierNode changeListener) {
        DrawModifierNodeKt.invalidateDraw(changeListener);
    }

    /**
     * accessGranted is recomputed on every composition but only seeds the state. produceState
     * keeps its own remembered value after that, so later results do not replace it.
     */
    public static final State rememberMediaListenerState(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        int listenerMarker = NotificationListener.initMarker;
        Boolean accessGranted = AppUtils.currentMediaState(context);
        boolean contextChanged = composer.changed(context);
        Object poller = composer.rememberedValue();
        // A new MediaStatePoller is remembered on first composition, marked by the Empty sentinel,
        // or when the context changes. It serves as the produceState producer.
        if (contextChanged || poller == Composer.Companion.getEmpty()) {
            poller = new MediaStatePoller(context, null);
            composer.updateRememberedValue(poller);
        }
        return SnapshotStateKt.produceState(accessGranted, (Function2) poller, composer, 0);
    }

    // True when all four corners share one radius whose x and y parts are equal.
    public static final boolean hasEqualCircularCorners(RoundedRect rect) {
        // The radius is compared by raw bits, so 0.0f and -0.0f count as different values.
        long radius = rect.topLeftRadius;
        return (radius >>> 32) == (radius & 4294967295L) && radius == rect.topRightRadius
                && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    /**
     * The scheme comes from the system when useSystemColors is set, otherwise from seedColor when
     * it is specified, otherwise from fallbackScheme. Each branch has its own replace group, so
     * switching between branches replaces the composer's groups rather than mixing them. The
     * system and seed calls pass true where resolveFallbackColorScheme passes false.
     */
    public static final ThemeColors resolveColorScheme(boolean useSystemColors, long seedColor, PaletteStyle paletteStyle,
            ThemeColors fallbackScheme, boolean dimmed, Composer composer) {
        ThemeColors coreColors;
        if (useSystemColors) {
            composer.startReplaceGroup(330855529);
            coreColors = SystemColorSchemes.dynamic(true, composer);
            composer.endReplaceGroup();
        } else if (seedColor != ColorUtils.unspecified) {
            composer.startReplaceGroup(330858428);
            composer.endReplaceGroup();
            coreColors = SeedColorSchemes.fromSeed(seedColor, true, paletteStyle);
        } else {
            composer.startReplaceGroup(330861744);
            composer.endReplaceGroup();
            coreColors = fallbackScheme;
        }
        // Dimming blends most background-type roles at 0.65 and most on-colour roles at 0.85 over
        // black, and sets background and surface to black. For example, primary becomes
        // dimColor(0.65f, primary).
        if (dimmed) {
            coreColors = new ThemeColors(dimColor(0.65f, coreColors.primary), dimColor(0.85f, coreColors.onPrimary), dimColor(0.65f, coreColors.primaryContainer), dimColor(0.85f, coreColors.onPrimaryContainer), dimColor(0.65f, coreColors.inversePrimary), dimColor(0.65f, coreColors.secondary), dimColor(0.85f, coreColors.onSecondary), dimColor(0.65f, coreColors.secondaryContainer), dimColor(0.85f, coreColors.onSecondaryContainer), dimColor(0.65f, coreColors.tertiary), dimColor(0.85f, coreColors.onTertiary), dimColor(0.65f, coreColors.tertiaryContainer), dimColor(0.85f, coreColors.onTertiaryContainer), ColorUtils.black, dimColor(0.85f, coreColors.onBackground), ColorUtils.black, dimColor(0.85f, coreColors.onSurface), dimColor(0.65f, coreColors.surfaceVariant), dimColor(0.85f, coreColors.onSurfaceVariant), dimColor(0.65f, coreColors.surfaceTint), dimColor(0.65f, coreColors.inverseSurface), dimColor(0.85f, coreColors.inverseOnSurface), dimColor(0.65f, coreColors.error), dimColor(0.85f, coreColors.onError), dimColor(0.65f, coreColors.errorContainer), dimColor(0.85f, coreColors.onErrorContainer), dimColor(0.65f, coreColors.outline), dimColor(0.65f, coreColors.outlineVariant), dimColor(0.65f, coreColors.scrim), dimColor(0.65f, coreColors.surfaceBright), dimColor(0.65f, coreColors.surfaceContainer), dimColor(0.65f, coreColors.surfaceContainerHigh), dimColor(0.65f, coreColors.surfaceContainerHighest), dimColor(0.65f, coreColors.surfaceContainerLow), dimColor(0.65f, coreColors.surfaceContainerLowest), dimColor(0.65f, coreColors.surfaceDim), dimColor(0.65f, coreColors.primaryFixed), dimColor(0.65f, coreColors.primaryFixedDim), dimColor(0.85f, coreColors.onPrimaryFixed), coreColors.onPrimaryFixedVariant, dimColor(0.65f, coreColors.secondaryFixed), dimColor(0.65f, coreColors.secondaryFixedDim), dimColor(0.85f, coreColors.onSecondaryFixed), coreColors.onSecondaryFixedVariant, dimColor(0.65f, coreColors.tertiaryFixed), dimColor(0.65f, coreColors.tertiaryFixedDim), dimColor(0.85f, coreColors.onTertiaryFixed), dimColor(0.85f, coreColors.onTertiaryFixedVariant));
        }
        return coreColors;
    }

    /**
     * Same three-way choice as resolveColorScheme, passing false to the system and seed helpers
     * and never dimming.
     */
    public static final ThemeColors resolveFallbackColorScheme(boolean useSystemColors, long seedColor,
            PaletteStyle paletteStyle, ThemeColors fallbackScheme, Composer composer) {
        if (useSystemColors) {
            composer.startReplaceGroup(-272492352);
            ThemeColors systemColors = SystemColorSchemes.dynamic(false, composer);
            composer.endReplaceGroup();
            return systemColors;
        }
        if (seedColor != ColorUtils.unspecified) {
            composer.startReplaceGroup(-272489549);
            composer.endReplaceGroup();
            return SeedColorSchemes.fromSeed(seedColor, false, paletteStyle);
        }
        composer.startReplaceGroup(-272486265);
        composer.endReplaceGroup();
        return fallbackScheme;
    }

    /**
     * Always throws. The missing bits are the required bits not in seenMask, and bit i names
     * element i of the descriptor. For seenMask 0b101 and requiredMask 0b111, only bit 1 is
     * missing, so the singular message names element 1. If nothing is missing, the exception still
     * carries an empty list and the plural message.
     */
    public static final void throwMissingFields(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ArrayList missingFields = new ArrayList<>();
        int missingBits = ~seenMask & requiredMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }
            // The unsigned shift stops bit 31 from sign-extending, so the loop covers exactly 32
            // indices.
            missingBits >>>= 1;
        }
        String serialName = descriptor.getSerialName();
        Intrinsics.checkNotNullExpressionValue(serialName, "getSerialName(...)");
        String message = "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
        if (missingFields.size() == 1) {
            message = "Field '" + missingFields.get(0) + "' is required for type with serial name '" + serialName + "', but it was missing";
        }
        throw new MissingFieldException(missingFields, message, null);
    }

    /**
     * The only instance member. The static helpers above never call it.
     */
    public abstract void execute();
}
