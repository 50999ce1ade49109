/*
 * Forwards a single-argument call to one of several targets, chosen by the integer $id fixed at
 * construction. Most branches cast the argument and the object held in the inherited field i, then
 * return what a handler method returns. Cases 1, 25 and 26 swap in a new held value through a
 * retry loop. Case 0 launches tasks for pending requests or calls onEnabled, depending on a
 * boolean. Branches that only cause side effects return the shared tV0.a value.
 */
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
     * Selects the branch in i; it is set once in the constructor, and any value outside 0 to 28,
     * negatives included, falls to the default branch.
     */
    public final int $id;

    /**
     * The first seven arguments go unchanged to the yO constructor and only the eighth becomes
     * $id, so the same receiver and descriptor strings can back different branches.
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
                // On false, tasks are started only when a connection exists, but the pending set
                // and lastRequest are cleared either way; on true nothing is cleared.
                if (!booleanValue) {
                    if (widgetViewModel.connection != null) {
                        // Walk the occupied slots of the set, eight metadata bytes per group
                        Object[] elements = scatterSet.c;
                        long[] metadata = scatterSet.a;
                        // Group indices run from 0 to length inclusive; if the metadata array has
                        // fewer than two entries, length is negative and the scan is skipped.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                // Groups that fail this test over all eight bytes at once are
                                // skipped whole, and only the others are walked byte by byte.
                                if ((((j ^ (-1)) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Every group before the last yields 8; the last yields 7. For
                                    // example, with length 3 and i 1, i minus length is -2, its
                                    // complement 1 shifts to 0, giving 8; at i 3 the complement of
                                    // 0 is -1, which shifts to 1, giving 7.
                                    int i2 = 8 - (~(i - length) >>> 31);
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        // The low byte of j describes slot i3, and the slot is
                                        // treated as holding an element only when that byte is
                                        // below 128.
                                        if ((j & 255) < 128) {
                                            // Slot i3 of group i sits at element index i times 8
                                            // plus i3; group 2, slot 5 reads elements[21].
                                            PendingRequest pendingRequest = (PendingRequest) elements[(i << 3) + i3];
                                            // One RequestTask is launched in the view model's
                                            // scope for each occupied slot, so a set of five
                                            // requests starts five tasks.
                                            F00.O(widgetViewModel.scope(), null, null, new RequestTask(widgetViewModel, pendingRequest, null), 3);
                                        }
                                        // Shifting by 8 moves the next slot's byte into the low
                                        // position for the check above.
                                        j >>= 8;
                                    }
                                    // Only the shortened last group gives fewer than 8 slots, so
                                    // this ends the scan after that group.
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        PendingRequest lastRequest = widgetViewModel.lastRequest;
                        if (lastRequest != null) {
                            // lastRequest is handled by RequestTask2 rather than RequestTask,
                            // after all pending entries.
                            F00.O(widgetViewModel.scope(), null, null, new RequestTask2(widgetViewModel, lastRequest, null), 3);
                        }
                    }
                    // The set and lastRequest are cleared here, after any tasks have been given
                    // their request objects.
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
                // The value is read and passed to h together with the new string, and the loop
                // repeats until h returns true, so the read is redone each time h reports false.
                while (true) {
                    Object value = textFlow.getValue();
                    String previous = (String) value;
                    if (textFlow.h(value, str)) {
                        return unit;
                    }
                }
            }
            case 2:
                // The result of handle is returned as is, with obj cast to wt.
                return ((EventHandler) this.i).handle((wt) obj);
            case 3: {
                // Cases 3 through 20 run the same forwarding, so each only needs its receiver to
                // be an UpdateRequestHandler.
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
                // The mapper's result must be an UpdateResult, or the cast throws
                // ClassCastException before anything is returned.
                return (UpdateResult) ((ResultMapper) this.i).map(obj);
            case 22:
                // Moved to WidgetStateHolder.rename.
                return ((WidgetStateHolder) this.i).rename((String) obj);
            case 23:
                // Moved to WidgetStateHolder.select.
                return ((WidgetStateHolder) this.i).select((Integer) obj);
            case 24:
                // Moved to WidgetStateHolder.onLayerChange.
                return ((WidgetStateHolder) this.i).onLayerChange((LayerChange) obj);
            case 25: {
                WidgetPreference widgetPreference = (WidgetPreference) obj;
                JY.G(widgetPreference, "p0");
                WidgetStateHolder widgetStateHolder = (WidgetStateHolder) this.i;
                widgetStateHolder.getClass();
                eI0 preferenceFlow = widgetStateHolder.preference;
                // Same retry pattern as case 1: the read and the call to h repeat until h returns
                // true.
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
                // Same retry pattern for the page request: the read and the call to h repeat until
                // h returns true.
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
                // Cases 27 and 28 share StringHandlerA as receiver, and the id alone decides
                // between update and submit.
                return ((StringHandlerA) this.i).update(str);
            }
            case 28: {
                String str = (String) obj;
                JY.G(str, "p0");
                return ((StringHandlerA) this.i).submit(str);
            }
            default: {
                String str = (String) obj;
                JY.G(str, "p0");
                // Reached for id 29 and every other unmatched id, always treating the receiver as
                // StringHandlerB.
                return ((StringHandlerB) this.i).update(str);
            }
        }
    }
}
