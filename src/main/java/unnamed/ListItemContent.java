/*
 * Item content lambda for a lazy list, invoked with the item scope, the index, a composer and
 * change flags. variant chooses among three row layouts. Variant 0 renders a ChoiceItem with a
 * resolved title, and variant 1 renders a ValueItem with its own title. Any other value renders a
 * generic item as a clickable headline, with a label from a ContentSlot and a checked state from
 * callback. The Object-typed fields change meaning by variant, so each branch casts them to the
 * types it expects.
 */
package unnamed;

import java.util.List;

public final class ListItemContent implements QuadFunction {
    // Selects which of the three list item layouts this instance renders.
    public final int variant;
    public final OneArgFunction callback;
    public final Object itemList;
    public final List items;
    public final Object onSelect;
    public final Object selection;

    /**
     * Sets variant 2, so instances from this constructor always take the default branch, with
     * itemList as the label slot and selection as the selection callback.
     */
    public ListItemContent(List items, ContentSlot itemList, OneArgFunction callback, OneArgFunction selection, Supplier onSelect) {
        this.variant = 2;
        this.items = items;
        this.itemList = itemList;
        this.callback = callback;
        this.selection = selection;
        this.onSelect = onSelect;
    }

    /**
     * The variant is taken as given. Branches 0 and 1 read selection as a PageRequest, itemList as
     * the list whose size gives position info, and onSelect as a SelectionListener.
     */
    public ListItemContent(List items, OneArgFunction callback, PageRequest selection, List itemList, SelectionListener onSelect, int variant) {
        this.variant = variant;
        this.items = items;
        this.callback = callback;
        this.selection = selection;
        this.itemList = itemList;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        boolean changed;
        Object remembered;
        switch (this.variant) {
            case 0: {
                LazyItemScope LazyColumn = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Zero in bits 1-2 means the caller sent no change info for the scope, so it is
                // compared here, giving 4 for changed and 2 for same; bits 4-5 do the same for the
                // index with 32 and 16.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(LazyColumn) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146, which needs bit 128
                // from the caller: with flags 0 and nothing changed, flags become 18, 18 & 147 is
                // 18, and the row is drawn.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // An index outside items throws IndexOutOfBoundsException.
                    ChoiceItem choiceItem = (ChoiceItem) this.items.get(index);
                    // Each branch opens a replace group with its own key and closes it with
                    // composer.end before returning; the two calls must stay paired.
                    composer.startReplaceGroup(-1136450298);
                    // Bitwise | instead of || runs every changed call, so each one records its
                    // current value even after an earlier one reports a change.
                    changed = composer.changed(this.callback) | composer.changedInstance(choiceItem);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        // The click handler is rebuilt only when the callback or the item changes;
                        // otherwise the remembered one is reused.
                        remembered = new ItemClick(5, this.callback, choiceItem);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier combinedClickable = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, false, null, null, (Supplier) remembered, 15);
                    String resolveText = TextHelper.resolveText(choiceItem.getTitle(), composer);
                    PageRequest pageRequest = (PageRequest) this.selection;
                    // Selected is null when there is no PageRequest, otherwise whether the
                    // PageRequest equals this item; position info comes from the index and the
                    // size of itemList.
                    FloatRounder.renderItem(combinedClickable, resolveText, choiceItem, (SelectionListener) this.onSelect, pageRequest != null ? Boolean.valueOf(pageRequest.equals(choiceItem)) : null, SpacingDefaults.indexInfo(index, ((List) this.itemList).size()), composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope LazyColumn = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(LazyColumn) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    ValueItem valueItem = (ValueItem) this.items.get(index);
                    composer.startReplaceGroup(-2032666815);
                    // Unlike variant 0, the item here is compared with changed rather than
                    // changedInstance.
                    changed = composer.changed(this.callback) | composer.changed(valueItem);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new ItemClick(6, this.callback, valueItem);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier combinedClickable = androidx.compose.foundation.a.d(ModifierCompanion.INSTANCE, false, null, null, (Supplier) remembered, 15);
                    // The title is used as stored, while variant 0 resolves it through TextHelper.
                    String title = valueItem.title;
                    PageRequest pageRequest = (PageRequest) this.selection;
                    FloatRounder.renderItem(combinedClickable, title, valueItem, (SelectionListener) this.onSelect, pageRequest != null ? Boolean.valueOf(pageRequest.equals(valueItem)) : null, SpacingDefaults.indexInfo(index, ((List) this.itemList).size()), composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this branch selection is a one-argument function, passed along with the item
                // and onSelect to SelectionHandler.
                OneArgFunction selectionCallback = (OneArgFunction) this.selection;
                LazyItemScope LazyColumn = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(LazyColumn) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    Object item = this.items.get(index);
                    composer.startReplaceGroup(276930078);
                    // The label is whatever string the ContentSlot renders for the item.
                    String label = (String) ((ContentSlot) this.itemList).render(item, composer, 0);
                    // The checked value is keyed on the callback and the item, so it is recomputed
                    // when either of them changes.
                    changed = composer.changed(this.callback) | composer.changedInstance(item);
                    Object checked = composer.rememberedValue();
                    if (changed || checked == ComposerCompanion.Empty) {
                        checked = (Boolean) this.callback.invoke(item);
                        // getClass fails with NullPointerException if the callback returned null,
                        // before anything is stored in the slot.
                        checked.getClass();
                        composer.updateRememberedValue(checked);
                    }
                    boolean booleanValue = ((Boolean) checked).booleanValue();
                    // The handler is keyed on the selection callback, the item and onSelect, so it
                    // is rebuilt when any of them changes.
                    changed = composer.changed(selectionCallback) | composer.changedInstance(item) | composer.changedInstance(this.onSelect);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new SelectionHandler(selectionCallback, item, (Supplier) this.onSelect, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeCacheUtils.ClickableHeadline(null, label, booleanValue, (Supplier) remembered, null, composer, 0);
                    composer.end(false);
                } else {
                    // When execution is skipped, the composer jumps past the whole group and the
                    // previous output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
