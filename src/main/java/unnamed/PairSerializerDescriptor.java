/*
 * Builds a two-element serial descriptor from two serializers, with kind choosing the element
 * names. Kind 0 gives key and value, as for a map entry, and any other kind gives first and
 * second, as for a pair. Each element uses its serializer's descriptor, has no annotations and is
 * not optional.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class PairSerializerDescriptor implements Function1 {
    public final int kind;
    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;

    public PairSerializerDescriptor(KSerializer firstSerializer, KSerializer secondSerializer, int kind) {
        this.kind = kind;
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Element order fixes the indices: the key or first element is index 0 and the
                // value or second is index 1.
                builder.element("key", this.firstSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("value", this.secondSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                break;
            default:
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                builder.element("first", this.firstSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("second", this.secondSerializer.getDescriptor(), CollectionsKt.emptyList(), false);
                break;
        }
        // The builder is changed in place, so the only result is the unit value.
        return Unit.INSTANCE;
    }
}
