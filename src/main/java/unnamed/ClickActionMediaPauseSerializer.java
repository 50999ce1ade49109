package unnamed;

/**
 * Serializer for MediaPauseAction with one int element, "id", at index 0.
 */
public final class ClickActionMediaPauseSerializer implements Serializer {
    public static final ClickActionMediaPauseSerializer INSTANCE = new ClickActionMediaPauseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        DescriptorBuilder builder = new DescriptorBuilder("io.github.appdev.sukko.core.model.basic.ClickAction.MediaPause", INSTANCE, 1);
        builder.addElement("id", false);
        descriptor = builder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        return new ChildSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seenMask = 0;
        int id = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the structure, and any index other than 0 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = composite.decodeIntElement(descriptor, 0);
                // Bit 0 tells the constructor that id was read, so a missing id is distinct from a
                // decoded 0.
                seenMask = 1;
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new MediaPauseAction(seenMask, id);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        MediaPauseAction action = (MediaPauseAction) value;
        ObfuscatedToolkit.checkParameterNotNull(action, "value");
        CompositeEncoder composite = encoder.beginCollection(descriptor);
        // id is always written.
        composite.encodeIntElement(0, action.id, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
