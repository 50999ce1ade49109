package unnamed;

/**
 * Serializer for ColdOffsetModifier with elements id (0), x (1) and y (2).
 */
public final class ColdOffsetModifierSerializer implements Serializer {
    public static final ColdOffsetModifierSerializer INSTANCE = new ColdOffsetModifierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier", INSTANCE, 3);
        builder.addElement("id", false);
        builder.addElement("x", true);
        builder.addElement("y", true);
        descriptor = builder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        LazyValue[] serializers = ColdOffsetModifier.childSerializers;
        // The order must match the descriptor indices; slots 1 and 2 of
        // ColdOffsetModifier.childSerializers serve x and y, and id uses IntSerializer.
        return new ChildSerializer[] {IntSerializer.INSTANCE, (ChildSerializer) serializers[1].getValue(), (ChildSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] serializers = ColdOffsetModifier.childSerializers;
        OffsetValue x = null;
        int seenMask = 0;
        int id = 0;
        OffsetValue y = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The value decoded so far is passed in, so a repeated element is decoded
                        // against it.
                        y = (OffsetValue) composite.decodeSerializableElement(descriptor, 2, (ChildSerializer) serializers[2].getValue(), y);
                        // Mask bits are 1 for id, 2 for x and 4 for y, so id plus y gives 5.
                        seenMask |= 4;
                    } else {
                        x = (OffsetValue) composite.decodeSerializableElement(descriptor, 1, (ChildSerializer) serializers[1].getValue(), x);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        // The constructor gets the mask so it can tell which elements were absent.
        return new ColdOffsetModifier(seenMask, id, x, y);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        ColdOffsetModifier modifier = (ColdOffsetModifier) value;
        ObfuscatedToolkit.checkParameterNotNull(modifier, "value");
        CompositeEncoder composite = encoder.beginCollection(descriptor);
        LazyValue[] serializers = ColdOffsetModifier.childSerializers;
        int id = modifier.id;
        OffsetValue y = modifier.y;
        OffsetValue x = modifier.x;
        composite.encodeIntElement(0, id, descriptor);
        // x is left out when it equals ConstantOffset(0), unless the format asks for defaults; the
        // reader then sees no bit 2.
        if (composite.shouldEncodeElementDefault(descriptor) || !ObfuscatedToolkit.nullSafeEquals(x, new ConstantOffset(0))) {
            composite.encodeSerializableElement(descriptor, 1, (ChildSerializer) serializers[1].getValue(), x);
        }
        // y follows the same rule, with bit 4.
        if (composite.shouldEncodeElementDefault(descriptor) || !ObfuscatedToolkit.nullSafeEquals(y, new ConstantOffset(0))) {
            composite.encodeSerializableElement(descriptor, 2, (ChildSerializer) serializers[2].getValue(), y);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
