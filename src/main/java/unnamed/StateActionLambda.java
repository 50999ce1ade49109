package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Bound function reference; {@code $id} selects which target it forwards to.
 */
public final class StateActionLambda extends yO implements iO {
    /**
     * Ids 0 to 28 each have their own case. Any other value falls to the default branch and is
     * treated as a StringHandlerB update.
     */
    public final int $id;

    /**
     * The first seven arguments go unchanged to the superclass. Only the last one, i4, is kept
     * here as the dispatch id.
     */
    public StateActionLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.$id = i4;
    }

    @Override
    public final Object i(Object obj) {
        tV0 unit = tV0.a;
        switch (this.$id) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                WidgetViewModel widgetViewModel = (WidgetViewModel) this.i;
                Kd0 scatterSet = widgetViewModel.pendingRequests;
                // Only a false argument takes this branch. True only calls onEnabled and leaves
                // the pending set and lastRequest as they are.
                if (!booleanValue) {
                    // With no connection nothing is relaunched, but the a() call and the
                    // lastRequest reset below still run.
                    if (widgetViewModel.connection != null) {
                        // Walk the occupied slots of the set, eight metadata bytes per group
                        Object[] elements = scatterSet.c;
                        long[] metadata = scatterSet.a;
                        // Groups 0 through length are scanned, so the final long of metadata is
                        // never read. With metadata.length 3 that means groups 0 and 1. An array
                        // shorter than 2 skips the scan entirely.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                // Per byte, the top bit survives only when bit 7 is set and bit 6
                                // is clear. A group is skipped only when all eight bytes match
                                // that pattern, so any group holding another byte is walked.
                                if ((((j ^ (-1)) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // This is 8 for every group before the last and 7 when i
                                    // equals length, because ~(i - length) is negative only when i
                                    // - length is 0. With length 1, group 0 scans 8 slots and
                                    // group 1 scans 7.
                                    int i2 = 8 - (~(i - length) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // A slot counts as occupied when its metadata byte has the
                                        // top bit clear. Its element sits at index i * 8 + i3 in
                                        // elements.
                                        if ((j & 255) < 128) {
                                            PendingRequest pendingRequest = (PendingRequest) elements[(i << 3) + i3];
                                            F00.O(widgetViewModel.scope(), null, null, new RequestTask(widgetViewModel, pendingRequest, null), 3);
                                        }
                                        // This moves the next slot's byte into the low 8 bits.
                                        // Sign extension does not matter because only the low byte
                                        // is tested.
                                        j >>= 8;
                                    }
                                    // A short count means the last group was just scanned, so the
                                    // outer loop ends here rather than at the i == length check.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                // Skipped groups also reach this check, so the scan still ends on
                                // the last group when that group was skipped above.
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // The last request is relaunched after the set's requests, and it goes
                        // through RequestTask2 rather than RequestTask.
                        PendingRequest lastRequest = widgetViewModel.lastRequest;
                        if (lastRequest != null) {
                            F00.O(widgetViewModel.scope(), null, null, new RequestTask2(widgetViewModel, lastRequest, null), 3);
                        }
                    }
                    // This runs after all tasks are launched, so every task was handed its request
                    // before the a() call and the lastRequest reset.
                    scatterSet.a();
                    widgetViewModel.lastRequest = null;
                    widgetViewModel.getClass();
                } else {
                    widgetViewModel.onEnabled();
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                JY.G(str, "p0");
                LayerStateHolder layerStateHolder = (LayerStateHolder) this.i;
                layerStateHolder.getClass();
                eI0 textFlow = layerStateHolder.textFlow;
                // The written text does not depend on the value read. The loop only repeats until
                // h accepts the read value, then the result is str.
                while (true) {
                    Object value = textFlow.getValue();
                    String previous = (String) value;
                    if (textFlow.h(value, str)) {
                        return unit;
                    }
                }
            }
            case 2:
                return ((EventHandler) this.i).handle((wt) obj);
            case 3: {
                // Ids 3 through 20 run this identical body, forwarding to
                // UpdateRequestHandler.handle on whatever receiver was bound. The id makes no
                // difference in behaviour between them.
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 4: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 5: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 6: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 7: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 8: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 9: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 10: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 11: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 12: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 13: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 14: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 15: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 16: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 17: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 18: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 19: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 20: {
                UpdateRequest updateRequest = (UpdateRequest) obj;
                JY.G(updateRequest, "p0");
                return ((UpdateRequestHandler) this.i).handle(updateRequest);
            }
            case 21:
                // The cast throws ClassCastException if map returns a non-null value that is not
                // an UpdateResult.
                return (UpdateResult) ((ResultMapper) this.i).map(obj);
            case 22:
                // Moved to WidgetStateHolder.rename.
                return ((WidgetStateHolder) this.i).rename((String) obj);
            case 23:
                // Moved to WidgetStateHolder.select.
                return ((WidgetStateHolder) this.i).select((Integer) obj);
            case 24: {
                LayerChange layerChange = (LayerChange) obj;
                JY.G(layerChange, "p0");
                WidgetStateHolder widgetStateHolder = (WidgetStateHolder) this.i;
                widgetStateHolder.getClass();
                eI0 stateFlow = widgetStateHolder.widgetState;
                // The whole change is recomputed from a fresh read on every pass, so it must not
                // rely on earlier passes. A retry can log a not-found message more than once.
                while (true) {
                    Object value = stateFlow.getValue();
                    // Level.Error is only used by the not-found logs of the modifier and
                    // click-action updates.
                    Level level = Level.Error;
                    WidgetState widgetState = (WidgetState) value;
                    // With no current state, every change is ignored and null is written back.
                    if (widgetState != null) {
                        GlobalState globalState = widgetState.globals;
                        List<PreviewItem> list = widgetState.layers;
                        // The layer and modifier changes moved to WidgetStateHolder.onLayerChange.
                        {
                            int lastId = -1;
                            {
                                GlobalState newGlobals = null;
                                if (layerChange instanceof GlobalAddChange) {
                                    GlobalItem globalItem = ((GlobalAddChange) layerChange).global;
                                    globalState.getClass();
                                    JY.G(globalItem, "newGlobal");
                                    // Each global type has its own list and takes its id from
                                    // GlobalState.nextId of that list. The GlobalState.copy mask
                                    // is 127 minus the bit of the one list passed: 126 for the
                                    // first, then 125, 123, 119, 111, 95, and 63 for the seventh.
                                    // The item copy mask 6 clears bit 1, matching the id passed
                                    // first.
                                    if (globalItem instanceof GlobalItemA) {
                                        List items = globalState.itemsA;
                                        newGlobals = GlobalState.copy(globalState, io_2.M0(items, GlobalItemA.copy((GlobalItemA) globalItem, GlobalState.nextId(items), null, null, 6)), null, null, null, null, null, null, 126);
                                    } else if (globalItem instanceof GlobalItemB) {
                                        List items = globalState.itemsB;
                                        newGlobals = GlobalState.copy(globalState, null, io_2.M0(items, GlobalItemB.copy((GlobalItemB) globalItem, GlobalState.nextId(items), null, null, 6)), null, null, null, null, null, 125);
                                    } else if (globalItem instanceof GlobalItemC) {
                                        List items = globalState.itemsC;
                                        newGlobals = GlobalState.copy(globalState, null, null, io_2.M0(items, GlobalItemC.copy((GlobalItemC) globalItem, GlobalState.nextId(items), null, null, 6)), null, null, null, null, 123);
                                    } else if (globalItem instanceof GlobalItemD) {
                                        List items = globalState.itemsD;
                                        newGlobals = GlobalState.copy(globalState, null, null, null, io_2.M0(items, GlobalItemD.copy((GlobalItemD) globalItem, GlobalState.nextId(items), null, null, 6)), null, null, null, 119);
                                    } else if (globalItem instanceof GlobalItemE) {
                                        List items = globalState.itemsE;
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, io_2.M0(items, GlobalItemE.copy((GlobalItemE) globalItem, GlobalState.nextId(items), null, null, 6)), null, null, 111);
                                    } else if (globalItem instanceof GlobalItemF) {
                                        List items = globalState.itemsF;
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, null, io_2.M0(items, GlobalItemF.copy((GlobalItemF) globalItem, GlobalState.nextId(items), null, null, 6)), null, 95);
                                    } else {
                                        if (!(globalItem instanceof GlobalItemG)) {
                                            // Any GlobalItem subtype outside A to G throws here. A
                                            // new subtype needs a branch in all three global
                                            // cases.
                                            throw new IllegalBranchException(0);
                                        }
                                        List items = globalState.itemsG;
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, null, null, io_2.M0(items, GlobalItemG.copy((GlobalItemG) globalItem, GlobalState.nextId(items), null, null, 6)), 63);
                                    }
                                    widgetState = WidgetState.copy(widgetState, null, null, newGlobals, 7);
                                } else if (layerChange instanceof GlobalRemoveChange) {
                                    GlobalItem globalItem = ((GlobalRemoveChange) layerChange).global;
                                    globalState.getClass();
                                    JY.G(globalItem, "globalToDelete");
                                    if (globalItem instanceof GlobalItemA) {
                                        Iterable items = globalState.itemsA;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            // Matching is by id alone. An id not present leaves
                                            // the list's entries unchanged.
                                            if (((GlobalItemA) item).id != ((GlobalItemA) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, kept, null, null, null, null, null, null, 126);
                                    } else if (globalItem instanceof GlobalItemB) {
                                        Iterable items = globalState.itemsB;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            if (((GlobalItemB) item).id != ((GlobalItemB) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, kept, null, null, null, null, null, 125);
                                    } else if (globalItem instanceof GlobalItemC) {
                                        Iterable items = globalState.itemsC;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            if (((GlobalItemC) item).id != ((GlobalItemC) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, null, kept, null, null, null, null, 123);
                                    } else if (globalItem instanceof GlobalItemD) {
                                        Iterable items = globalState.itemsD;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            if (((GlobalItemD) item).id != ((GlobalItemD) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, null, null, kept, null, null, null, 119);
                                    } else if (globalItem instanceof GlobalItemE) {
                                        Iterable items = globalState.itemsE;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            if (((GlobalItemE) item).id != ((GlobalItemE) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, kept, null, null, 111);
                                    } else if (globalItem instanceof GlobalItemF) {
                                        Iterable items = globalState.itemsF;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            if (((GlobalItemF) item).id != ((GlobalItemF) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, null, kept, null, 95);
                                    } else {
                                        if (!(globalItem instanceof GlobalItemG)) {
                                            throw new IllegalBranchException(0);
                                        }
                                        Iterable items = globalState.itemsG;
                                        ArrayList kept = new ArrayList();
                                        for (Object item : items) {
                                            if (((GlobalItemG) item).id != ((GlobalItemG) globalItem).id) {
                                                kept.add(item);
                                            }
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, null, null, kept, 63);
                                    }
                                    widgetState = WidgetState.copy(widgetState, null, null, newGlobals, 7);
                                } else if (layerChange instanceof GlobalUpdateChange) {
                                    GlobalItem globalItem = ((GlobalUpdateChange) layerChange).global;
                                    globalState.getClass();
                                    JY.G(globalItem, "globalToUpdate");
                                    if (globalItem instanceof GlobalItemA) {
                                        newGlobals = GlobalState.copy(globalState, GlobalState.replace(globalState.itemsA, globalItem), null, null, null, null, null, null, 126);
                                    } else if (globalItem instanceof GlobalItemB) {
                                        newGlobals = GlobalState.copy(globalState, null, GlobalState.replace(globalState.itemsB, globalItem), null, null, null, null, null, 125);
                                    } else if (globalItem instanceof GlobalItemC) {
                                        newGlobals = GlobalState.copy(globalState, null, null, GlobalState.replace(globalState.itemsC, globalItem), null, null, null, null, 123);
                                    } else if (globalItem instanceof GlobalItemD) {
                                        newGlobals = GlobalState.copy(globalState, null, null, null, GlobalState.replace(globalState.itemsD, globalItem), null, null, null, 119);
                                    } else if (globalItem instanceof GlobalItemE) {
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, GlobalState.replace(globalState.itemsE, globalItem), null, null, 111);
                                    } else if (globalItem instanceof GlobalItemF) {
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, null, GlobalState.replace(globalState.itemsF, globalItem), null, 95);
                                    } else {
                                        if (!(globalItem instanceof GlobalItemG)) {
                                            throw new IllegalBranchException(0);
                                        }
                                        newGlobals = GlobalState.copy(globalState, null, null, null, null, null, null, GlobalState.replace(globalState.itemsG, globalItem), 63);
                                    }
                                    widgetState = WidgetState.copy(widgetState, null, null, newGlobals, 7);
                                } else if (layerChange instanceof ClickActionAddChange) {
                                    ClickActionAddChange clickActionAddChange = (ClickActionAddChange) layerChange;
                                    ClickAction clickAction = clickActionAddChange.clickAction;
                                    JY.G(clickAction, "clickAction");
                                    PreviewItem layer = widgetState.findLayer(clickActionAddChange.layerId);
                                    if (layer != null) {
                                        // The new click action gets the id after the highest one on the layer
                                        Iterator actionIterator = layer.getClickActions().iterator();
                                        Integer maxId = null;
                                        if (actionIterator.hasNext()) {
                                            maxId = ((ClickAction) actionIterator.next()).getId();
                                            while (actionIterator.hasNext()) {
                                                Integer nextId = ((ClickAction) actionIterator.next()).getId();
                                                if (maxId.compareTo(nextId) < 0) {
                                                    maxId = nextId;
                                                }
                                            }
                                        }
                                        if (maxId != null) {
                                            lastId = maxId.intValue();
                                        }
                                        // For click action ids [1, 2] the new one gets 3. With
                                        // none it gets 0.
                                        widgetState = widgetState.withClickActions(layer, io_2.M0(layer.getClickActions(), clickAction.withId(lastId + 1)));
                                    }
                                } else if (layerChange instanceof ClickActionRemoveChange) {
                                    ClickActionRemoveChange clickActionRemoveChange = (ClickActionRemoveChange) layerChange;
                                    ClickActionRef clickActionRef = clickActionRemoveChange.clickAction;
                                    JY.G(clickActionRef, "clickAction");
                                    PreviewItem layer = widgetState.findLayer(clickActionRemoveChange.layerId);
                                    if (layer != null) {
                                        Iterable clickActions = layer.getClickActions();
                                        ArrayList kept = new ArrayList();
                                        for (Object item : clickActions) {
                                            if (((ClickAction) item).getId() != clickActionRef.getId()) {
                                                kept.add(item);
                                            }
                                        }
                                        widgetState = widgetState.withClickActions(layer, kept);
                                    }
                                } else if (layerChange instanceof ClickActionReplaceChange) {
                                    ClickActionReplaceChange clickActionReplaceChange = (ClickActionReplaceChange) layerChange;
                                    List<ClickAction> updatedClickActions = clickActionReplaceChange.clickActions;
                                    JY.G(updatedClickActions, "updatedClickActions");
                                    // As with modifiers, an empty replacement list is ignored and
                                    // the layer keeps its actions.
                                    if (!updatedClickActions.isEmpty()) {
                                        PreviewItem layer = widgetState.findLayer(clickActionReplaceChange.layerId);
                                        if (layer != null) {
                                            widgetState = widgetState.withClickActions(layer, updatedClickActions);
                                        }
                                    }
                                } else {
                                    if (!(layerChange instanceof ClickActionUpdateChange)) {
                                        // Every LayerChange subtype not handled above ends here
                                        // and throws, so a new subtype needs its own branch.
                                        throw new IllegalBranchException(0);
                                    }
                                    ClickActionUpdateChange clickActionUpdateChange = (ClickActionUpdateChange) layerChange;
                                    ClickActionRef clickActionRef = clickActionUpdateChange.clickAction;
                                    JY.G(clickActionRef, "clickAction");
                                    PreviewItem layer = widgetState.findLayer(clickActionUpdateChange.layerId);
                                    if (layer != null) {
                                        int index = 0;
                                        Iterator<ClickAction> actionIterator = layer.getClickActions().iterator();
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
                                        // Not found logs at Error and keeps the state. Found
                                        // replaces only the first action with that id.
                                        if (index == -1) {
                                            AppLogger logWriter = AppLogger.logger;
                                            if (((LogConfig) logWriter.values).level.compareTo(level) <= 0) {
                                                String message = "updateClickAction: " + clickActionRef + " not found";
                                                if (((LogConfig) logWriter.values).level.compareTo(level) <= 0) {
                                                    logWriter.reportLog(level, "WidgetData", message, null);
                                                }
                                            }
                                        } else {
                                            ArrayList updatedList = io_2.Z0(layer.getClickActions());
                                            updatedList.set(index, clickActionRef);
                                            widgetState = widgetState.withClickActions(layer, updatedList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If h rejects the pair, the loop repeats with a fresh read. When no branch
                    // applied, the same state object is written back.
                    if (stateFlow.h(value, widgetState)) {
                        return unit;
                    }
                }
            }
            case 25: {
                WidgetPreference widgetPreference = (WidgetPreference) obj;
                JY.G(widgetPreference, "p0");
                WidgetStateHolder widgetStateHolder = (WidgetStateHolder) this.i;
                widgetStateHolder.getClass();
                eI0 preferenceFlow = widgetStateHolder.preference;
                // As in case 1, the new preference ignores the value read.
                while (true) {
                    Object value = preferenceFlow.getValue();
                    WidgetPreference previous = (WidgetPreference) value;
                    if (preferenceFlow.h(value, widgetPreference)) {
                        return unit;
                    }
                }
            }
            case 26: {
                PageRequest pageRequest = (PageRequest) obj;
                JY.G(pageRequest, "p0");
                PageHolder pageHolder = (PageHolder) this.i;
                pageHolder.getClass();
                eI0 pageFlow = pageHolder.pageRequest;
                // As in case 1, the new page request ignores the value read.
                while (true) {
                    Object value = pageFlow.getValue();
                    PageRequest previous = (PageRequest) value;
                    if (pageFlow.h(value, pageRequest)) {
                        return unit;
                    }
                }
            }
            case 27: {
                String str = (String) obj;
                JY.G(str, "p0");
                // Ids 27 and 28 bind the same receiver type. 27 calls update and 28 calls submit.
                return ((StringHandlerA) this.i).update(str);
            }
            case 28: {
                String str = (String) obj;
                JY.G(str, "p0");
                return ((StringHandlerA) this.i).submit(str);
            }
            // Any id other than 0 through 28 lands here.
            default: {
                String str = (String) obj;
                JY.G(str, "p0");
                return ((StringHandlerB) this.i).update(str);
            }
        }
    }
}
