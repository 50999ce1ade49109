/*
 * Converts between byte arrays and a sequence of byte elements for the PrimitiveArrayCodec base.
 * Decoding appends each byte to a ByteArrayBuilder that toBuilder seeds. Encoding writes a given
 * count of leading bytes. sizeOf and empty give the length and the zero-length array the base
 * works with.
 */
package unnamed;

public final class ByteArrayCodec extends PrimitiveArrayCodec {
    public static final ByteArrayCodec INSTANCE;

    @Override
    public final void appendElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        ObfuscatedToolkit.checkParameterNotNull(builder, "builder");
        byte element = compositeDecoder.decodeByteElement(descriptor, i);
        IntCounter.increment(builder);
        byte[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = element;
    }

    @Override
    public final void encodeElements(CompositeEncoder compositeEncoder, Object obj, int i) {
        byte[] bytes = (byte[]) obj;
        ObfuscatedToolkit.checkParameterNotNull(compositeEncoder, "encoder");
        ObfuscatedToolkit.checkParameterNotNull(bytes, "content");
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeByteElement(descriptor, index, bytes[index]);
        }
    }

    @Override
    public final Object empty() {
        return new byte[0];
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = (byte[]) obj;
        ObfuscatedToolkit.checkParameterNotNull(bytes, "<this>");
        ByteArrayBuilder builder = new ByteArrayBuilder();
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] bytes = (byte[]) obj;
        ObfuscatedToolkit.checkParameterNotNull(bytes, "<this>");
        return bytes.length;
    }

    public ByteArrayCodec(ChildSerializer elementSerializer) {
        super(elementSerializer);
    }

    static {
        ByteArrayCodec codec;
        ChildSerializer elementSerializer = ByteSerializer.INSTANCE;
        codec = new ByteArrayCodec(elementSerializer);
        INSTANCE = codec;
    }
}
