/*
 * An encoding step that reads its inputs from a ring buffer's object slots, turns a payload into
 * records for a schema, and hands them to a writer. DEFAULT is created with 0 ints, 3 objects and
 * 1 extra, and encode reads exactly three object slots.
 */
package unnamed;

public final class RecordEncodingFunction extends EncodingFunction {
    public static final RecordEncodingFunction DEFAULT;

    @Override
    public final void encode(final RingBuffer ringBuffer, final Output output, final Options options, final Context context, final Extra extra) {
        // Slot 0 holds the payload, slot 1 the writer and slot 2 the schema. Each value is cast,
        // so a different slot layout fails with ClassCastException.
        final Payload payload = (Payload)ringBuffer.getObjectAt(0);
        final Schema schema = (Schema)ringBuffer.getObjectAt(2);
        ((Writer)ringBuffer.getObjectAt(1)).write(schema, Records.encode(payload, schema, options, null), output);
    }

    public RecordEncodingFunction(final int ints, final int objects, final int extra) {
        super(ints, objects, extra);
    }

    static {
        DEFAULT = new RecordEncodingFunction(0, 3, 1);
    }
}
