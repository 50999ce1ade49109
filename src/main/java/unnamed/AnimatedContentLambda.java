/*
 * Holds three unrelated function bodies, selected by caseId and run through invoke. Case 0 emits a
 * row with an icon, a spacer and a text whose label and icon follow the expanded flag. Case 1
 * draws a box styled from a remembered state value. Any other caseId builds a LoadRequest from all
 * four arguments. Cases 0 and 1 read only the first three arguments.
 */
package unnamed;

import android.content.Context;

public final class AnimatedContentLambda implements QuadFunction {
    /**
     * Fixed at construction; 0 and 1 pick the composable bodies, and every other value, negatives
     * included, picks the LoadRequest factory.
     */
    public final int caseId;

    public AnimatedContentLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.caseId) {
            case 0:
                AnimatedScope AnimatedContent = (AnimatedScope) obj;
                boolean expanded = (Boolean) obj2;
                UiComposer composer = (UiComposer) obj3;
                ObfuscatedToolkit.checkParameterNotNull(AnimatedContent, "$this$AnimatedContent");
                MeasurePolicyValue measurePolicy = RowPolicies.measurePolicy(Arrangements.DEFAULT, Alignments.VERTICAL, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap = composer.currentLocalMap();
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                UiModifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                // Node emission keeps a fixed order: start the reusable node, create it while
                // inserting or reuse the existing one otherwise, pass its properties to
                // NodeUpdater, then close it with composer.end(true) below.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Measure policy, local values, key hash and modifier are handed to NodeUpdater on
                // every pass, whether the node was just created or reused.
                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localMap);
                NodeUpdater.setKeyHash(composer, compositeKeyHash, NodeSetters.SET_KEY_HASH);
                NodeUpdater.apply(composer, NodeSetters.SET_DEFERRED);
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materializedModifier);
                // One resolved string serves both as the icon's description and as the visible
                // text, so the two always match for the current expanded value.
                String collapseExpand = StringResources.resolve(expanded ? (StringResource) StringTable.LABEL_WHEN_EXPANDED.getValue() : (StringResource) StringTable.LABEL_WHEN_COLLAPSED.getValue(), composer);
                IconComposable.render(expanded ? ExpandedIcon.create() : CollapsedIcon.create(), collapseExpand, androidx.compose.foundation.layout.d.m(modifier, Dimens.ICON_SIZE), 0L, composer, 0, 8);
                SpacerComposable.render(composer, androidx.compose.foundation.layout.d.m(modifier, Dimens.GAP));
                TextComposable.render(collapseExpand, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 1, null, composer, 0, 221184, 212990);
                composer.end(true);
                return Unit.INSTANCE;
            case 1:
                AnimatedScope AnimatedContent2 = (AnimatedScope) obj;
                StateHolder state = (StateHolder) obj2;
                UiComposer composer2 = (UiComposer) obj3;
                ObfuscatedToolkit.checkParameterNotNull(AnimatedContent2, "$this$AnimatedContent");
                ObfuscatedToolkit.checkParameterNotNull(state, "state");
                // The remembered style is recomputed from state.current() only on first use, when
                // the slot still holds the EMPTY sentinel, or when state changed; otherwise the
                // cached value is reused.
                boolean changed = composer2.changed(state);
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == ComposerSentinel.EMPTY) {
                    remembered = state.current();
                    composer2.updateRememberedValue(remembered);
                }
                StyleValue style = (StyleValue) remembered;
                BoxComposable.render(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.m(ModifierExtensions.withStyle(EmptyModifier.INSTANCE,
                        style), 128), 1.0F, false), ((ColorPalette) composer2.consume(Locals.COLORS)).background, ShapeDefaults.DEFAULT), composer2, 0);
                return Unit.INSTANCE;
            default:
                StateChangePolicy stateChangePolicy = (StateChangePolicy) obj;
                Context context = (Context) obj2;
                TextType textType = (TextType) obj3;
                LoadOptions options = (LoadOptions) obj4;
                return new LoadRequest(stateChangePolicy, context, textType, options);
        }
    }
}
