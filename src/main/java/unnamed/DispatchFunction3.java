/*
 * Bundles many unrelated one-argument functions into one class: kind picks the behaviour and
 * payload holds the value that behaviour needs. invoke switches on kind, casts the payload and the
 * argument to the types that case expects, and returns Unit, a Boolean, a String or another
 * computed value. A payload or argument of the wrong type fails with ClassCastException. Any kind
 * without its own case falls through to the format-directive branch.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DispatchFunction3 implements OneArgFunction {
    public final int kind;
    public final Object payload;

    public DispatchFunction3(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Always builds kind 6, wrapping the given function so it is applied to text context menu
     * data; the marker only tells this constructor apart.
     */
    public DispatchFunction3(DispatchFunction3 dispatchFunction, ConstructorMarker marker) {
        this.kind = 6;
        this.payload = dispatchFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                Callback callback = (Callback) obj2;
                // Raises the priority to 4 before the callback sees the value; any other value
                // passes through unchanged.
                if (obj instanceof Prioritized) {
                    ((Prioritized) obj).setPriority(4);
                }
                callback.accept(obj);
                return Unit.INSTANCE;
            case 1:
                Holder holder = (Holder) obj2;
                // All reads and writes of the shared state happen under holder.lock, so entry
                // creation and emission cannot interleave with other holders of that lock.
                synchronized (holder.lock) {
                    HolderState state = holder.state;
                    // The state and its key must be set before this runs; checkNotNull throws
                    // otherwise.
                    Intrinsics.checkNotNull(state);
                    Object obj4 = state.key;
                    Intrinsics.checkNotNull(obj4);
                    int i2 = state.index;
                    Entry entry = state.entry;
                    // Creates the entry on the first emission for this key and registers it in the
                    // map, so later emissions reuse the same entry.
                    if (entry == null) {
                        entry = new Entry();
                        state.entry = entry;
                        state.map.put(obj4, entry);
                    }
                    state.emit(obj, i2, obj4, entry);
                }
                return Unit.INSTANCE;
            case 2:
                List list = (List) obj2;
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "matchResult");
                // Group 1 is read as a 1-based index: a match whose group is "3" returns list
                // element 2. Non-numeric text throws NumberFormatException, and 0 or a number past
                // the list size throws IndexOutOfBoundsException.
                return (CharSequence) list.get(Integer.parseInt((String) ((MatchGroups) matchResult.getGroupValues()).get(1)) - 1);
            case 4:
                Drawable drawable = (Drawable) obj2;
                DrawContext drawContext = (DrawContext) obj;
                Canvas canvas = drawContext.getContext().getCanvas();
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. Each is truncated to an int, so a 100.7 by 50.2
                // area sets bounds 0,0,100,50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawContext.size() >> 32)), (int) Float.intBitsToFloat((int) (drawContext.size() & 0xFFFFFFFFL)));
                drawable.draw(AndroidCanvas.toPlatform(canvas));
                return Unit.INSTANCE;
            case 5:
                Subject subject = (Subject) obj2;
                ((OneArgFunction) obj).invoke(subject);
                return Unit.INSTANCE;
            case 6:
                DispatchFunction3 dispatchFunction = (DispatchFunction3) obj2;
                Node node = (Node) obj;
                // Only TextContextMenuDataNode instances may carry this traversal key; any other
                // node throws.
                if (!(node instanceof TextContextMenuDataNode)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                dispatchFunction.invoke(((TextContextMenuDataNode) node).data);
                return Boolean.TRUE;
            case 7:
                Owner owner = (Owner) obj2;
                Transform target = (Transform) obj;
                // A null start time from the flow falls back to Time.DEFAULT.
                Time startTime = (Time) owner.state.flow.getValue();
                if (startTime == null) {
                    startTime = Time.DEFAULT;
                }
                Transform transform = owner.provider.get();
                // The provider must yield a transform; a null fails through Failures.illegalState,
                // and the throw stops the branch from continuing.
                if (transform == null) {
                    Failures.illegalState("Required value was null.");
                    throw new UnreachableBranchException(0);
                }
                return androidx.compose.foundation.text.contextmenu.modifier.a.d(startTime, transform, target);
            case 8:
                ClipDescription clipDescription = ((ClipEvent) obj).clip.getClipDescription();
                // Returns true at the first type that is ANY or that the clip description reports.
                // Returns false once the list is exhausted, including when it is empty.
                Iterator iterator = ((Iterable) ((CommandHandler) obj2).runCase()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return Boolean.FALSE;
                    }
                    MimeType next = (MimeType) iterator.next();
                    if (Intrinsics.areEqual(next, MimeType.ANY)) {
                        return Boolean.TRUE;
                    }
                    if (clipDescription.hasMimeType(next.mimeType)) {
                        return Boolean.TRUE;
                    }
                }
            case 9:
                ItemState itemState = (ItemState) obj2;
                Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.equals(itemState.item);
            case 10:
                KeyedValue keyedValue = (KeyedValue) obj2;
                // Null-safe key comparison: two null keys count as equal.
                return Intrinsics.areEqual(((KeyedValue) obj).key, keyedValue.key);
            case 11:
                TripleSerializer tripleSerializer = (TripleSerializer) obj2;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                // Elements are added in the order first, second, third, so the descriptor's
                // element indices follow that order.
                builder.element("first", tripleSerializer.aSerializer.getDescriptor());
                builder.element("second", tripleSerializer.bSerializer.getDescriptor());
                builder.element("third", tripleSerializer.cSerializer.getDescriptor());
                return Unit.INSTANCE;
            case 12:
                TypeReference typeReference = (TypeReference) obj2;
                KTypeProjection projection = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                typeReference.getClass();
                KVariance variance = projection.variance;
                KType type = projection.type;
                TypeReference reference = null;
                String result;
                // A null variance renders as a star projection.
                if (variance == null) {
                    result = "*";
                } else {
                    if (type instanceof TypeReference) {
                        reference = (TypeReference) type;
                    }
                    // Uses the reference's own rendering when available, otherwise String.valueOf,
                    // which gives "null" for a null type.
                    if (reference == null || (result = reference.asString(true)) == null) {
                        result = String.valueOf(type);
                    }
                    // Ordinal 0 keeps the type text bare, 1 prefixes "in " and 2 prefixes "out ".
                    // For example, an ordinal-1 projection whose type renders as T gives "in T";
                    // any other ordinal throws.
                    int ordinal = variance.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new UnreachableBranchException(0);
                            }
                            result = "out ".concat(result);
                        } else {
                            result = "in ".concat(result);
                        }
                    }
                }
                return result;
            default:
                // Reached by every kind without its own case; the payload must be a
                // WrappedFormatDirective.
                FormatDirective directive = (FormatDirective) obj2;
                FormatBuilder formatBuilder = (FormatBuilder) obj;
                Intrinsics.checkNotNullParameter(formatBuilder, "$this$alternativeParsing");
                FormatBuilders.appendFormat(formatBuilder, ((WrappedFormatDirective) directive).format);
                return Unit.INSTANCE;
        }
    }
}
