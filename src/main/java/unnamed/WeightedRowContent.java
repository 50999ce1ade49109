/*
 * Serves as a two-argument composable body with three variants, chosen by which constructor ran.
 * Variants 0 and 2 re-invoke RowContentLayouts.layoutRow or layoutRowAlt with the stored arguments
 * and fixed changed flags. Variant 1 emits a layout node with a spaced linear measure policy.
 * Inside it, it composes a themed item list from items.value, then a weighted layoutRow. The
 * constructors differ only in parameter order, and that order alone fixes the variant.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

public final class WeightedRowContent implements SuspendPairFunction {
    /**
     * 0 re-calls layoutRow, 1 builds the node with the list and row, and any other value re-calls
     * layoutRowAlt.
     */
    public final int variant;
    public final Modifier modifier;
    public final OneArgFunction content;
    public final OneArgFunction overflowContent;
    public final boolean reversed;
    public final ItemsHolder items;
    public final Session arrangement;

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0: {
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).getClass();
                // The caller's Integer is only dereferenced. The flags passed on come from a
                // constant through updateChangedFlags, and content precedes overflowContent.
                RowContentLayouts.layoutRow(ComposerUtils.updateChangedFlags(262145), composer, this.content, this.overflowContent, this.arrangement, this.modifier, this.items, this.reversed);
                return unit;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl)object;
                int changed = (Integer)object2;
                // The bit test works as in other composable bodies: when composer.R returns false,
                // the group is skipped.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ArrangementSpec defaultArrangement = Arrangements.defaultArrangement;
                    // Children are spaced by SpacingTokens.smallSpacing and aligned with
                    // horizontalAlignment.
                    LinearMeasurePolicy measurePolicy = LinearLayouts.measurePolicy(Arrangements.spacedBy(SpacingTokens.smallSpacing), Alignments.horizontalAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, this.modifier);
                    UiNodeDefaults.companion.getClass();
                    NodeFactory factory = UiNodeSetters.nodeFactory;
                    // The node is created from the factory only while inserting; otherwise the
                    // existing node is reused. In both cases the node stays open until end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are written to the open node. Each write must happen before its children are
                    // composed.
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiNodeSetters.setCompositionLocalMap, localMap);
                    NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
                    NodeUpdater.reconcile(composer, UiNodeSetters.applyOnDeactivated);
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
                    float padding = SpacingTokens.horizontalPadding;
                    ModifierCompanion empty = ModifierCompanion.INSTANCE;
                    // Starts from the empty modifier with horizontalPadding, clips to the theme's
                    // containerShape, and applies the theme's containerColor with a rectangle
                    // shape.
                    Modifier listModifier = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.b(ShapeModifiers.clip(androidx.compose.foundation.layout.a.n(empty,
                            padding, 0.0F, 2), ((ThemeShapes)composer.consume(ThemeShapeLocals.localShapes)).containerShape), ((ThemeColors)composer.consume(ThemeColorLocals.localColors)).containerColor, BasicShapes.rectangle), 1.0F);
                    ItemsHolder itemsHolder = this.items;
                    Object value = itemsHolder.value;
                    OneArgFunction oneArgFunction = this.content;
                    // items.value is cast to List, so it must hold a list when this variant runs.
                    ItemLists.itemList(listModifier, oneArgFunction, (List)value, composer, 0);
                    Modifier fillModifier = androidx.compose.foundation.layout.d.e(empty, 1.0F);
                    if (!(1.0F > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight element must be positive; with the fixed 1.0F, the check passes.
                    Modifier weighted = fillModifier.then(new LayoutWeightElement(1.0F, true));
                    SessionCompanion companion = Session.Companion;
                    // Unlike variant 0, overflowContent is passed before content here, and 262144
                    // goes in directly without updateChangedFlags.
                    RowContentLayouts.layoutRow(262144, composer, this.overflowContent, oneArgFunction, this.arrangement, weighted, itemsHolder, this.reversed);
                    // end(true) closes the node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).getClass();
                // Mirrors variant 0 but calls layoutRowAlt with the same argument order.
                RowContentLayouts.layoutRowAlt(ComposerUtils.updateChangedFlags(262145), composer, this.content, this.overflowContent, this.arrangement, this.modifier, this.items, this.reversed);
                return unit;
            }
        }
    }

    /**
     * Builds variant 1. This is the only constructor without a flags parameter.
     */
    public WeightedRowContent(Modifier modifier, OneArgFunction oneArgFunction, ItemsHolder itemsHolder, OneArgFunction oneArgFunction2, boolean reversed, Session session) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = oneArgFunction;
        this.items = itemsHolder;
        this.overflowContent = oneArgFunction2;
        this.reversed = reversed;
        this.arrangement = session;
    }

    /**
     * Builds variant 0; the items come second, and flags is not stored.
     */
    public WeightedRowContent(Modifier modifier, ItemsHolder itemsHolder, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2, boolean reversed, Session session, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.items = itemsHolder;
        this.content = oneArgFunction;
        this.overflowContent = oneArgFunction2;
        this.reversed = reversed;
        this.arrangement = session;
    }

    /**
     * Builds variant 2; the items come after reversed, and flags is not stored.
     */
    public WeightedRowContent(Modifier modifier, OneArgFunction oneArgFunction, OneArgFunction oneArgFunction2, boolean reversed, ItemsHolder itemsHolder, Session session, int flags) {
        this.variant = 2;
        this.modifier = modifier;
        this.content = oneArgFunction;
        this.overflowContent = oneArgFunction2;
        this.reversed = reversed;
        this.items = itemsHolder;
        this.arrangement = session;
    }
}
