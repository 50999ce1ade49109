/*
 * Holds the widget editor's state in flows and applies edits to it. rename, select and
 * onLayerChange each read the current value, compute a replacement and store it with
 * compareAndSet, retrying when another write came in between, so concurrent calls don't drop each
 * other's edits. onLayerChange is the single entry for layer, modifier, global and click-action
 * edits: it picks a branch by the change's runtime type and builds a new WidgetData through its
 * copy and update helpers. While no widget is loaded, rename and onLayerChange write null back and
 * change nothing. A change that names a layer id that isn't present leaves the widget's content as
 * it was.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The widget editor's state: the widget being edited (null until it is loaded) and the selected
 * layer's id.
 */
public class WidgetStateHolder extends ViewModel {
    /**
     * The widget being edited as a WidgetData, or null while none is loaded; rename and
     * onLayerChange only replace it through compareAndSet against a value they have just read.
     */
    public final MutableStateFlow widgetState = StateFlowKt.MutableStateFlow(null);

    /**
     * The selected layer's id as an Integer, or null for no selection; select overwrites it
     * whatever it held.
     */
    public final MutableStateFlow selection = StateFlowKt.MutableStateFlow(null);

    /** The widget as last saved (EditorScene): kept while the editor's own pages are shown. */
    public final MutableStateFlow saved = StateFlowKt.MutableStateFlow(null);

    /**
     * Writes a copy of the loaded widget carrying name as its name and returns Unit. When no
     * widget is loaded, the null that was read is written back, so the call changes nothing.
     */
    public final Object rename(String name) {
        Object unit = Unit.INSTANCE;
        // A null name fails here, before the state is read.
        Intrinsics.checkNotNullParameter(name, "p0");
        MutableStateFlow stateFlow = this.widgetState;
        // Each pass builds the renamed copy from the value it just read; compareAndSet fails if
        // another write landed in between, and the copy is then rebuilt from the newer value
        // instead of overwriting it with stale data.
        while (true) {
            Object value = stateFlow.getValue();
            WidgetData widgetState = (WidgetData) value;
            if (widgetState != null) {
                widgetState = WidgetData.copy(widgetState, name, null, null, 13);
            }
            if (stateFlow.compareAndSet(value, widgetState)) {
                return unit;
            }
        }
    }

    /**
     * A null selection is accepted and written as is, which clears the selection.
     */
    public final Object select(Integer selection) {
        Object unit = Unit.INSTANCE;
        MutableStateFlow selectionFlow = this.selection;
        // The written value ignores the one read. The loop only repeats until compareAndSet
        // accepts.
        while (true) {
            Object value = selectionFlow.getValue();
            if (selectionFlow.compareAndSet(value, selection)) {
                return unit;
            }
        }
    }

    /**
     * Applies one editor change to the loaded widget and returns Unit. The new state is computed
     * inside the retry loop from the value just read, so after a conflicting write the whole
     * change is applied again to the newer widget. A change type no branch handles ends in
     * NoWhenBranchMatchedException, which leaves the state untouched.
     */
    public final Object onLayerChange(LayerChange layerChange) {
        Object unit = Unit.INSTANCE;
        // A null change fails before the state is read.
        Intrinsics.checkNotNullParameter(layerChange, "p0");
        MutableStateFlow stateFlow = this.widgetState;
        while (true) {
            Object value = stateFlow.getValue();
            // Severity of the not-found messages logged by the modifier and click-action updates.
            LogLevel level = LogLevel.Error;
            WidgetData widgetState = (WidgetData) value;
            // No widget loaded: every branch is skipped and null is written back.
            if (widgetState != null) {
                Session globalState = widgetState.globals;
                List<PreviewItem> list = widgetState.layers;
                // A moved layer is appended at the end of the layer list under a fresh number
                // given to withIndex; the entries already there are kept as they are.
                if (layerChange instanceof LayerMoveChange) {
                    PreviewItem layerData = ((LayerMoveChange) layerChange).layer;
                    Intrinsics.checkNotNullParameter(layerData, "layer");
                    // The ids of all current layers, used both for the parent check and for
                    // finding the highest id.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<PreviewItem> it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(Integer.valueOf(((PreviewItem) it.next()).getId()));
                    }
                    // The layer is added only if it has no parent, the list is empty, or its
                    // parent id is among the current ids; otherwise nothing changes. With layers 1
                    // and 2 present, a layer whose parent is 7 is not added.
                    if (layerData.getParentId() == null || list.isEmpty() || CollectionsKt.contains(arrayList, layerData.getParentId())) {
                        // The moved layer gets the id after the highest one present
                        Iterator idIterator = arrayList.iterator();
                        // The maximum by compareTo over the ids; it stays null when the list is
                        // empty.
                        Comparable maxId;
                        if (!idIterator.hasNext()) {
                            maxId = null;
                        } else {
                            maxId = (Comparable) idIterator.next();
                            while (idIterator.hasNext()) {
                                Comparable nextId = (Comparable) idIterator.next();
                                if (maxId.compareTo(nextId) < 0) {
                                    maxId = nextId;
                                }
                            }
                        }
                        Integer highestId = (Integer) maxId;
                        // withIndex gets the highest id plus one, or 0 on an empty list: ids 0, 3
                        // and 5 give 6.
                        widgetState = WidgetData.copy(widgetState, null, CollectionsKt.plus(list, layerData.withIndex(highestId != null ? highestId.intValue() + 1 : 0)), null, 11);
                    }
                } else if (layerChange instanceof LayerRemoveChange) {
                    // Removal drops the named layer and, following parent ids, every layer beneath
                    // it.
                    int layerId = ((LayerRemoveChange) layerChange).layerId;
                    // removedIds gathers everything to drop; pendingIds holds ids whose children
                    // still need looking up. Both start with the removed layer's id.
                    Set<Integer> removedIds = SetsKt.mutableSetOf(new Integer[]{Integer.valueOf(layerId)});
                    Set<Integer> pendingIds = SetsKt.mutableSetOf(new Integer[]{Integer.valueOf(layerId)});
                    // Collect the removed layer together with all of its descendants
                    while (!pendingIds.isEmpty()) {
                        // Each pass takes one pending id, finds the layers whose parent it is,
                        // marks them for removal and queues them so their own children are found
                        // in turn. For layers 1, 2 (parent 1), 3 (parent 2) and 4 (no parent),
                        // removing 1 expands 1, then 2, then 3, and leaves only layer 4.
                        int currentId = ((Number) CollectionsKt.first(pendingIds)).intValue();
                        ArrayList children = new ArrayList();
                        for (Object item : list) {
                            Integer parentId = ((PreviewItem) item).getParentId();
                            if (parentId != null && parentId.intValue() == currentId) {
                                children.add(item);
                            }
                        }
                        ArrayList childIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));
                        Iterator childIterator = children.iterator();
                        while (childIterator.hasNext()) {
                            childIds.add(Integer.valueOf(((PreviewItem) childIterator.next()).getId()));
                        }
                        removedIds.addAll(childIds);
                        pendingIds.addAll(childIds);
                        // The id is dropped only after its children were queued; the loop ends
                        // once no id is left to expand.
                        pendingIds.remove(currentId);
                    }
                    // Kept layers stay in their order; an id with no matching layer removes
                    // nothing, though a fresh list is still written.
                    ArrayList kept = new ArrayList();
                    for (Object item : list) {
                        if (!removedIds.contains(Integer.valueOf(((PreviewItem) item).getId()))) {
                            kept.add(item);
                        }
                    }
                    widgetState = WidgetData.copy(widgetState, null, kept, null, 11);
                } else if (layerChange instanceof LayerReplaceChange) {
                    // Replacement removes every current layer equal to one in updatedLayers and
                    // appends updatedLayers at the end: current [A, B, C] with updated [B, D]
                    // gives [A, C, B, D].
                    List<PreviewItem> updatedLayers = ((LayerReplaceChange) layerChange).layers;
                    Intrinsics.checkNotNullParameter(updatedLayers, "updatedLayers");
                    // An empty current list or an empty update leaves the widget as it was.
                    if (!list.isEmpty() && !updatedLayers.isEmpty()) {
                        // The lookup runs against a set of the updated layers, so a current layer
                        // only drops out when it equals one of them as a whole.
                        Iterable iterable = (Iterable) CollectionsKt.toSet(updatedLayers);
                        Collection collection = iterable instanceof Collection ? (Collection) iterable : CollectionsKt.toList(iterable);
                        List remaining;
                        if (collection.isEmpty()) {
                            remaining = CollectionsKt.toList(list);
                        } else {
                            ArrayList filtered = new ArrayList();
                            for (Object item : list) {
                                if (!collection.contains(item)) {
                                    filtered.add(item);
                                }
                            }
                            remaining = filtered;
                        }
                        widgetState = WidgetData.copy(widgetState, null, CollectionsKt.plus((Collection) remaining, (Iterable) updatedLayers), null, 11);
                    }
                } else {
                    // Starting point for new modifier and click-action ids, so the first one added
                    // to a layer with none gets 0.
                    int lastId = -1;
                    // An updated layer takes the place of the first layer with the same id, at the
                    // same position.
                    if (layerChange instanceof LayerUpdate) {
                        PreviewItem layerUpdate = ((LayerUpdate) layerChange).layer;
                        Intrinsics.checkNotNullParameter(layerUpdate, "updatedLayer");
                        int index = 0;
                        Iterator<PreviewItem> layerIterator = list.iterator();
                        while (true) {
                            if (!layerIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (layerIterator.next().getId() == layerUpdate.getId()) {
                                break;
                            }
                            index++;
                        }
                        // No layer with that id: nothing changes and nothing is logged.
                        if (index != -1) {
                            // A copy is edited, so the list held by the current widget stays
                            // unchanged.
                            ArrayList updatedList = new ArrayList(list);
                            updatedList.set(index, layerUpdate);
                            widgetState = WidgetData.copy(widgetState, null, updatedList, null, 11);
                        }
                    } else if (layerChange instanceof WidgetModifierAddChange) {
                        WidgetModifierAddChange widgetModifierAddChange = (WidgetModifierAddChange) layerChange;
                        WidgetModifier widgetModifier = widgetModifierAddChange.modifier;
                        Intrinsics.checkNotNullParameter(widgetModifier, "widgetModifier");
                        // The target layer is looked up by id; when getLayerById returns null the
                        // change is dropped.
                        PreviewItem layer = widgetState.getLayerById(widgetModifierAddChange.layerId);
                        if (layer != null) {
                            // The new modifier gets the id after the highest one on the layer
                            Iterator modifierIterator = layer.getItems().iterator();
                            Integer maxId = null;
                            if (modifierIterator.hasNext()) {
                                maxId = ((WidgetModifier) modifierIterator.next()).getId();
                                while (modifierIterator.hasNext()) {
                                    Integer nextId = ((WidgetModifier) modifierIterator.next()).getId();
                                    if (maxId.compareTo(nextId) < 0) {
                                        maxId = nextId;
                                    }
                                }
                            }
                            // With modifier ids 0 and 2 on the layer the new one gets 3; with none
                            // it gets 0 from the -1 start.
                            if (maxId != null) {
                                lastId = maxId.intValue();
                            }
                            // The layer's modifier list with the new modifier at its end is handed
                            // to updateWidgetModifiers, whose result becomes the new widget.
                            widgetState = widgetState.updateWidgetModifiers(layer, CollectionsKt.plus(layer.getItems(), widgetModifier.withId(lastId + 1)));
                        }
                    } else if (layerChange instanceof WidgetModifierRemoveChange) {
                        // Drops every modifier on the layer whose id equals the given one's; no
                        // other field of the given modifier is compared.
                        WidgetModifierRemoveChange widgetModifierRemoveChange = (WidgetModifierRemoveChange) layerChange;
                        WidgetModifier widgetModifierRef = widgetModifierRemoveChange.modifier;
                        Intrinsics.checkNotNullParameter(widgetModifierRef, "widgetModifier");
                        PreviewItem layer = widgetState.getLayerById(widgetModifierRemoveChange.layerId);
                        if (layer != null) {
                            Iterable modifiers = layer.getItems();
                            ArrayList kept = new ArrayList();
                            for (Object item : modifiers) {
                                if (((WidgetModifier) item).getId() != widgetModifierRef.getId()) {
                                    kept.add(item);
                                }
                            }
                            widgetState = widgetState.updateWidgetModifiers(layer, kept);
                        }
                    } else if (layerChange instanceof WidgetModifierReplaceChange) {
                        WidgetModifierReplaceChange widgetModifierReplaceChange = (WidgetModifierReplaceChange) layerChange;
                        List<WidgetModifier> updatedModifiers = widgetModifierReplaceChange.modifiers;
                        Intrinsics.checkNotNullParameter(updatedModifiers, "updatedModifiers");
                        // An empty list is ignored, so this change never hands an empty modifier
                        // list on.
                        if (!updatedModifiers.isEmpty()) {
                            PreviewItem layer = widgetState.getLayerById(widgetModifierReplaceChange.layerId);
                            if (layer != null) {
                                // The given list is handed on whole as the layer's modifier list,
                                // as the add and remove branches do with their full lists.
                                widgetState = widgetState.updateWidgetModifiers(layer, updatedModifiers);
                            }
                        }
                    } else if (layerChange instanceof ModifierUpdate) {
                        // The given modifier replaces the first one on the layer with the same id,
                        // at the same position; the layer's own list is copied before the edit.
                        ModifierUpdate widgetModifierUpdateChange = (ModifierUpdate) layerChange;
                        WidgetModifier widgetModifierRef = widgetModifierUpdateChange.modifier;
                        Intrinsics.checkNotNullParameter(widgetModifierRef, "widgetModifier");
                        PreviewItem layer = widgetState.getLayerById(widgetModifierUpdateChange.layerId);
                        if (layer != null) {
                            int index = 0;
                            Iterator<WidgetModifier> modifierIterator = layer.getItems().iterator();
                            while (true) {
                                if (!modifierIterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (modifierIterator.next().getId() == widgetModifierRef.getId()) {
                                    break;
                                }
                                index++;
                            }
                            // An unknown modifier id is logged at error level with the modifier's
                            // text, and the widget stays as it was.
                            if (index == -1) {
                                ValuesBuilder logWriter = AppLogger.logger;
                                if (((LogConfig) logWriter.values).level.compareTo(level) <= 0) {
                                    String message = "updateWidgetModifier: " + widgetModifierRef + " not found";
                                    if (((LogConfig) logWriter.values).level.compareTo(level) <= 0) {
                                        logWriter.reportLog(level, "WidgetData", message, null);
                                    }
                                }
                            } else {
                                ArrayList updatedList = new ArrayList(layer.getItems());
                                updatedList.set(index, widgetModifierRef);
                                widgetState = widgetState.updateWidgetModifiers(layer, updatedList);
                            }
                        }
                    } else {
                        // Changes to the widget's globals: Session keeps one list per kind of
                        // global item, and the item's runtime type picks the list that is edited.
                        Session newGlobals = null;
                        if (layerChange instanceof GlobalAddChange) {
                            GlobalItem globalItem = ((GlobalAddChange) layerChange).global;
                            // Fails with a NullPointerException when the widget has no globals
                            // object.
                            globalState.getClass();
                            Intrinsics.checkNotNullParameter(globalItem, "newGlobal");
                            // A new item is appended to its type's list with the id Session.nextId
                            // gives for that list.
                            if (globalItem instanceof ColorItem) {
                                List items = globalState.getColors();
                                newGlobals = Session.copy(globalState, CollectionsKt.plus(items, Session.withId((ColorItem) globalItem, Session.nextId(items))), null, null, null, null, null, null, 126);
                            } else if (globalItem instanceof StringItem) {
                                List items = globalState.getStrings();
                                newGlobals = Session.copy(globalState, null, CollectionsKt.plus(items, Session.withId((StringItem) globalItem, Session.nextId(items))), null, null, null, null, null, 125);
                            } else if (globalItem instanceof BooleanItem) {
                                List items = globalState.getBooleans();
                                newGlobals = Session.copy(globalState, null, null, CollectionsKt.plus(items, Session.withId((BooleanItem) globalItem, Session.nextId(items))), null, null, null, null, 123);
                            } else if (globalItem instanceof DoubleItem) {
                                List items = globalState.getDoubles();
                                newGlobals = Session.copy(globalState, null, null, null, CollectionsKt.plus(items, Session.withId((DoubleItem) globalItem, Session.nextId(items))), null, null, null, 119);
                            } else if (globalItem instanceof DpItem) {
                                List items = globalState.getDps();
                                newGlobals = Session.copy(globalState, null, null, null, null, CollectionsKt.plus(items, Session.withId((DpItem) globalItem, Session.nextId(items))), null, null, 111);
                            } else if (globalItem instanceof TextUnitItem) {
                                List items = globalState.getSps();
                                newGlobals = Session.copy(globalState, null, null, null, null, null, CollectionsKt.plus(items, Session.withId((TextUnitItem) globalItem, Session.nextId(items))), null, 95);
                            } else {
                                // A global of any other type ends in NoWhenBranchMatchedException
                                // and the state is left untouched.
                                if (!(globalItem instanceof TextStyleItem)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                List items = globalState.getTextStyles();
                                newGlobals = Session.copy(globalState, null, null, null, null, null, null, CollectionsKt.plus(items, Session.withId((TextStyleItem) globalItem, Session.nextId(items))), 63);
                            }
                            // The edited globals go into a copy of the widget, which becomes the
                            // new state.
                            widgetState = WidgetData.copy(widgetState, null, null, newGlobals, 7);
                        } else if (layerChange instanceof GlobalRemoveChange) {
                            GlobalItem globalItem = ((GlobalRemoveChange) layerChange).global;
                            globalState.getClass();
                            Intrinsics.checkNotNullParameter(globalItem, "globalToDelete");
                            // Removal keeps every item of the same type whose id differs from the
                            // given one's; lists of other types are not looked at.
                            if (globalItem instanceof ColorItem) {
                                Iterable items = globalState.getColors();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((ColorItem) item).getId() != ((ColorItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, kept, null, null, null, null, null, null, 126);
                            } else if (globalItem instanceof StringItem) {
                                Iterable items = globalState.getStrings();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((StringItem) item).getId() != ((StringItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, null, kept, null, null, null, null, null, 125);
                            } else if (globalItem instanceof BooleanItem) {
                                Iterable items = globalState.getBooleans();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((BooleanItem) item).getId() != ((BooleanItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, null, null, kept, null, null, null, null, 123);
                            } else if (globalItem instanceof DoubleItem) {
                                Iterable items = globalState.getDoubles();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((DoubleItem) item).getId() != ((DoubleItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, null, null, null, kept, null, null, null, 119);
                            } else if (globalItem instanceof DpItem) {
                                Iterable items = globalState.getDps();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((DpItem) item).getId() != ((DpItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, null, null, null, null, kept, null, null, 111);
                            } else if (globalItem instanceof TextUnitItem) {
                                Iterable items = globalState.getSps();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((TextUnitItem) item).getId() != ((TextUnitItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, null, null, null, null, null, kept, null, 95);
                            } else {
                                if (!(globalItem instanceof TextStyleItem)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Iterable items = globalState.getTextStyles();
                                ArrayList kept = new ArrayList();
                                for (Object item : items) {
                                    if (((TextStyleItem) item).getId() != ((TextStyleItem) globalItem).getId()) {
                                        kept.add(item);
                                    }
                                }
                                newGlobals = Session.copy(globalState, null, null, null, null, null, null, kept, 63);
                            }
                            widgetState = WidgetData.copy(widgetState, null, null, newGlobals, 7);
                        } else if (layerChange instanceof GlobalUpdateChange) {
                            GlobalItem globalItem = ((GlobalUpdateChange) layerChange).global;
                            globalState.getClass();
                            Intrinsics.checkNotNullParameter(globalItem, "globalToUpdate");
                            // An updated item is passed, with its type's current list, to
                            // Session.replace, whose result becomes that list.
                            if (globalItem instanceof ColorItem) {
                                newGlobals = Session.copy(globalState, Session.replace(globalState.getColors(), globalItem), null, null, null, null, null, null, 126);
                            } else if (globalItem instanceof StringItem) {
                                newGlobals = Session.copy(globalState, null, Session.replace(globalState.getStrings(), globalItem), null, null, null, null, null, 125);
                            } else if (globalItem instanceof BooleanItem) {
                                newGlobals = Session.copy(globalState, null, null, Session.replace(globalState.getBooleans(), globalItem), null, null, null, null, 123);
                            } else if (globalItem instanceof DoubleItem) {
                                newGlobals = Session.copy(globalState, null, null, null, Session.replace(globalState.getDoubles(), globalItem), null, null, null, 119);
                            } else if (globalItem instanceof DpItem) {
                                newGlobals = Session.copy(globalState, null, null, null, null, Session.replace(globalState.getDps(), globalItem), null, null, 111);
                            } else if (globalItem instanceof TextUnitItem) {
                                newGlobals = Session.copy(globalState, null, null, null, null, null, Session.replace(globalState.getSps(), globalItem), null, 95);
                            } else {
                                if (!(globalItem instanceof TextStyleItem)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                newGlobals = Session.copy(globalState, null, null, null, null, null, null, Session.replace(globalState.getTextStyles(), globalItem), 63);
                            }
                            widgetState = WidgetData.copy(widgetState, null, null, newGlobals, 7);
                        } else if (layerChange instanceof ClickActionAddChange) {
                            // Click actions follow the modifier pattern on the layer's children: a
                            // new action gets the highest id present plus one, or 0 on a layer
                            // without any.
                            ClickActionAddChange clickActionAddChange = (ClickActionAddChange) layerChange;
                            ClickAction2 clickAction = clickActionAddChange.clickAction;
                            Intrinsics.checkNotNullParameter(clickAction, "clickAction");
                            PreviewItem layer = widgetState.getLayerById(clickActionAddChange.layerId);
                            if (layer != null) {
                                // The new click action gets the id after the highest one on the layer
                                Iterator actionIterator = layer.getChildren().iterator();
                                Integer maxId = null;
                                if (actionIterator.hasNext()) {
                                    maxId = ((ClickAction2) actionIterator.next()).getId();
                                    while (actionIterator.hasNext()) {
                                        Integer nextId = ((ClickAction2) actionIterator.next()).getId();
                                        if (maxId.compareTo(nextId) < 0) {
                                            maxId = nextId;
                                        }
                                    }
                                }
                                // Actions with ids 1 and 4 make the new one 5.
                                if (maxId != null) {
                                    lastId = maxId.intValue();
                                }
                                widgetState = widgetState.updateClickActions(layer, CollectionsKt.plus(layer.getChildren(), clickAction.withId(lastId + 1)));
                            }
                        } else if (layerChange instanceof ClickActionRemoveChange) {
                            ClickActionRemoveChange clickActionRemoveChange = (ClickActionRemoveChange) layerChange;
                            // Every click action on the layer with the given id is dropped; the
                            // others keep their order.
                            ClickAction2 clickActionRef = clickActionRemoveChange.clickAction;
                            Intrinsics.checkNotNullParameter(clickActionRef, "clickAction");
                            PreviewItem layer = widgetState.getLayerById(clickActionRemoveChange.layerId);
                            if (layer != null) {
                                Iterable clickActions = layer.getChildren();
                                ArrayList kept = new ArrayList();
                                for (Object item : clickActions) {
                                    if (((ClickAction2) item).getId() != clickActionRef.getId()) {
                                        kept.add(item);
                                    }
                                }
                                widgetState = widgetState.updateClickActions(layer, kept);
                            }
                        } else if (layerChange instanceof ClickActionReplaceChange) {
                            ClickActionReplaceChange clickActionReplaceChange = (ClickActionReplaceChange) layerChange;
                            List<ClickAction2> updatedClickActions = clickActionReplaceChange.clickActions;
                            Intrinsics.checkNotNullParameter(updatedClickActions, "updatedClickActions");
                            // An empty list is ignored; otherwise it is handed on whole as the
                            // layer's click actions.
                            if (!updatedClickActions.isEmpty()) {
                                PreviewItem layer = widgetState.getLayerById(clickActionReplaceChange.layerId);
                                if (layer != null) {
                                    widgetState = widgetState.updateClickActions(layer, updatedClickActions);
                                }
                            }
                        } else {
                            // Any change type not handled above ends here in
                            // NoWhenBranchMatchedException.
                            if (!(layerChange instanceof ClickActionUpdateChange)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            ClickActionUpdateChange clickActionUpdateChange = (ClickActionUpdateChange) layerChange;
                            ClickAction2 clickActionRef = clickActionUpdateChange.clickAction;
                            Intrinsics.checkNotNullParameter(clickActionRef, "clickAction");
                            PreviewItem layer = widgetState.getLayerById(clickActionUpdateChange.layerId);
                            if (layer != null) {
                                // The given action replaces the first action with its id, in place
                                // in a copied list; an unknown id is logged at error level and
                                // changes nothing.
                                int index = 0;
                                Iterator<ClickAction2> actionIterator = layer.getChildren().iterator();
                                while (true) {
                                    if (!actionIterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (actionIterator.next().getId() == clickActionRef.getId()) {
                                        break;
                                    }
                                    index++;
                                }
                                if (index == -1) {
                                    ValuesBuilder logWriter = AppLogger.logger;
                                    if (((LogConfig) logWriter.values).level.compareTo(level) <= 0) {
                                        String message = "updateClickAction: " + clickActionRef + " not found";
                                        if (((LogConfig) logWriter.values).level.compareTo(level) <= 0) {
                                            logWriter.reportLog(level, "WidgetData", message, null);
                                        }
                                    }
                                } else {
                                    ArrayList updatedList = new ArrayList(layer.getChildren());
                                    updatedList.set(index, clickActionRef);
                                    widgetState = widgetState.updateClickActions(layer, updatedList);
                                }
                            }
                        }
                    }
                }
            }
            // If compareAndSet rejects the pair, the loop repeats with a fresh read. When no branch
            // applied, the same state object is written back.
            if (stateFlow.compareAndSet(value, widgetState)) {
                return unit;
            }
        }
    }
}
