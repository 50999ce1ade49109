package unnamed;

public final class ColdHeightModifierSerializer implements GeneratedSerializer {
    public static final ColdHeightModifierSerializer instance = new ColdHeightModifierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has two elements: id is required and height is optional.
        final DescriptorBuilder builder = new DescriptorBuilder("io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier", instance, 2);
        builder.addElement("id", false);
        builder.addElement("height", true);
        descriptor = builder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        // The order must match the descriptor indices, with id at 0 and height at 1.
        return new ChildSerializer[] { IntSerializer.INSTANCE, (ChildSerializer)ColdHeightModifier.delegates[1].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ColdHeightModifierSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final PropertyDelegate[] delegates = ColdHeightModifier.delegates;
        Height topContainerParams = null;
        boolean b = true;
        int n = 0;
        // n2 is a bitmask of the fields actually read: 0x1 for id and 0x2 for height. It is passed
        // to the constructor with the values.
        int n2 = 0;
        int indexBottomItem;
        while (b) {
            // -1 ends the structure. Any index other than 0 or 1 throws UnknownFieldException.
            indexBottomItem = beginStructure.decodeElementIndex(descriptor);
            if (indexBottomItem != -1) {
                if (indexBottomItem != 0) {
                    if (indexBottomItem != 1) {
                        throw new UnknownFieldException(indexBottomItem);
                    }
                    // The height read so far is handed to the decoder as the previous value for
                    // this element.
                    topContainerParams = (Height)beginStructure.decodeSerializableElement(descriptor, 1, (ChildSerializer)delegates[1].getValue(), (Object)topContainerParams);
                    n2 |= 0x2;
                }
                else {
                    n = beginStructure.decodeIntElement(descriptor, 0);
                    n2 |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // An absent id stays 0 and an absent height stays null, and in each case its bit is left
        // unset.
        return new ColdHeightModifier(n2, n, topContainerParams);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ColdHeightModifierSerializer.descriptor;
    }

    @Override
    public final void serialize(final ValueWriter valueWriter, final Object o) {
        final ColdHeightModifier coldHeightModifier = (ColdHeightModifier)o;
        IntrinsicsCheck.checkParameterNotNull(coldHeightModifier, "value");
        final SerialDescriptor descriptor = ColdHeightModifierSerializer.descriptor;
        final CompositeEncoder beginCollection = valueWriter.beginCollection(descriptor);
        final PropertyDelegate[] delegates = ColdHeightModifier.delegates;
        final int id = coldHeightModifier.id;
        final Height height = coldHeightModifier.height;
        // id is always written. Only height can be omitted.
        beginCollection.j(0, id, descriptor);
        // height is written only when defaults are forced or it differs from the default
        if (beginCollection.e(descriptor) || !IntrinsicsCheck.nullSafeEquals(height, (Object)new DefaultHeight(72))) {
            beginCollection.encodeSerializableElement(descriptor, 1, (ChildSerializer)delegates[1].getValue(), (Object)height);
        }
        beginCollection.endStructure(descriptor);
    }
}
