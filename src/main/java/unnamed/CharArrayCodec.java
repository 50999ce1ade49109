/*
 * Serializes char arrays one element at a time through the ArraySerializer base, using the shared
 * char element serializer held by instance. Encoding writes the first n chars as indexed elements.
 * Decoding appends each decoded char to a CharArrayBuilder. toBuilder starts that builder from an
 * existing array with position at its end, so later reads append after the existing chars.
 */
package unnamed;

public final class CharArrayCodec extends ArraySerializer {
    public static final CharArrayCodec instance;

    static {
        instance = new CharArrayCodec(CharSerializer.INSTANCE);
    }

    public CharArrayCodec(final ChildSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int collectionSize(final Object o) {
        final char[] collectionSize = (char[])o;
        IntrinsicsCheck.checkParameterNotNull(collectionSize, "<this>");
        return collectionSize.length;
    }

    @Override
    public final void readElement(final CompositeDecoder compositeDecoder, final int n, final Object o) {
        final CharArrayBuilder builder = (CharArrayBuilder)o;
        IntrinsicsCheck.checkParameterNotNull(builder, "builder");
        final char decodeCharElement = compositeDecoder.decodeCharElement(this.descriptor, n);
        // make room for one more element
        ArrayBuilderSupport.ensureCapacity(builder);
        final char[] buffer = builder.buffer;
        final int position = builder.position;
        // position is the next free slot. It is advanced first and the char is stored at the old
        // position, so after reading elements 0, 1 and 2 position is 3.
        builder.position = position + 1;
        buffer[position] = decodeCharElement;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final char[] toBuilder = (char[])o;
        IntrinsicsCheck.checkParameterNotNull(toBuilder, "<this>");
        final CharArrayBuilder builder = new CharArrayBuilder();
        // The builder takes the given array itself rather than a copy, and position starts at its
        // length so no existing element is overwritten.
        builder.buffer = toBuilder;
        builder.position = toBuilder.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }

    @Override
    public final void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final char[] array = (char[])o;
        IntrinsicsCheck.checkParameterNotNull(compositeEncoder, "encoder");
        IntrinsicsCheck.checkParameterNotNull(array, "content");
        // Only indices below n are written, so n must not exceed array.length or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeCharElement(this.descriptor, i, array[i]);
        }
    }
}
