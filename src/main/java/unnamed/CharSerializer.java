package unnamed;

public final class CharSerializer implements ChildSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        // Shared descriptor with serial name "kotlin.Char" and CHAR kind.
        descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        // The value must be a Character; other types throw ClassCastException.
        encoder.writeChar((Character) value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeChar();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
