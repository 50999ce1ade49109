/*
 * Supplies one of three serializer-related values, chosen by kind each time get is called: the
 * builder's child serializers, the descriptors of its type-parameter serializers as a compact
 * array, or a hash over the builder and its descriptors.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueSupplier implements Supplier {
    public final int kind;
    public final DescriptorBuilder builder;

    public ValueSupplier(DescriptorBuilder builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                ChildSerializerProvider serializer = this.builder.serializer;
                // Without a serializer, the shared FloatRounder.emptySerializers value is
                // returned.
                return serializer != null ? serializer.getChildSerializers() : FloatRounder.emptySerializers;
            }
            case 1: {
                ChildSerializerProvider serializer = this.builder.serializer;
                ArrayList list;
                if(serializer != null) {
                    ElementSerializer[] serializers = serializer.getTypeParameterSerializers();
                    // Sized exactly to the serializer count, and the descriptors keep the
                    // serializers' order.
                    list = new ArrayList<>(serializers.length);
                    for(ElementSerializer element : serializers) {
                        list.add(element.getDescriptor());
                    }
                } else {
                    // When no serializer is set, a null list is passed on to toCompactArray.
                    list = null;
                }
                return CollectionUtils.toCompactArray(list);
            }
            // Any kind other than 0 or 1 lands here, negative values included.
            default: {
                DescriptorBuilder builder = this.builder;
                // Reads the value of the descriptors delegate and hashes it together with the
                // builder.
                return DescriptorHashing.hashCodeOf(builder, ((ElementDescriptor[]) ((PropertyDelegate) builder.descriptors).getValue()));
            }
        }
    }
}
