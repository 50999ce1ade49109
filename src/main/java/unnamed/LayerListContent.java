/*
 * Renders one of three editor list pieces as a four-argument composable lambda, with kind fixed by
 * which constructor ran. Kind 0 builds a full-size box holding a pager of editor tabs for a
 * preview item, kind 1 renders one layer row, and kind 2 renders one widget modifier row. The
 * fields items, layer and state hold different types per kind and are cast back in invoke. Each
 * branch caches its callbacks in the composer's remembered slots and rebuilds them only when a
 * value they capture changes.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LayerListContent implements Function4 {
    /**
     * Either 0, 1 or 2, set by the constructor; invoke casts items, layer and state according to
     * it.
     */
    public final int kind;
    public final Function1 owner;
    public final Object items;
    public final Object layer;
    public final boolean selected;
    public final Object state;

    /**
     * Kind 2: items is the preview item, layer the state holding the selected id, and state the
     * session.
     */
    public LayerListContent(PreviewItem previewItem, boolean selected, MutableState mutableStateHolder, Function1 oneArgFunction, Session session) {
        this.kind = 2;
        this.items = previewItem;
        this.selected = selected;
        this.layer = mutableStateHolder;
        this.owner = oneArgFunction;
        this.state = session;
    }

    /**
     * Kind 0: items is the select callback, layer the preview controller and state the session.
     */
    public LayerListContent(Function1 oneArgFunction, Function1 oneArgFunction2, PreviewController controller, boolean selected, Session session) {
        this.kind = 0;
        this.owner = oneArgFunction;
        this.items = oneArgFunction2;
        this.layer = controller;
        this.selected = selected;
        this.state = session;
    }

    /**
     * Kind 1: items is the item click callback, layer the list of layers and state a MutableState.
     */
    public LayerListContent(Function1 oneArgFunction, Function1 oneArgFunction2, boolean selected, List list, MutableState mutableStateHolder) {
        this.kind = 1;
        this.owner = oneArgFunction;
        this.items = oneArgFunction2;
        this.selected = selected;
        this.layer = list;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Function1 owner = this.owner;
        Unit unit = Unit.INSTANCE;
        // The composer's empty sentinel marks a slot that has nothing remembered yet.
        Object empty = Composer.Companion.getEmpty();
        Object stateRef = this.state;
        Object layerRef = this.layer;
        Object itemsRef = this.items;
        boolean fallback = true;
        // invoke receives the receiver scope, the item, the Composer and the changed flags, in
        // that order for every kind.
        switch (kind) {
            case 0:
                {
                    Function1 onSelect = (Function1) itemsRef;
                    PreviewController controller = (PreviewController) layerRef;
                    Session session = (Session) stateRef;
                    AnimatedContentScope scope = (AnimatedContentScope) obj;
                    PreviewItem previewItem = (PreviewItem) obj2;
                    Composer composer = (Composer) obj3;
                    ((Integer) obj4).getClass();
                    Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                    Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    // The content fills the whole available size inside a box aligned to the top
                    // start.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // startNode and endNode must pair; the node is created on insertion and reused
                    // on recomposition, then its measure policy, composition locals, key hash and
                    // modifier are written.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Updater.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The rememberedValue calls below are read in a fixed order, and the composer
                    // matches them to slots by position. Adding, removing or reordering any of
                    // them shifts every later cached value.
                    boolean itemChanged = composer.changed(previewItem);
                    Object tabs = composer.rememberedValue();
                    if (itemChanged || tabs == empty) {
                        // Column, box and row layers get five tabs; text, image and progress
                        // layers get four, with no Layout tab; a null item gets Layout and
                        // Advanced. Any other non-null type throws NoWhenBranchMatchedException.
                        if (!(previewItem instanceof ColdColumnLayer) && !(previewItem instanceof ColdBoxLayer) && !(previewItem instanceof ColdRowLayer)) {
                            if (!(previewItem instanceof ColdTextLayer) && !(previewItem instanceof ColdImageLayer) && !(previewItem instanceof ColdProgressLayer)) {
                                if (previewItem != null) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                tabs = Arrays.asList(new EditorTab[]{LayoutTab.INSTANCE, AdvancedTab.INSTANCE});
                            } else {
                                tabs = Arrays.asList(new EditorTab[]{AppearanceTab.INSTANCE, ColorTab.INSTANCE, EffectsTab.INSTANCE, AdvancedTab.INSTANCE});
                            }
                        } else {
                            tabs = Arrays.asList(new EditorTab[]{LayoutTab.INSTANCE, AppearanceTab.INSTANCE, ColorTab.INSTANCE, EffectsTab.INSTANCE, AdvancedTab.INSTANCE});
                        }
                        composer.updateRememberedValue(tabs);
                    }
                    List list = (List) tabs;
                    boolean listChanged = composer.changedInstance(list);
                    Object pageCount = composer.rememberedValue();
                    // The remembered Function0 built from the tab list is what rememberPagerState
                    // calls for the page count, so it is rebuilt whenever a different list
                    // instance is remembered above.
                    if (listChanged || pageCount == empty) {
                        pageCount = new ListCallbacks(2, list);
                        composer.updateRememberedValue(pageCount);
                    }
                    // Starts at page 0 with no offset.
                    PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCount, composer, 0, 3);
                    Object scopeValue = composer.rememberedValue();
                    // Created on the first composition only, so the same scope outlives
                    // recompositions and is shared with the tab click callback.
                    if (scopeValue == empty) {
                        scopeValue = EditorLists.createScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope mutableState = (CoroutineScope) scopeValue;
                    // The pager content receives the tab list, both callbacks, the controller, the
                    // item, the selected flag and the session through PagerContent.
                    EditorLists.showPager(0.0F, 1572864, 16318, null, Alignment.Companion.getTop(),
                            ComposableLambdas.rememberLambda(35931182, new PagerContent(list, this.owner, onSelect, controller, previewItem, selected, session), composer), null, null, null, null, pagerState,
                            null, null, false, composer, 0, 0);
                    // With more than one tab, a tab row is drawn at the bottom center, offset by
                    // the negated tabRowOffset. Each branch opens its own replace group key, so
                    // the two layouts never share slots.
                    if (list.size() > 1) {
                        composer.startReplaceGroup(-2037738350);
                        Modifier scrollModifier = EditorLists.horizontalScroll(composer, 0);
                        Alignment s = Alignment.Companion.getBottomCenter();
                        Modifier rowModifier = EditorLists.offset(BoxScopeInstance.INSTANCE.align(scrollModifier,
                                s), 0, -EditorDimens.tabRowOffset);
                        // The non-short-circuit | runs all three changed calls every time;
                        // short-circuiting would skip slot reads and misalign the later ones.
                        boolean tabClickChanged = composer.changedInstance(mutableState) | composer.changedInstance(list) | composer.changed(pagerState);
                        Object onTabClick = composer.rememberedValue();
                        if (tabClickChanged || onTabClick == empty) {
                            onTabClick = new ScopedCallbacks(mutableState, list, pagerState, 9);
                            composer.updateRememberedValue(onTabClick);
                        }
                        // The selected tab index is read from the pager's current page.
                        EditorLists.renderTabRow(rowModifier, list, (Function1) onTabClick, pagerState.getCurrentPage(), null, null, composer, 0, 48);
                    } else {
                        composer.startReplaceGroup(-2045182349);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    return unit;
                }
            case 1:
                {
                    Function1 onItemClick = (Function1) itemsRef;
                    List list = (List) layerRef;
                    MutableState mutableStateHolder = (MutableState) stateRef;
                    EditorListScope listScope = (EditorListScope) obj;
                    PreviewItem previewItem = (PreviewItem) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    Intrinsics.checkNotNullParameter(listScope, "$this$EditorList");
                    Intrinsics.checkNotNullParameter(previewItem, "layer");
                    ReorderableListState listState = listScope.listState;
                    // The click callback is cached against the owner function and the preview item
                    // and is rebuilt when either changes.
                    boolean clickChanged = composer.changed(owner) | composer.changedInstance(previewItem);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new LayerListCallbacks(18, owner, previewItem);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    // Both LayerStateCallbacks, variants 0 and 1, capture the item and the
                    // MutableState but are keyed on the item alone.
                    boolean firstChanged = composer.changedInstance(previewItem);
                    Object firstValue = composer.rememberedValue();
                    if (firstChanged || firstValue == empty) {
                        firstValue = new LayerStateCallbacks(previewItem, mutableStateHolder, 0);
                        composer.updateRememberedValue(firstValue);
                    }
                    Function0 firstAction = (Function0) firstValue;
                    boolean secondChanged = composer.changedInstance(previewItem);
                    Object secondValue = composer.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new LayerStateCallbacks(previewItem, mutableStateHolder, 1);
                        composer.updateRememberedValue(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    // The listScope check looks at the caller's flags first: if changed & 0xe is
                    // 0, the composer is asked; if changed & 6 is 4, it counts as changed without
                    // asking. For changed = 4, 4 ^ 6 = 2 skips the composer and 4 & 6 = 4 marks it
                    // changed; for changed = 2 neither holds, so it is unchanged.
                    boolean scopeChanged = composer.changed(onItemClick)
                            | (((changed & 0xe ^ 6) <= 4 || !composer.changed(listScope)) && (changed & 6) != 4 ? false : fallback);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeChanged || scopeValue == empty) {
                        scopeValue = new LayerListCallbacks(19, onItemClick, listScope);
                        composer.updateRememberedValue(scopeValue);
                    }
                    Function0 scopeAction = (Function0) scopeValue;
                    boolean reordering = listScope.reordering;
                    float spacing = EditorDimens.itemSpacing;
                    // The position is computed from this item's index and the size of the layer
                    // list.
                    ItemPosition position = ItemPositions.of(listScope.itemIndex, list.size());
                    // The flags move bits 4 to 6 of changed into bits 10 to 12 and set 0x30;
                    // changed = 0x20 gives 0x830.
                    LayerRow.render(listState, onClick, previewItem, firstAction, secondAction, scopeAction, reordering, selected, position, composer, changed << 6 & 0x1c00 | 0x30);
                    return unit;
                }
            default:
                {
                    PreviewItem previewItem = (PreviewItem) itemsRef;
                    MutableState valueProvider = (MutableState) layerRef;
                    Session session = (Session) stateRef;
                    EditorListScope listScope = (EditorListScope) obj;
                    WidgetModifier widgetModifier = (WidgetModifier) obj2;
                    Composer composer = (Composer) obj3;
                    int changed = (Integer) obj4;
                    Intrinsics.checkNotNullParameter(listScope, "$this$EditorList");
                    Intrinsics.checkNotNullParameter(widgetModifier, "widgetModifier");
                    Integer value = (Integer) valueProvider.getValue();
                    int id = widgetModifier.getId();
                    // A null selection matches no modifier; with the state holding 7 and a
                    // modifier id of 7, the row is selected.
                    boolean isSelected = value != null && value.intValue() == id;
                    boolean reordering = listScope.reordering;
                    float spacing = EditorDimens.itemSpacing;
                    // The position is counted against the preview item's own items, not an outside
                    // list as in kind 1.
                    ItemPosition position = ItemPositions.of(listScope.itemIndex, previewItem.getItems().size());
                    // Each cached callback in this branch lists every value it captures among its
                    // keys, so a new owner, modifier, state or item rebuilds it.
                    boolean selectChanged = composer.changed(valueProvider) | composer.changedInstance(widgetModifier);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        selectValue = new LayerListCallbacks(21, widgetModifier, valueProvider);
                        composer.updateRememberedValue(selectValue);
                    }
                    Function0 onSelect = (Function0) selectValue;
                    boolean removeChanged = composer.changed(owner) | composer.changedInstance(widgetModifier) | composer.changedInstance(previewItem);
                    Object removeValue = composer.rememberedValue();
                    if (removeChanged || removeValue == empty) {
                        removeValue = new TripleCallback(owner, widgetModifier, previewItem, 8);
                        composer.updateRememberedValue(removeValue);
                    }
                    Function0 onRemove = (Function0) removeValue;
                    // The same listScope flag test as in kind 1, written without the fallback
                    // variable.
                    boolean reorderChanged = composer.changed(owner) | ((changed & 0xe ^ 6) > 4 && composer.changed(listScope) || (changed & 6) == 4) | composer.changedInstance(previewItem);
                    Object reorderValue = composer.rememberedValue();
                    if (reorderChanged || reorderValue == empty) {
                        reorderValue = new ItemActions(owner, listScope, previewItem, 1);
                        composer.updateRememberedValue(reorderValue);
                    }
                    Function0 onReorder = (Function0) reorderValue;
                    // Bundles the selection, reorder and selected flags, the three cached
                    // callbacks, the position and the session for ModifierRow.
                    ModifierRowState rowState = new ModifierRowState(isSelected, reordering, selected, onSelect, onRemove, onReorder, position, session);
                    ModifierRowState stateCopy = rowState;
                    ModifierRowState stateAlias = rowState;
                    ReorderableListState listState = listScope.listState;
                    boolean layerChanged = composer.changed(owner) | composer.changedInstance(previewItem);
                    Object layerValue = composer.rememberedValue();
                    if (layerChanged || layerValue == empty) {
                        layerValue = new LayerActions(owner, previewItem, 2);
                        composer.updateRememberedValue(layerValue);
                    }
                    // The flags move bits 4 to 6 of changed into bits 7 to 9 and set 0x30; changed
                    // = 0x10 gives 0xB0.
                    ModifierRow.render(listState, widgetModifier, (Function1) layerValue, rowState, composer, changed << 3 & 0x380 | 0x30);
                    return unit;
                }
        }
    }
}
