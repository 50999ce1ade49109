package unnamed;

public final class ColdFillMaxHeightModifierSerializer implements Serializer {
    public static final ColdFillMaxHeightModifierSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ColdFillMaxHeightModifierSerializer coldFillMaxHeightModifierSerializer = new ColdFillMaxHeightModifierSerializer();
        INSTANCE = coldFillMaxHeightModifierSerializer;
        // Two elements: id at index 0 is marked required and fraction at index 1 optional. The
        // index order must match deserialize and serialize.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("io.github.appauthor.sukko.core.model.modifier.ColdFillMaxHeightModifier", coldFillMaxHeightModifierSerializer, 2);
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("fraction", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ColdFillMaxHeightModifierSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Index 1 holds the serializer for fraction. id uses the plain int element calls.
        PropertyDelegate[] lazySerializers = ColdFillMaxHeightModifier.lazySerializers;
        FractionValue fraction = null;
        boolean decoding = true;
        // Bit 0 is set once id is read and bit 1 once fraction is read. The constructor receives
        // the mask to learn which fields were present.
        int seenMask = 0;
        int id = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // The decoder returns -1 when no elements remain.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else {
                // Any index outside 0 and 1 is rejected rather than skipped.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The fraction decoded so far is passed in as the previous value, so a repeated
                // key decodes against it.
                fraction = (FractionValue) compositeDecoder.decodeSerializableElement(descriptor, 1, (ChildSerializer) lazySerializers[1].getValue(), fraction);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ColdFillMaxHeightModifier(seenMask, id, fraction);
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        PropertyDelegate[] lazySerializers = ColdFillMaxHeightModifier.lazySerializers;
        return new ChildSerializer[]{IntSerializer.INSTANCE, (ChildSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ColdFillMaxHeightModifier value = (ColdFillMaxHeightModifier) obj;
        ObfuscatedToolkit.checkParameterNotNull(value, "value");
        SerialDescriptor descriptor = ColdFillMaxHeightModifierSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginCollection(descriptor);
        PropertyDelegate[] lazySerializers = ColdFillMaxHeightModifier.lazySerializers;
        compositeEncoder.encodeIntElement(0, value.id, descriptor);
        // fraction is written only when it differs from FixedFraction(1.0) or the encoder asks for
        // defaults. When it is omitted, the decoder leaves bit 1 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor) || !ObfuscatedToolkit.nullSafeEquals(value.fraction, new FixedFraction(1.0d))) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, (ChildSerializer) lazySerializers[1].getValue(), value.fraction);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
