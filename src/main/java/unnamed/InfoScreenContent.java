package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * One class serves three render modes. state and content are cast to different types per mode, so
 * constructor arguments must match the mode they are used with.
 */
public final class InfoScreenContent implements ContentSlot {
    public final Object state;
    public final Object content;
    public final boolean showInfo;
    public final int mode;

    public InfoScreenContent(int mode, Object content, Object state, boolean showInfo) {
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.showInfo = showInfo;
    }

    /**
     * This constructor always selects mode 1.
     */
    public InfoScreenContent(InfoState infoState, Supplier supplier, boolean showInfo) {
        this.mode = 1;
        this.state = infoState;
        this.content = supplier;
        this.showInfo = showInfo;
    }

    @Override
    public final Object render(Object content, Object st, Object changed) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object bool = this.state;
        Object slot = this.content;
        switch (mode) {
            case 0:
                int i = 4;
                Supplier supplier = (Supplier) slot;
                Supplier supplier2 = (Supplier) bool;
                boolean visible = ((Boolean) content).booleanValue();
                Composer composer = (Composer) st;
                int intValue = ((Integer) changed).intValue();
                // When neither of bits 1 and 2 of changed is set, the argument's state is unknown.
                // The composer is asked, and 4 is stored for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    if (!composer.changed(visible)) {
                        i = 2;
                    }
                    intValue |= i;
                }
                // The body runs unless the flags show the argument unchanged. A skipped pass must
                // call skipToGroupEnd so the group structure stays aligned.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // When visible is true, the first supplier is drawn through StringResolverV2.
                    // When false, the expandable header is drawn with the second supplier and
                    // showInfo.
                    if (visible) {
                        composer.startReplaceGroup(-2062902651);
                        StringResolverV2.draw(0, 2, composer, supplier, false);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(-2062855438);
                        ComposeUtilsKt.renderExpandableHeader(0, composer, supplier2, this.showInfo);
                        composer.endReplaceGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                SourceBundle sourceBundle = (SourceBundle) bool;
                Supplier supplier3 = (Supplier) slot;
                PaddingValues paddingValues = (PaddingValues) content;
                Composer composer2 = (Composer) st;
                int intValue2 = ((Integer) changed).intValue();
                ObfuscatedToolkit.checkParameterNotNull(paddingValues, "paddingValues");
                // Same change-flag handshake as mode 0, applied here to paddingValues.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(paddingValues) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    NestedScrollConnection connection = sourceBundle.getConnection();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier scrollModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.j(androidx.compose.ui.input.nestedscroll.a.a(companion, connection), androidx.compose.foundation.a.i(composer2), true), paddingValues);
                    float f = SpacingTokens.contentSpacing;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.n(scrollModifier, f, 0.0f, 2);
                    // The same spacing value f goes to the padding call above and to spacedBy as
                    // the gap between children.
                    MeasurePolicy measurePolicy = ColumnLayout.measure(Arrangement.spacedBy(f), Alignment.start, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = IconFactory.materialize(composer2, paddedModifier);
                    ComposeUiNodeCompanion.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.constructor;
                    // Inline column node: a new node is created on first composition and the
                    // existing one reused afterwards. Measure policy, locals, key hash, init and
                    // modifier are then set before any child is emitted.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNode.setMeasurePolicy, measurePolicy);
                    Updater.set(composer2, ComposeUiNode.setCompositionLocals, localMap);
                    Updater.setInt(composer2, compositeKeyHash, ComposeUiNode.setCompositeKeyHash);
                    Updater.init(composer2, ComposeUiNode.initNode);
                    Updater.set(composer2, ComposeUiNode.setModifier, materialized);
                    Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
                    String title = ComposeResources.get((LayerStyle) StringRes.title.getValue(), composer2);
                    Typography typography = (Typography) composer2.consume(TypographyLocals.local);
                    boolean autoMirror = false;
                    TextComposables.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer2, 0, 0, 131070);
                    String subtitle = ComposeResources.get((LayerStyle) StringRes.subtitle.getValue(), composer2);
                    Modifier fullWidthModifier = androidx.compose.foundation.layout.d.e(companion, 1.0f);
                    boolean infoShown = this.showInfo;
                    AbstractTypedDecoder.renderLabeledRow(fullWidthModifier, subtitle, supplier3, infoShown, composer2, 6);
                    // This visibility block is shown only while showInfo is false.
                    androidx.compose.animation.b.d(infoShown ^ true, androidx.compose.foundation.layout.d.e(companion, 1.0f), null, null, null, BaseState.visibilityContent, composer2, 1573254, 28);
                    // the icon is built once and cached
                    ImageVector infoIcon = ComposeUtils2.infoIconCache;
                    // The vector is built on first use and kept in a static field, so later passes
                    // reuse the same ImageVector.
                    if (infoIcon == null) {
                        // A 24 by 24 size over a 960 by 960 viewport, so path coordinates are
                        // scaled down by a factor of 40.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Info", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, autoMirror, 224);
                        SolidColor solidColor = new SolidColor(Colors.black);
                        int fillType = PathFillType.nonZero;
                        HeaderBuilder headerBuilder = new HeaderBuilder(3, (byte) 0);
                        headerBuilder.moveTo(440.0f, 680.0f);
                        headerBuilder.horizontalLineTo(80.0f);
                        headerBuilder.verticalLineTo(-240.0f);
                        headerBuilder.horizontalLineTo(-80.0f);
                        headerBuilder.verticalLineTo(240.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 360.0f);
                        headerBuilder.quadTo(17.0f, 0.0f, 28.5f, -11.5f);
                        headerBuilder.lineTo(520.0f, 320.0f);
                        headerBuilder.quadTo(0.0f, -17.0f, -11.5f, -28.5f);
                        headerBuilder.lineTo(480.0f, 280.0f);
                        headerBuilder.quadTo(-17.0f, 0.0f, -28.5f, 11.5f);
                        headerBuilder.lineTo(440.0f, 320.0f);
                        headerBuilder.quadTo(0.0f, 17.0f, 11.5f, 28.5f);
                        headerBuilder.lineTo(480.0f, 360.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 880.0f);
                        headerBuilder.quadTo(-83.0f, 0.0f, -156.0f, -31.5f);
                        headerBuilder.lineTo(197.0f, 763.0f);
                        headerBuilder.quadTo(-54.0f, -54.0f, -85.5f, -127.0f);
                        headerBuilder.lineTo(80.0f, 480.0f);
                        headerBuilder.quadTo(0.0f, -83.0f, 31.5f, -156.0f);
                        headerBuilder.lineTo(197.0f, 197.0f);
                        headerBuilder.quadTo(54.0f, -54.0f, 127.0f, -85.5f);
                        headerBuilder.lineTo(480.0f, 80.0f);
                        headerBuilder.quadTo(83.0f, 0.0f, 156.0f, 31.5f);
                        headerBuilder.lineTo(763.0f, 197.0f);
                        headerBuilder.quadTo(54.0f, 54.0f, 85.5f, 127.0f);
                        headerBuilder.lineTo(880.0f, 480.0f);
                        headerBuilder.quadTo(0.0f, 83.0f, -31.5f, 156.0f);
                        headerBuilder.lineTo(763.0f, 763.0f);
                        headerBuilder.quadTo(-54.0f, 54.0f, -127.0f, 85.5f);
                        headerBuilder.lineTo(480.0f, 880.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 800.0f);
                        headerBuilder.quadTo(134.0f, 0.0f, 227.0f, -93.0f);
                        headerBuilder.reflectiveQuadTo(93.0f, -227.0f);
                        headerBuilder.quadTo(0.0f, -134.0f, -93.0f, -227.0f);
                        headerBuilder.reflectiveQuadTo(-227.0f, -93.0f);
                        headerBuilder.quadTo(-134.0f, 0.0f, -227.0f, 93.0f);
                        headerBuilder.reflectiveQuadTo(-93.0f, 227.0f);
                        headerBuilder.quadTo(0.0f, 134.0f, 93.0f, 227.0f);
                        headerBuilder.reflectiveQuadTo(227.0f, 93.0f);
                        headerBuilder.close();
                        headerBuilder.moveTo(480.0f, 480.0f);
                        headerBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, headerBuilder.pathData, solidColor, 0.0f, 0, 4.0f);
                        infoIcon = imageVectorBuilder.build();
                        ComposeUtils2.infoIconCache = infoIcon;
                    }
                    IconComposables.Icon(infoIcon, null, null, ((ThemeColors) composer2.consume(LocalContentColor.local)).iconTint, composer2, 48, 4);
                    TextComposables.Text(ComposeResources.get((LayerStyle) StringRes.body.getValue(), composer2), null, ((ThemeColors) composer2.consume(LocalContentColor.local)).iconTint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                    String action = ComposeResources.get((LayerStyle) StringRes.action.getValue(), composer2);
                    TextStyleBuilder actionStyle = TextStyleBuilder.create(((Typography) composer2.consume(TypographyLocals.local)).bodyMedium, 0L, 0L, null, null, 0L, 0L, null, 16773119);
                    long textColor = ((ThemeColors) composer2.consume(LocalContentColor.local)).textColor;
                    // The click lambda is remembered. It is rebuilt only when the Context instance
                    // changes or nothing is stored yet, so the clickable modifier receives the
                    // same instance across recompositions.
                    boolean contextChanged = composer2.changedInstance(context);
                    Object onActionClick = composer2.rememberedValue();
                    if (contextChanged || onActionClick == ComposerCompanion.empty) {
                        onActionClick = new ActionLambda(context, 4);
                        composer2.updateRememberedValue(onActionClick);
                    }
                    TextComposables.Text(action, androidx.compose.foundation.a.d(companion, false, null, null, (Supplier) onActionClick, 15), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, actionStyle, composer2, 0, 0, 131064);
                    composer2.endReplaceGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                InteractionSource interactionSource = (InteractionSource) slot;
                Indication indication = (Indication) bool;
                ScopeHolder scopeHolder = (ScopeHolder) content;
                Composer composer3 = (Composer) st;
                // Mode 2 draws the default indication for the interaction source, passing showInfo
                // as its boolean argument.
                Indications.defaultIndication.render(interactionSource, null, indication, this.showInfo, 0L, composer3, 196608);
                return unit;
        }
    }
}
