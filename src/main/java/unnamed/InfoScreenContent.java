/*
 * Composable content lambda with three behaviors selected by mode, each casting the content and
 * state fields differently. Mode 0 switches on a Boolean between a StringResolverV2 drawing and an
 * expand toggle. Mode 1 lays out a scrollable info screen under a top app bar: a title, a switch
 * row bound to showInfo, an animated section shown while showInfo is false, an info icon, body
 * text and a clickable action text. Every other mode draws a slider thumb. Modes 0 and 1 follow
 * Compose changed-flag skipping; the slider mode always draws.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InfoScreenContent implements Function3 {
    /**
     * In mode 0 this is the Function0 for the toggle, in mode 1 the TopAppBarScrollBehavior, and
     * in every other mode the SliderColors.
     */
    public final Object state;
    /**
     * In mode 0 this is the Function0 for StringResolverV2.draw, in mode 1 the Function0 handed to
     * SwitchRow, and in every other mode the MutableInteractionSource.
     */
    public final Object content;
    /**
     * Passed on to the toggle, the switch row or the slider thumb; in mode 1, true also hides the
     * animated section.
     */
    public final boolean showInfo;
    public final int mode;

    /**
     * General constructor; every mode value other than 0 and 1 reaches the slider branch.
     */
    public InfoScreenContent(int mode, Object content, Object state, boolean showInfo) {
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.showInfo = showInfo;
    }

    /**
     * Constructor for the mode 1 info screen; the scroll behavior goes into state and the switch
     * callback into content.
     */
    public InfoScreenContent(TopAppBarScrollBehavior infoState, Function0 supplier, boolean showInfo) {
        this.mode = 1;
        this.state = infoState;
        this.content = supplier;
        this.showInfo = showInfo;
    }

    @Override
    public final Object invoke(Object content, Object st, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object slot = this.content;
        switch (mode) {
            case 0:
                int i = 4;
                Function0 supplier = (Function0) slot;
                Function0 supplier2 = (Function0) state;
                boolean visible = ((Boolean) content).booleanValue();
                Composer composer = (Composer) st;
                int intValue = ((Integer) changed).intValue();
                // If the low bits under mask 6 are clear, the caller did not report whether
                // visible changed, so the composer is asked: 4 means changed and 2 means
                // unchanged.
                if ((intValue & 6) == 0) {
                    if (!composer.changed(visible)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                // Skips only if the masked flags equal 18 and the composer allows skipping. For
                // example, changed 16 with visible unchanged becomes 18, and 18 & 19 is 18, so it
                // skips; changed 0 becomes 2, which is not 18, so it draws.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    // Each arm opens its own replace group, so flipping visible swaps the subtree
                    // instead of reusing the other arm's slots.
                    if (visible) {
                        composer.startReplaceGroup(-2062902651);
                        StringResolverV2.draw(supplier, false, composer, 0, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2062855438);
                        // The toggle gets the Function0 held in state plus showInfo, while the
                        // true arm uses the one held in content.
                        ComposeUtilsKt.renderExpandToggle(0, composer, supplier2, this.showInfo);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) state;
                Function0 supplier3 = (Function0) slot;
                PaddingValues paddingValues = (PaddingValues) content;
                Composer composer2 = (Composer) st;
                int intValue2 = ((Integer) changed).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                if ((intValue2 & 6) == 0) {
                    // Same flag check as mode 0, based on whether paddingValues changed.
                    intValue2 |= composer2.changed(paddingValues) ? 4 : 2;
                }
                if ((intValue2 & 19) != 18 || !composer2.getSkipping()) {
                    NestedScrollConnection connection = scrollBehavior.getNestedScrollConnection();
                    Modifier.Companion companion = Modifier.Companion;
                    // The app bar's nested scroll connection wraps the vertical scroll so it sees
                    // the scroll deltas, and the padding is applied inside the scroll container,
                    // so it scrolls with the content.
                    Modifier scrollModifier = PaddingKt.padding(ScrollKt.verticalScroll(NestedScrollModifierKt.nestedScroll(companion, connection, null), ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), paddingValues);
                    // One spacing value sets both the horizontal padding and the gap between
                    // column children.
                    float f = SpacingTokens.mediumSpacing;
                    Modifier paddedModifier = MaterialCalls.paddingHorizontal(scrollModifier, f);
                    // Children are aligned to the start edge and laid out top to bottom in the
                    // order they are emitted below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(MaterialCalls.spacedBy(f), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Inline column node: a new node is created on first composition and the
                    // existing one reused afterwards. Measure policy, locals, key hash and
                    // modifier are then set before any child is emitted.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Updater.setInt(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Read here so the action's click handler can capture it further down.
                    Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    String title = ComposeResources.get((LayerStyle) StringRes.title.getValue(), composer2);
                    Typography typography = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable);
                    boolean autoMirror = false;
                    // Title line, in the theme's body-large style.
                    TextComposables.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.getBodyLarge(), composer2, 0, 0, 131070);
                    String subtitle = ComposeResources.get((LayerStyle) StringRes.subtitle.getValue(), composer2);
                    Modifier fullWidthModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                    boolean infoShown = this.showInfo;
                    // The switch row spans the full width and gets the subtitle, supplier3 and the
                    // current showInfo value.
                    SwitchRowKt.SwitchRow(fullWidthModifier, subtitle, supplier3, infoShown, composer2, 6);
                    // BaseState.visibilityContent is visible exactly when showInfo is false, and
                    // it animates in or out when showInfo flips.
                    AnimatedVisibilityKt.AnimatedVisibility(infoShown ^ true, SizeKt.fillMaxWidth(companion, 1.0f), null, null, null, BaseState.visibilityContent, composer2, 1573254, 28);
                    // the icon is built once and cached
                    ImageVector infoIcon = ComposeUtils.infoIconCache;
                    if (infoIcon == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Info", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, autoMirror, 224);
                        SolidColor solidColor = new SolidColor(ColorUtils.black);
                        int fillType = VectorKt.getDefaultFillType();
                        PathBuilder headerBuilder = new PathBuilder();
                        headerBuilder.moveTo(440.0f, 680.0f);
                        headerBuilder.horizontalLineToRelative(80.0f);
                        headerBuilder.verticalLineToRelative(-240.0f);
                        headerBuilder.horizontalLineToRelative(-80.0f);
                        headerBuilder.verticalLineToRelative(240.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 360.0f);
                        headerBuilder.quadToRelative(17.0f, 0.0f, 28.5f, -11.5f);
                        headerBuilder.reflectiveQuadTo(520.0f, 320.0f);
                        headerBuilder.quadToRelative(0.0f, -17.0f, -11.5f, -28.5f);
                        headerBuilder.reflectiveQuadTo(480.0f, 280.0f);
                        headerBuilder.quadToRelative(-17.0f, 0.0f, -28.5f, 11.5f);
                        headerBuilder.reflectiveQuadTo(440.0f, 320.0f);
                        headerBuilder.quadToRelative(0.0f, 17.0f, 11.5f, 28.5f);
                        headerBuilder.reflectiveQuadTo(480.0f, 360.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 880.0f);
                        headerBuilder.quadToRelative(-83.0f, 0.0f, -156.0f, -31.5f);
                        headerBuilder.reflectiveQuadTo(197.0f, 763.0f);
                        headerBuilder.quadToRelative(-54.0f, -54.0f, -85.5f, -127.0f);
                        headerBuilder.reflectiveQuadTo(80.0f, 480.0f);
                        headerBuilder.quadToRelative(0.0f, -83.0f, 31.5f, -156.0f);
                        headerBuilder.reflectiveQuadTo(197.0f, 197.0f);
                        headerBuilder.quadToRelative(54.0f, -54.0f, 127.0f, -85.5f);
                        headerBuilder.reflectiveQuadTo(480.0f, 80.0f);
                        headerBuilder.quadToRelative(83.0f, 0.0f, 156.0f, 31.5f);
                        headerBuilder.reflectiveQuadTo(763.0f, 197.0f);
                        headerBuilder.quadToRelative(54.0f, 54.0f, 85.5f, 127.0f);
                        headerBuilder.reflectiveQuadTo(880.0f, 480.0f);
                        headerBuilder.quadToRelative(0.0f, 83.0f, -31.5f, 156.0f);
                        headerBuilder.reflectiveQuadTo(763.0f, 763.0f);
                        headerBuilder.quadToRelative(-54.0f, 54.0f, -127.0f, 85.5f);
                        headerBuilder.reflectiveQuadTo(480.0f, 880.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 800.0f);
                        headerBuilder.quadToRelative(134.0f, 0.0f, 227.0f, -93.0f);
                        headerBuilder.reflectiveQuadToRelative(93.0f, -227.0f);
                        headerBuilder.quadToRelative(0.0f, -134.0f, -93.0f, -227.0f);
                        headerBuilder.reflectiveQuadToRelative(-227.0f, -93.0f);
                        headerBuilder.quadToRelative(-134.0f, 0.0f, -227.0f, 93.0f);
                        headerBuilder.reflectiveQuadToRelative(-93.0f, 227.0f);
                        headerBuilder.quadToRelative(0.0f, 134.0f, 93.0f, 227.0f);
                        headerBuilder.reflectiveQuadToRelative(227.0f, 93.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 480.0f);
                        headerBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, headerBuilder.getNodes(), solidColor, 0.0f, 0, 4.0f);
                        infoIcon = imageVectorBuilder.build();
                        ComposeUtils.infoIconCache = infoIcon;
                    }
                    // The icon and body text use onSurfaceVariant from ThemeLocals.colors, while
                    // the action text below uses primary.
                    IconComposables.Icon(infoIcon, null, null, ((ThemeColors) composer2.consume(ThemeLocals.colors)).onSurfaceVariant, composer2, 48, 4);
                    TextComposables.Text(ComposeResources.get((LayerStyle) StringRes.body.getValue(), composer2), null, ((ThemeColors) composer2.consume(ThemeLocals.colors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    String action = ComposeResources.get((LayerStyle) StringRes.action.getValue(), composer2);
                    // The action text uses the body-medium style with underlining applied by
                    // MaterialCalls.underlined.
                    TextStyle actionStyle = MaterialCalls.underlined(MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium());
                    long textColor = ((ThemeColors) composer2.consume(ThemeLocals.colors)).primary;
                    // The click handler is rebuilt only when the context instance changes or
                    // nothing has been remembered yet, so recompositions with the same context
                    // reuse one ActionLambda.
                    boolean contextChanged = composer2.changedInstance(context);
                    Object onActionClick = composer2.rememberedValue();
                    if (contextChanged || onActionClick == Composer.Companion.getEmpty()) {
                        onActionClick = new ActionLambda(context, 4);
                        composer2.updateRememberedValue(onActionClick);
                    }
                    TextComposables.Text(action, MaterialCalls.clickable(companion, (Function0) onActionClick), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, composer2, 0, 0, 131064);
                    // Closes the node opened by startReusableNode; every child emitted above
                    // belongs to it.
                    composer2.endNode();
                } else {
                    // A skipped recomposition leaves the whole column as it was.
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Slider mode: draws the thumb from the interaction source, the colors and
                // showInfo, with no skip check; the SliderState argument is cast but not passed
                // on.
                MutableInteractionSource interactionSource = (MutableInteractionSource) slot;
                SliderColors colors = (SliderColors) state;
                SliderState sliderState = (SliderState) content;
                Composer composer3 = (Composer) st;
                MaterialCalls.sliderThumb(interactionSource, colors, this.showInfo, composer3, 0);
                return unit;
        }
    }
}
