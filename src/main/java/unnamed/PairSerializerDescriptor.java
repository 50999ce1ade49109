package unnamed;

/**
 * Fills a descriptor with one element per child serializer. The kind picks the element names.
 */
public final class PairSerializerDescriptor implements OneArgFunction {
    public final int kind;
    public final ChildSerializer firstSerializer;
    public final ChildSerializer secondSerializer;

    public PairSerializerDescriptor(ChildSerializer firstSerializer, ChildSerializer secondSerializer, int kind) {
        this.kind = kind;
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        DescriptorBuilder builder = (DescriptorBuilder) arg;
        switch (kind) {
            // Map-entry shape: an element "key" from the first serializer, then "value" from the
            // second.
            case 0:
                ObfuscatedToolkit.checkParameterNotNull(builder, "$this$buildSerialDescriptor");
                builder.addElement("key", this.firstSerializer.getDescriptor());
                builder.addElement("value", this.secondSerializer.getDescriptor());
                break;
            default:
                // Pair shape: an element "first", then "second", in the order they are added.
                ObfuscatedToolkit.checkParameterNotNull(builder, "$this$buildClassSerialDescriptor");
                builder.addElement("first", this.firstSerializer.getDescriptor());
                builder.addElement("second", this.secondSerializer.getDescriptor());
                break;
        }
        return UnitValue.INSTANCE;
    }
}
