package unnamed;

public final class ColdColumnWeightModifierSerializer implements ModelSerializer {
    public static final ColdColumnWeightModifierSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ColdColumnWeightModifierSerializer coldColumnWeightModifierSerializer = new ColdColumnWeightModifierSerializer();
        INSTANCE = coldColumnWeightModifierSerializer;
        // Three elements; the true flag marks weight and fill as having defaults, matching the
        // fields serialize may omit.
        DescriptorBuilder builder = new DescriptorBuilder("io.github.appmaker.sukko.core.model.modifier.ColdColumnWeightModifier", coldColumnWeightModifierSerializer, 3);
        builder.addElement("id", false);
        builder.addElement("weight", true);
        builder.addElement("fill", true);
        descriptor = builder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        // Index 0 is an int; indices 1 and 2 use the model's lazily created serializers.
        PropertyDelegate[] lazyArr = ColdColumnWeightModifier.lazySerializers;
        return new ChildSerializer[]{IntValueSerializer.INSTANCE, (ChildSerializer) lazyArr[1].getValue(), (ChildSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.beginStructure(serialDescriptor);
        PropertyDelegate[] lazyArr = ColdColumnWeightModifier.lazySerializers;
        FillSpec fill = null;
        WeightSpec weight = null;
        boolean decoding = true;
        int id = 0;
        int seen = 0;
        // Elements may come in any order until index -1. Each sets its bit in seen (id 1, weight
        // 2, fill 4), so seen 5 means weight was absent.
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            fill = (FillSpec) composite.decodeSerializableElement(serialDescriptor, 2, (ChildSerializer) lazyArr[2].getValue(), fill);
                            seen |= 4;
                        } else {
                            // Any index outside 0 to 2 aborts decoding.
                            throw new UnknownIndexException(index);
                        }
                    } else {
                        weight = (WeightSpec) composite.decodeSerializableElement(serialDescriptor, 1, (ChildSerializer) lazyArr[1].getValue(), weight);
                        seen |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // seen is passed with the values so the constructor knows which fields were present.
        return new ColdColumnWeightModifier(seen, id, weight, fill);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object obj) {
        ColdColumnWeightModifier modifier = (ColdColumnWeightModifier) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.beginCollection(serialDescriptor);
        PropertyDelegate[] lazyArr = ColdColumnWeightModifier.lazySerializers;
        int id = modifier.id;
        FillSpec fill = modifier.fill;
        WeightSpec weight = modifier.weight;
        composite.encodeIntElement(0, id, serialDescriptor);
        // id is always written. Weight equal to FixedWeight(1.0) and fill equal to FillFlag(true)
        // are skipped unless the format asks for defaults.
        if (composite.shouldEncodeDefaults(serialDescriptor) || !ObfuscatedToolkit.nullSafeEquals(weight, new FixedWeight(1.0d))) {
            composite.encodeSerializableElement(serialDescriptor, 1, (ChildSerializer) lazyArr[1].getValue(), weight);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || !ObfuscatedToolkit.nullSafeEquals(fill, new FillFlag(true))) {
            composite.encodeSerializableElement(serialDescriptor, 2, (ChildSerializer) lazyArr[2].getValue(), fill);
        }
        composite.endStructure(serialDescriptor);
    }
}
